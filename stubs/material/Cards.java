// Stand-in for Material's Card: a vertical container on a CardSurface in the card colour, which
// gives it its rounded outline, elevation and clip; the content's column goes inside.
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
            // The colour is read once, when the View is made; Material's Card follows later scheme
            // changes.
            CardSurface surface = new CardSurface(ColorScheme.argb(((ColorScheme) composer.consume(ColorSchemes.local)).cardColor),
                    context.getResources().getDisplayMetrics().density);
            card.view.setBackground(surface);
            card.view.setElevation(surface.impl.B());
            card.view.setClipToOutline(surface.layer.v);
            // The surface and its layer are sized on layout, and the View takes the new outline.
            card.view.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                surface.setBounds(0, 0, right - left, bottom - top);
                view.invalidateOutline();
            });
            return card;
        });
        node.setModifier(modifier);
        node.fill(true, false);
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        composer.endGroup(true);
    }
}
