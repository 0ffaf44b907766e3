package app.collections;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The keys of a map in insertion order, each found by its index. A removed key leaves its slot
 * empty. EMPTY is read-only.
 */
public final class HashMapBuilder<K, V> {
    public static final HashMapBuilder<Object, Object> EMPTY = new HashMapBuilder<>(false);
    /**
     * A fresh Object compared by identity, so no stored key is mistaken for it.
     */
    static final Object REMOVED = new Object();

    private final boolean mutable;
    final ArrayList<Object> keys = new ArrayList<>();
    private final HashMap<Object, Integer> indexes = new HashMap<>();
    /**
     * Counts live keys only; keys.size() also counts removed slots, so the two differ after a
     * removal.
     */
    public int size;

    public HashMapBuilder() {
        this(true);
    }

    private HashMapBuilder(boolean mutable) {
        this.mutable = mutable;
    }

    public void checkIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Adds key and gives its index, or -(index + 1) when it is there already. */
    public int addKey(K key) {
        checkIsMutable();
        Integer index = indexes.get(key);
        if (index != null) {
            // Index 0 gives -1 and index 3 gives -4, so any negative means present and -(r + 1)
            // gives the index back.
            return -index - 1;
        }
        keys.add(key);
        indexes.put(key, keys.size() - 1);
        size++;
        return keys.size() - 1;
    }

    /** The index of key, or -1. */
    public int findKey(Object key) {
        Integer index = indexes.get(key);
        return index == null ? -1 : index;
    }

    public boolean containsKey(Object key) {
        return indexes.containsKey(key);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void removeKeyAt(int index) {
        indexes.remove(keys.get(index));
        // The slot is marked rather than dropped, so the indexes of later keys stay valid.
        keys.set(index, REMOVED);
        size--;
    }

    public void clear() {
        // All slots go, so indexes start again from 0.
        checkIsMutable();
        keys.clear();
        indexes.clear();
        size = 0;
    }
}
