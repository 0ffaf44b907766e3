// Stand-in for Compose's DrawScope under its obfuscated name: an Android canvas and the size drawn
// into (W.f).
package Z;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class d_2 {
    public final Canvas canvas;
    public final long size;

    public d_2(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** drawRect with its defaults: fills from topLeft (W.c_2) to the end of the scope in color. */
    public static void e(d_2 scope, long color, long topLeft, int mask) {
        Paint paint = new Paint();
        paint.setColor((int) (color >>> 32));
        // Ignores mask, so the fill always runs to the end of the scope.
        scope.canvas.drawRect(W.c_2.d(topLeft), W.c_2.e(topLeft), W.f.d(scope.size), W.f.b(scope.size), paint);
    }
}
