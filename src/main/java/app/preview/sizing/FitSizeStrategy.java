/*
 * Scores how well a preview size matches a wanted size and computes the rectangle to draw it in,
 * using one of three modes fixed at construction. score gives better matches higher values and
 * returns 0 when a preview side is non-positive, and computeRect places a size by the same mode
 * branch.
 */
package app.preview.sizing;

import app.preview.geometry.Size;

import android.graphics.Rect;
import android.util.Log;

public final class FitSizeStrategy extends PreviewSizeStrategy {

    // 0: crop to fill the wanted size, 1: fit inside it, anything else: stretch to it
    public final int mode;

    public FitSizeStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public float score(Size preview, Size want) {
        if(mode == 0) {
            if(preview.width <= 0 || preview.height <= 0) {
                return 0f;
            }

            Size scaled = preview.scaleCrop(want);
            // Crop: the two scaled-to-want ratios are summed, and the sum is squared and inverted;
            // if scaled equals want, the sum is 2 and resultScore is 0.25.
            float previewScaleFactor = (float)scaled.height * 1 / want.height;
            float maxDrawFactor = (float)scaled.width * 1 / want.width + previewScaleFactor;

            float resultScore = 1 / maxDrawFactor / maxDrawFactor;

            float aspectDiff = (float)scaled.width * 1 / preview.width;

            // Upscaling (a ratio above 1) is damped by power 1.1, so 2 becomes about 0.47,
            // slightly below the 0.5 that a halving keeps.
            if(aspectDiff > 1) {
                aspectDiff = (float) Math.pow(1 / aspectDiff, 1.1);
            }

            return aspectDiff*resultScore;
        }

        if(mode == 1) {
            if(preview.width <= 0 || preview.height <= 0) {
                return 0f;
            }

            Size zoomed = preview.scaleFit(want);
            // Fit: the product of the two want-to-zoomed ratios is cubed and inverted; zoomed
            // 1080x1080 in want 1080x1920 gives about 1/1.78³, roughly 0.18.
            float previewScaleFactor = (float)want.height * 1 / zoomed.height;
            float maxDrawFactor =  (float)want.width * 1 / zoomed.width;

            float resultScore = previewScaleFactor * maxDrawFactor;
            resultScore = 1 / resultScore / resultScore / resultScore;

            float aspectDiff = (float)zoomed.width * 1 / preview.width;

            if(aspectDiff > 1) {
                aspectDiff = (float) Math.pow(1 / aspectDiff, 1.1);
            }

            return aspectDiff*resultScore;
        }

        if(preview.width <= 0 || preview.height <= 0) {
            return 0f;
        }

        // Stretch folds each side ratio to at least 1, so 1280x720 against 1920x1080 scores
        // 1/(1.5*1.5), about 0.44, because the aspect ratios match.
        float widthFactor = (float)preview.width * 1 / want.width;
        if(widthFactor < 1) {
            widthFactor = 1 / widthFactor;
        }

        float heightFactor = (float)preview.height * 1 / want.height;
        if(heightFactor < 1) {
            heightFactor = 1 / heightFactor;
        }

        float smallSizeMalus = 1 / widthFactor / heightFactor;

        float zoomNeededFor = (float)preview.width*1 / preview.height / ((float)want.width*1 / want.height);

        if(zoomNeededFor < 1) {
            zoomNeededFor = 1 / zoomNeededFor;
        }

        float resultScore = 1 / zoomNeededFor / zoomNeededFor / zoomNeededFor;

        return smallSizeMalus*resultScore;
    }

    @Override
    public Rect computeRect(Size preview, Size want) {
        if(mode == 0) {
            Size scaled = preview.scaleCrop(want);
            Log.i("k", "Preview: "+preview + "; Scaled: "+scaled + "; Want: "+want);
            // Integer halves of the overflow centre the result on want; scaled 1440x1080 on
            // 1080x1080 gives (-180, 0, 1260, 1080).
            int leftExcess = (scaled.width-want.width)/2;
            int topExcess = (scaled.height-want.height)/2;
            return new Rect(-leftExcess, -topExcess, scaled.width- leftExcess, scaled.height- topExcess);
        }

        if(mode == 1) {
            Size zoomed = preview.scaleFit(want);
            Log.i("k", "Preview: "+preview + "; Scaled: "+zoomed + "; Want: "+want);
            // A smaller fitted size gives negative excess and an inward rect; zoomed 1080x608 in
            // 1080x1920 gives (0, 656, 1080, 1264).
            int leftExcess = (zoomed.width-want.width)/2;
            int topExcess = (zoomed.height-want.height)/2;
            return new Rect(-leftExcess, -topExcess, zoomed.width- leftExcess, zoomed.height- topExcess);
        }

        // Stretch draws over exactly the wanted area.
        return new Rect(0, 0, want.width, want.height);
    }
}
