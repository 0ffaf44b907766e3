// Stand-in for Compose's Arrangement.spacedBy: the space between children, in dp.
package layout;

public final class SpacedBy extends VerticalArrangement {
    public final float space;

    public SpacedBy(float space) {
        this.space = space;
    }
}
