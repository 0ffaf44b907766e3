// Stand-in for Compose's snapshot apply observers: the list is replaced, never edited, under lock.
package snapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = new ArrayList<>();

    /** Adds an observer, called with the changed states after each change. */
    public static void register(Function2 observer) {
        synchronized (lock) {
            ArrayList<Object> observers = new ArrayList<>(applyObservers);
            observers.add(observer);
            applyObservers = observers;
        }
    }

    @SuppressWarnings("unchecked")
    public static void sendApplied(Object changed) {
        List<Object> observers;
        synchronized (lock) {
            observers = applyObservers;
        }
        for (Object observer : observers) {
            ((Function2<Object, Object, Object>) observer).invoke(Collections.singleton(changed), null);
        }
    }
}
