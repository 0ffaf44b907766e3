/*
 * Ranks candidate preview sizes against one fixed wanted size by a strategy's score, recomputed on
 * each comparison.
 */
package app.preview.sizing;

import app.preview.geometry.Size;

import java.util.Comparator;

// Orders sizes by descending score
public final class SizeScoreComparator implements Comparator<Size> {

    public final PreviewSizeStrategy strategy;
    public final Size want;

    public SizeScoreComparator(PreviewSizeStrategy strategy, Size want) {
        this.strategy = strategy;
        this.want = want;
    }

    @Override
    public int compare(Size s1, Size s2) {
        // Scoring s2 first reverses the natural float order.
        return Float.compare(strategy.score(s2, want), strategy.score(s1, want));
    }
}
