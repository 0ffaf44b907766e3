// Stand-in for Compose's composableLambda: the lambda is remembered and takes the newest block.
package lambda;

import runtime.Composer;
import runtime.ComposerCompanion;

public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered == ComposerCompanion.EMPTY) {
            lambda = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
            // Swaps the block without invalidating readers, unlike Compose, which recomposes them
            // on a change.
            lambda.block = block;
        }
        composer.endGroup(false);
        return lambda;
    }
}
