// Stand-in for Material's CircularProgressIndicator under its obfuscated name: a ProgressBar.
package a;

import android.widget.ProgressBar;

import modifier.Modifier;
import modifier.ModifierCompanion;
import node.LayoutNode;
import runtime.Composer;

public final class a_2 {
    public static void G(Modifier modifier, Composer composer, int changed) {
        LayoutNode node = composer.startNode(context -> new LayoutNode(new ProgressBar(context), null));
        node.setModifier(modifier == null ? ModifierCompanion.INSTANCE : modifier);
        composer.endGroup(true);
    }
}
