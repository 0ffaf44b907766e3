// Stand-in for Compose's TextStyle: a font size in sp and a weight.
package style;

public final class TextStyle {
    public final float fontSize;
    public final boolean bold;

    public TextStyle(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
