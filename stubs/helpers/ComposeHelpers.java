// Stand-in for Compose's inlined Updater.set of a node's compound key hash.
package helpers;

import node.KeyHashSetter;
import runtime.Composer;

public final class ComposeHelpers {
    public static void applyKeyHash(int remembered, Composer composer, int keyHash, KeyHashSetter setter) {
        composer.updateRememberedValue(remembered);
        setter.set(composer.currentNode(), keyHash);
    }
}
