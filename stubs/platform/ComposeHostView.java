// Stand-in for Compose's AndroidComposeView: a ViewGroup hosting one composition. Its nodes'
// Views are laid in it after each pass; after a state change the invalid scopes are composed
// again on the main looper.
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import runtime.Composer;
import runtime.CompositionLocalMap;
import snapshot.SnapshotObservers;

public class ComposeHostView extends FrameLayout {
    public final CompositionLocalMap locals = new CompositionLocalMap();
    final Composer.Group root = new Composer.Group(0, null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Function2<Object, Object, Object> applyObserver = (changed, snapshot) -> {
        scheduleRecompose();
        return Unit.INSTANCE;
    };
    private boolean scheduled;

    public ComposeHostView(Context context) {
        super(context);
        locals.provide(AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
        locals.provide(AndroidCompositionLocals_androidKt.b, context);
    }

    /** Composes content into this view. */
    public void setContent(Function2 content) {
        new Composer(this).compose(root, root.children.isEmpty(), content);
        layNodes();
    }

    void scheduleRecompose() {
        if (scheduled) return;
        scheduled = true;
        handler.post(() -> {
            scheduled = false;
            if (Composer.recomposeInvalid(this, root)) layNodes();
        });
    }

    private void layNodes() {
        List<LayoutNode> nodes = new ArrayList<>();
        layNodes(root, nodes);
        LayoutNode host = new LayoutNode(this, this);
        host.setChildren(nodes);
    }

    /** Adds the nodes that stand directly under group to nodes, laying each one's own children. */
    private static void layNodes(Composer.Group group, List<LayoutNode> nodes) {
        for (Composer.Group child : group.children) {
            if (child.node != null) {
                List<LayoutNode> own = new ArrayList<>();
                layNodes(child, own);
                child.node.setChildren(own);
                nodes.add(child.node);
            } else {
                layNodes(child, nodes);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SnapshotObservers.register(applyObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (SnapshotObservers.lock) {
            ArrayList<Object> observers = new ArrayList<>(SnapshotObservers.applyObservers);
            observers.remove(applyObserver);
            SnapshotObservers.applyObservers = observers;
        }
    }
}
