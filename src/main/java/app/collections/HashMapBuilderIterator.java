/*
 * Iterates over the builder's keys list and skips REMOVED slots, so next always rests on a live
 * key or on the end of the list, which makes hasNext a plain bound check. remove blanks the slot
 * held in last and resets last, so each remove needs a fresh call to next.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a HashMapBuilder's keys (mode 1) in insertion order; remove takes out the last one given. */
public final class HashMapBuilderIterator<K> implements Iterator<K> {
    private final HashMapBuilder<K, ?> backing;
    public final int mode;
    private int next;
    private int last = -1;

    public HashMapBuilderIterator(HashMapBuilder<K, ?> backing, int mode) {
        this.backing = backing;
        this.mode = mode;
        skipRemoved();
    }

    private void skipRemoved() {
        while (next < backing.keys.size() && backing.keys.get(next) == HashMapBuilder.REMOVED) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < backing.keys.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public K next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With keys [a, REMOVED, b] and next 0, this returns a, sets last to 0 and moves next to
        // 2.
        last = next++;
        skipRemoved();
        return (K) backing.keys.get(last);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        backing.checkIsMutable();
        backing.removeKeyAt(last);
        last = -1;
    }
}
