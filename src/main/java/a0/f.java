/*
 * Static one-line wrappers that forward to android.graphics.RenderNode, whose public API exists
 * from Android 10 (API 29); each passes its arguments unchanged to the matching call.
 */
package a0;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class f {
    public static void u(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void C(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    /**
     * Declares the content free of overlapping parts, so alpha can be applied per draw without an
     * offscreen buffer; r sets the opposite.
     */
    public static void v(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * Stops forcing the node into a compositing layer; the Paint argument is null.
     */
    public static void t(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void r(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    /**
     * Forces the node into an offscreen compositing layer with no Paint applied.
     */
    public static void n(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void e(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void o(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void A(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void p(RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    /**
     * Takes bounds as left, top, right and bottom in pixels, not as a size.
     */
    public static void g(RenderNode renderNode, int l, int t, int r, int b) {
        renderNode.setPosition(l, t, r, b);
    }

    public static void q(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void y(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

    /**
     * Clears any explicit pivot so rotation and scale use the node's centre again.
     */
    public static void x(RenderNode renderNode) {
        renderNode.resetPivot();
    }

    public static void B(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void s(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void f(RenderNode renderNode, int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }

    /**
     * The name given here only labels the node for debugging tools.
     */
    public static RenderNode b() {
        return new RenderNode("graphicsLayer");
    }

    /**
     * Same as j with false.
     */
    public static void z(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void i(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void w(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void j(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void D(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }
}
