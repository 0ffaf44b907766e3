// Stand-in for Compose's Outline under its obfuscated name: a shape that draws itself filled.
package X;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class F_2 {
    public abstract void draw(Canvas canvas, Paint paint);
}
