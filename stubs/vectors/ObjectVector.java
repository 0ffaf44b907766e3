// Stand-in for Compose's MutableVector: a growable list with a public size.
package vectors;

import java.util.ArrayList;

public final class ObjectVector {
    private final ArrayList<Object> items;
    public int size;

    public ObjectVector(Object[] initial) {
        // Only the array's length is used, as capacity; its items are never added.
        items = new ArrayList<>(initial.length);
    }

    public void add(Object item) {
        items.add(item);
        size++;
    }

    public Object removeAt(int index) {
        size--;
        return items.remove(index);
    }

    public boolean isNotEmpty() {
        return size > 0;
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
