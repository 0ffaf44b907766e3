// Stand-in for Compose's TextPreparedSelectionState: the horizontal position that vertical cursor
// moves keep, cleared by typing.
package selection;

public final class SelectionMemory {
    public Float cachedX;
}
