// Stand-in for Compose's AndroidCanvas under its obfuscated name: a is the Android canvas.
package X;

import android.graphics.Canvas;

public final class p_2 {
    public final Canvas a;

    public p_2(Canvas canvas) {
        a = canvas;
    }
}
