/*
 * Contract for sizing modes: score a preview against a wanted size, and place it.
 */
package app.preview.sizing;

import app.preview.geometry.Size;

import android.graphics.Rect;

public abstract class PreviewSizeStrategy {
    public abstract float score(Size preview, Size want);

    public abstract Rect computeRect(Size preview, Size want);
}
