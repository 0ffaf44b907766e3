// Stand-in for Compose's Outline.Rectangle under its obfuscated name.
package X;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class D_2 extends F_2 {
    public final W.d_2 rect;

    public D_2(W.d_2 rect) {
        this.rect = rect;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }
}
