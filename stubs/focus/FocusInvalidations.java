// Stand-in for Compose's FocusInvalidationManager: the nodes whose focus must be worked out
// again, flushed together (FocusActionAdapter 5); onInvalidated runs after each flush.
package focus;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function0;

/**
 * Only the sets are held; adding a node here requests no flush.
 */
public final class FocusInvalidations {
    public final MutableScatterSet propertiesNodes = new MutableScatterSet(6);
    public final MutableScatterSet eventNodes = new MutableScatterSet(6);
    public final MutableScatterSet targetNodes = new MutableScatterSet(6);
    public final MutableScatterSet invalidatedTargets = new MutableScatterSet(6);
    public final Function0 onInvalidated;

    public FocusInvalidations(Function0 onInvalidated) {
        this.onInvalidated = onInvalidated;
    }
}
