// Stand-in for Compose's ScopeUpdateScope: takes the lambda that composes a restart group again.
package runtime;

import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2 block);
}
