/*
 * Four-argument function reference that checks both strings for null and forwards all four values
 * to the bound view model's addProduct.
 */
package app.focus;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.scan.ScanViewModel;

public final class PairUpdateAdapter extends FunctionReferenceImpl implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        String puzzle = (String) first;
        String puzzle2 = (String) second;
        int difficulty = ((Number) third).intValue();
        int seed = ((Number) fourth).intValue();
        Intrinsics.checkNotNullParameter(puzzle, "p0");
        Intrinsics.checkNotNullParameter(puzzle2, "p1");
        ((ScanViewModel) this.receiver).addProduct(difficulty, seed, puzzle, puzzle2);
        return Unit.INSTANCE;
    }

    /**
     * Constructor parameters come in a different order from the superclass's, and each is passed
     * to its matching super parameter.
     */
    public PairUpdateAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
