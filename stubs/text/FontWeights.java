// Stand-in for Compose's FontWeight; TITLE is the bold weight of titles.
package text;

public final class FontWeights {
    public static final FontWeights TITLE = new FontWeights(700);
    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
