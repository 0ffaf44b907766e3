// Stand-in for Compose's ComposableLambda: a composable block (of two or three arguments)
// composed in its own restart group.
package lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import runtime.Composer;
import runtime.ScopeUpdateScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    Object block;

    // tracked is ignored; Compose's lambda uses it to record reads in the current scope.
    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer group = ((Composer) composer).startRestartGroup(key);
        // The block gets changed as passed; Compose also adds bits when the lambda itself has
        // changed.
        Object result = ((Function2) block).invoke(group, changed);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) scope.updateScope((Function2<Object, Object, Object>) (next, ignored) -> invoke(next, ((Integer) changed) | 1));
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Composer group = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3) block).invoke(receiver, group, changed);
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) scope.updateScope((Function2<Object, Object, Object>) (next, ignored) -> invoke(receiver, next, ((Integer) changed) | 1));
        return result;
    }
}
