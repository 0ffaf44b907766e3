/*
 * Mutable set view over the keys of a HashMapBuilder: size, membership, add, clear and single
 * removal go straight to the builder, and the iterator walks its keys. The bulk operations call
 * checkIsMutable up front, even for an empty argument, and then defer to the inherited
 * AbstractMutableSet implementations, which work through add, remove and the iterator.
 */
package app.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

public final class HashKeySet<E> extends AbstractMutableSet<E> implements Serializable {
    public final HashMapBuilder<E, ?> backing;

    /**
     * Shared set over HashMapBuilder.EMPTY.
     */
    public static final HashKeySet<Object> EMPTY;

    static {
        HashMapBuilder emptyHashMapBuilder;
        emptyHashMapBuilder = HashMapBuilder.EMPTY;
        EMPTY = new HashKeySet(emptyHashMapBuilder);
    }

    public HashKeySet(HashMapBuilder<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    public HashKeySet() {
        this(new HashMapBuilder<E, Object>());
    }

    @Override
    public int getSize() {
        return backing.size;
    }

    @Override
    public boolean add(E element) {
        // A non-negative result from addKey counts as a change; any negative result yields false.
        return backing.addKey(element) >= 0;
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        backing.clear();
    }

    @Override
    public boolean contains(Object element) {
        return backing.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        return backing.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // Mode 1 walks the keys of the backing map
        return new HashMapBuilderIterator(backing, 1);
    }

    @Override
    public boolean remove(Object element) {
        boolean removed;
        HashMapBuilder hashMapBuilder = backing;
        hashMapBuilder.checkIsMutable();
        // A negative index from findKey returns false without touching the map.
        int index = hashMapBuilder.findKey(element);
        if (index >= 0) {
            hashMapBuilder.removeKeyAt(index);
            removed = true;
        } else {
            removed = false;
        }
        return removed;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
