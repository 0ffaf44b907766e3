// Stand-in for Compose's semantics modifier: the description becomes the View's.
package semantics;

import material.AnchorSemantics;
import modifier.Modifier;

public final class Semantics {
    /**
     * mergeDescendants is ignored here; Compose merges children's semantics.
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, AnchorSemantics properties) {
        return modifier.then(node -> node.clickTarget().setContentDescription(properties.description));
    }
}
