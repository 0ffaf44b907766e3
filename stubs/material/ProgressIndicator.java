// Stand-in for Material's CircularProgressIndicator: a ProgressBar.
package material;

import android.widget.ProgressBar;

import modifier.Modifier;
import modifier.ModifierCompanion;
import node.LayoutNode;
import runtime.Composer;

public final class ProgressIndicator {
    public static void progressIndicator(Modifier modifier, Composer composer, int changed) {
        LayoutNode node = composer.startNode(context -> new LayoutNode(new ProgressBar(context), null));
        node.setModifier(modifier == null ? ModifierCompanion.INSTANCE : modifier);
        composer.endGroup(true);
    }
}
