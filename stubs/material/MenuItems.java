// Stand-in for Material's DropdownMenuItem: a clickable row labelled with its text content.
package material;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import lambda.ComposableLambda;
import modifier.Modifier;
import node.LayoutNode;
import runtime.Composer;

public final class MenuItems {
    /**
     * Modifier, icons, colours, contentPadding and interactionSource go unused, though Material's
     * item applies them.
     */
    public static void menuItem(ComposableLambda text, Function0 onClick, Modifier modifier, Object leadingIcon, Object trailingIcon,
                                boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed) {
        LayoutNode node = composer.startNode(context -> {
            TextView item = new TextView(context);
            item.setPadding(24, 16, 24, 16);
            return LayoutNode.labelled(item);
        });
        node.fill(true, false);
        node.view.setEnabled(enabled);
        node.onClick(onClick::invoke);
        text.invoke(composer, 6);
        composer.endGroup(true);
    }
}
