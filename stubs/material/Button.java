// Stand-in for Material's Button: an Android Button labelled with the text its content shows.
package material;

import kotlin.jvm.functions.Function0;
import layout.RowScope;
import lambda.ComposableLambda;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.LayoutNode;
import runtime.Composer;

public final class Button {
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object contentPadding, Object interactionSource, ComposableLambda content,
                              Composer composer, int changed, int defaults) {
        // Shape, colours, elevation, border, padding and interactionSource are dropped, unlike
        // Material, which styles the button with them.
        button(onClick, (defaults & 2) == 0 && modifier != null ? modifier : ModifierCompanion.INSTANCE, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The button node, shared with the outlined button. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, ComposableLambda content, Composer composer) {
        LayoutNode node = composer.startNode(context -> LayoutNode.labelled(new android.widget.Button(context)));
        node.setModifier(modifier);
        node.view.setEnabled(enabled);
        node.onClick(onClick::invoke);
        content.invoke(RowScope.INSTANCE, composer, 6);
        composer.endGroup(true);
    }
}
