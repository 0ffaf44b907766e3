// Stand-in for Compose's Outline.Rounded under its obfuscated name: a rounded rectangle, drawn
// with its top left radii (the layer gives all four corners the same).
package X;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class E_2 extends F_2 {
    public final W.e_2 roundRect;

    public E_2(W.e_2 roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        W.e_2 r = roundRect;
        canvas.drawRoundRect(r.left, r.top, r.right, r.bottom, W.a_2.b(r.topLeftRadius), W.a_2.c(r.topLeftRadius), paint);
    }
}
