// Stand-in for Material's Text: a TextView. Bits of defaults mark parameters left at their default.
package material;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import modifier.Modifier;
import modifier.ModifierCompanion;
import node.LayoutNode;
import runtime.Composer;
import style.TextStyle;
import text.FontWeights;

public final class Text {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeights fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = composer.startNode(context -> new LayoutNode(new TextView(context), null));
        TextView view = (TextView) node.view;
        view.setText(text);
        TextStyle textStyle = (defaults & 0x10000) != 0 || style == null ? ((Typography) composer.consume(Typographies.local)).bodyStyle : style;
        // The fontSize, lineHeight, maxLines and overflow arguments go unused, unlike Compose's
        // Text.
        view.setTextSize(textStyle.fontSize);
        // Weight becomes plain bold at 600 or more, unlike Compose, which keeps the exact weight.
        boolean bold = textStyle.bold || ((defaults & 32) == 0 && fontWeight != null && fontWeight.weight >= 600);
        view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        long textColor = (defaults & 4) == 0 && color != 0 ? color : ((ColorScheme) composer.consume(ColorSchemes.local)).textColor;
        view.setTextColor(ColorScheme.argb(textColor));
        node.setModifier((defaults & 2) == 0 && modifier != null ? modifier : ModifierCompanion.INSTANCE);
        composer.endGroup(true);
    }
}
