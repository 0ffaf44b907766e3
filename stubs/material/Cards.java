// Stand-in for Material's Card: a vertical container on the card colour; the content's column
// goes inside.
package material;

import android.widget.LinearLayout;

import lambda.ComposableLambda;
import layout.ColumnScope;
import modifier.Modifier;
import node.LayoutNode;
import runtime.Composer;

public final class Cards {
    public static void card(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        LayoutNode node = composer.startNode(context -> {
            LayoutNode card = LayoutNode.column(context);
            card.view.setBackgroundColor(ColorScheme.argb(((ColorScheme) composer.consume(ColorSchemes.local)).cardColor));
            return card;
        });
        node.setModifier(modifier);
        node.fill(true, false);
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        composer.endGroup(true);
    }
}
