// Stand-in for Compose's Outline.Generic under its obfuscated name: a path.
package X;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class C_2 extends F_2 {
    public final h_2 path;

    public C_2(h_2 path) {
        this.path = path;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        canvas.drawPath(path.a, paint);
    }
}
