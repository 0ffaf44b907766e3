// Stand-in for Compose's MutableState: a read during composition registers the reading restart
// group; a change invalidates the readers and tells the apply observers.
package runtime;

import java.util.HashSet;
import java.util.Objects;

import snapshot.SnapshotObservers;

public final class MutableState {
    final HashSet<Composer.Group> readers = new HashSet<>();
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer.recordRead(this);
        return value;
    }

    public void setValue(Object value) {
        // Observers are told at once here; Compose batches apply notifications.
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        for (Composer.Group group : readers) group.invalid = true;
        readers.clear();
        SnapshotObservers.sendApplied(this);
    }
}
