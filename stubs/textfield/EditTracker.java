// Stand-in for Compose's UndoManager hook: marks that a key changed the field.
package textfield;

public final class EditTracker {
    public boolean changed;
}
