// Stand-in for Compose's AndroidUiDispatcher: work queued for the UI runs when the Handler
// (FocusActionAdapter 7) or the next frame (FocusActionAdapter 8) dispatches it.
package dispatch;

import java.util.ArrayList;

public final class Dispatcher {
    private ArrayList<Runnable> queue = new ArrayList<>();

    /** Queues work; true when the queue was empty, so a dispatch must be scheduled. */
    public boolean enqueue(Runnable work) {
        queue.add(work);
        return queue.size() == 1;
    }

    public void dispatch() {
        ArrayList<Runnable> work = queue;
        queue = new ArrayList<>();
        for (Runnable runnable : work) runnable.run();
    }
}
