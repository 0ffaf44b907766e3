// Stand-in for Compose's RenderNode-backed GraphicsLayerImpl (API 29 and up): the a0.d_2 that
// a0.b_2 drives, forwarding to android.graphics.RenderNode through a0.f. Its members, as named
// by d_2: a/e alpha, B/j shadow elevation, D/b scale x, E/c scale y, F/d translation x, J/i
// translation y, M/k rotation x, s/m rotation y, w/n rotation z, y/u camera distance, A pivot
// (packed floats) and g its reset to the centre, I/H ambient and z/r spot shadow colour (ARGB in
// the upper 32 bits), G/p compositing strategy (0 auto, 1 offscreen, 2 modulate alpha), L blend
// mode (src-over, 3), K clip, C outline, o discards the recording, q draws it, t its matrix,
// v records, x positions.
package a0;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements d_2 {
    public final RenderNode node = f.b();
    private long ambientColor = (long) 0xFF000000 << 32;
    private long spotColor = (long) 0xFF000000 << 32;
    private int compositingStrategy;
    private boolean clip;
    private boolean hasOutline;

    public RenderNodeLayer() {
        p(0);
    }

    @Override public float a() { return node.getAlpha(); }
    @Override public void e(float value) { f.e(node, value); }
    @Override public float B() { return node.getElevation(); }
    @Override public void j(float value) { f.s(node, value); }
    @Override public float D() { return node.getScaleX(); }
    @Override public void b(float value) { f.o(node, value); }
    @Override public float E() { return node.getScaleY(); }
    @Override public void c(float value) { node.setScaleY(value); }
    @Override public float F() { return node.getTranslationX(); }
    @Override public void d(float value) { f.B(node, value); }
    @Override public float J() { return node.getTranslationY(); }
    @Override public void i(float value) { f.q(node, value); }
    @Override public float M() { return node.getRotationX(); }
    @Override public void k(float value) { f.u(node, value); }
    @Override public float s() { return node.getRotationY(); }
    @Override public void m(float value) { f.C(node, value); }
    @Override public float w() { return node.getRotationZ(); }
    @Override public void n(float value) { f.D(node, value); }
    @Override public float y() { return node.getCameraDistance(); }
    @Override public void u(float value) { f.A(node, value); }

    @Override
    public void A(long pivot) {
        f.w(node, W.c_2.d(pivot));
        f.y(node, W.c_2.e(pivot));
    }

    @Override public void g() { f.x(node); }

    @Override
    public void H(long color) {
        ambientColor = color;
        f.f(node, (int) (color >>> 32));
    }

    @Override public long I() { return ambientColor; }

    @Override
    public void r(long color) {
        spotColor = color;
        f.p(node, (int) (color >>> 32));
    }

    @Override public long z() { return spotColor; }

    @Override
    public void p(int strategy) {
        compositingStrategy = strategy;
        if (strategy == 1) f.n(node); else f.t(node);
        if (strategy == 2) f.v(node); else f.r(node);
    }

    @Override public int G() { return compositingStrategy; }
    /**
     * Fixed at 3 (src-over) in this stub, while Compose's layer reports the blend mode last set.
     */
    @Override public int L() { return 3; }

    @Override
    public void K(boolean enabled) {
        clip = enabled;
        applyClip();
    }

    /** Sets the outline (null removes it); size is the outline's, as an IntSize. */
    @Override
    public void C(Outline outline, long size) {
        hasOutline = outline != null;
        f.i(node, outline);
        applyClip();
    }

    /** Clips to the outline when there is one, else to the bounds. */
    private void applyClip() {
        node.setClipToOutline(clip && hasOutline);
        f.j(node, clip && !hasOutline);
    }

    @Override public void o() { node.discardDisplayList(); }

    @Override
    public void q(X.p_2 canvas) {
        if (canvas.a.isHardwareAccelerated()) ((RecordingCanvas) canvas.a).drawRenderNode(node);
    }

    @Override
    public Matrix t() {
        Matrix matrix = new Matrix();
        node.getMatrix(matrix);
        return matrix;
    }

    @Override
    public void v(J0.b_2 density, J0.k_2 direction, b_2 layer, C0.f callback) {
        RecordingCanvas canvas = node.beginRecording();
        try {
            callback.invoke(new Z.d_2(canvas, i3.m_2.b(node.getWidth(), node.getHeight())));
        } finally {
            node.endRecording();
        }
    }

    @Override
    public void x(int left, int top, long size) {
        f.g(node, left, top, left + (int) (size >> 32), top + (int) size);
    }
}
