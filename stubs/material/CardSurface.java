// Stand-in for the surface of Material's Card: a Drawable whose shape, elevation and clip come
// from a graphics layer (a0.b_2 over a0.RenderNodeLayer). The layer is sized to the bounds and
// records there; the surface is filled in the card colour in the layer's shape, and the layer is
// drawn where the canvas allows (a hardware canvas).
package material;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import a0.RenderNodeLayer;
import a0.b_2;

public final class CardSurface extends Drawable {
    public final RenderNodeLayer impl = new RenderNodeLayer();
    public final b_2 layer = new b_2(impl);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    /** A card of color with Material's 12 dp corners and 1 dp elevation, clipped to its shape. */
    public CardSurface(int color, float density) {
        paint.setColor(color);
        radius = 12 * density;
        impl.j(density);
        layer.v = true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        impl.x(0, 0, i3.m_2.d(bounds.width(), bounds.height()));
        layer.f(0L, i3.m_2.b(bounds.width(), bounds.height()), radius);
        layer.e();
    }

    @Override
    public void draw(Canvas canvas) {
        layer.c().draw(canvas, paint);
        impl.q(new X.p_2(canvas));
    }

    @Override
    public void getOutline(Outline outline) {
        if (layer.f_2 != null) outline.set(layer.f_2);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
