// Stand-in for Material's ExposedDropdownMenuBox (box) and its scope; the menu (dropdownMenu)
// shows its items below the anchor while expanded.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import keyboard.KeyboardController;
import lambda.ComposableLambda;
import layout.ColumnScope;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.LayoutNode;
import runtime.Composer;
import runtime.MutableState;

public final class DropdownBoxScope {
    public final Object focusRequester = new Object();
    public final MutableState expandedState;
    public final Function1 onExpandedChange;
    public final boolean expanded;
    public final String toggleDescription = "Show sports";
    public final String expandedDescription = "Sports shown";
    public final String collapsedDescription = "Sports hidden";
    public final KeyboardController keyboardController = new KeyboardController();

    DropdownBoxScope(boolean expanded, Function1 onExpandedChange) {
        this.expanded = expanded;
        this.expandedState = new MutableState(expanded);
        this.onExpandedChange = onExpandedChange;
    }

    public static void box(boolean expanded, Function1 onExpandedChange, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        LayoutNode node = composer.startNode(LayoutNode::column);
        node.setModifier(modifier == null ? ModifierCompanion.INSTANCE : modifier);
        node.fill(true, false);
        content.invoke(new DropdownBoxScope(expanded, onExpandedChange), composer, 6);
        composer.endGroup(true);
    }

    /**
     * onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, elevations and border
     * go unused, so nothing here closes the menu on an outside tap as Material's popup does.
     */
    public void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, Object scrollState, boolean matchTextFieldWidth,
                             Object shape, long containerColor, float tonalElevation, float shadowElevation, Object border,
                             ComposableLambda content, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            LayoutNode menu = composer.startNode(context -> {
                LayoutNode column = LayoutNode.column(context);
                // Filled with the scheme's card colour; containerColor is ignored.
                column.view.setBackgroundColor(ColorScheme.argb(((ColorScheme) composer.consume(ColorSchemes.local)).cardColor));
                return column;
            });
            menu.fill(true, false);
            content.invoke(ColumnScope.INSTANCE, composer, 6);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }
}
