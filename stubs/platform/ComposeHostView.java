// Stand-in for Compose's AndroidComposeView: a ViewGroup hosting one composition. Its nodes'
// Views are laid in it after each pass; after a state change the invalid scopes are composed
// again through its UI dispatcher on the main looper (its Handler, or the next frame, whichever
// comes first); a failed recomposition goes to its recomposer's completion. The callbacks
// registered for the end of an apply run after each pass. Its focus owner follows the text
// fields' focus targets: their changes are flushed together at the end of the next apply, then
// the owner checks the root's state. DPAD and TAB keys that the focused View leaves unused move
// focus.
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.focus.b_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.focus.FocusActionAdapter;
import app.focus.FocusEventAdapter;
import app.focus.PermissionResultHandler;
import coroutines.CompletionTarget;
import dispatch.Dispatcher;
import focus.FocusInvalidations;
import focus.FocusTarget;
import functions.ObserverFunction;
import geometry.Bounds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import runtime.Composer;
import runtime.CompositionLocalMap;
import snapshot.SnapshotObservers;
import vectors.ObjectVector;

public class ComposeHostView extends FrameLayout {
    public final CompositionLocalMap locals = new CompositionLocalMap();
    final Composer.Group root = new Composer.Group(0, null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Dispatcher dispatcher = new Dispatcher();
    private final FocusActionAdapter dispatchOnHandler = new FocusActionAdapter(0, dispatcher, Dispatcher.class, "dispatch", "dispatch()V", 0, 7);
    private final FocusActionAdapter dispatchOnFrame = new FocusActionAdapter(0, dispatcher, Dispatcher.class, "dispatch", "dispatch()V", 0, 8);
    /** The callbacks to run at the end of the next apply. */
    public final ObjectVector pendingCallbacks = new ObjectVector(new Function0[16]);
    private final FocusEventAdapter registerOnEndApply = new FocusEventAdapter(1, this, ComposeHostView.class, "registerOnEndApplyChangesListener", "registerOnEndApplyChangesListener(Lkotlin/jvm/functions/Function0;)V", 0, 2);
    private final FocusEventAdapter moveFocus = new FocusEventAdapter(1, this, ComposeHostView.class, "moveFocus", "moveFocus(Lfocus/FocusDirection;)Z", 0, 3);
    public final CompletionTarget recomposer = new CompletionTarget();
    private final FocusEventAdapter recomposeFailed = new FocusEventAdapter(1, recomposer, CompletionTarget.class, "onFailure", "onFailure(Ljava/lang/Throwable;)V", 0, 5);
    public final b_2 focusOwner = new b_2(new FocusTarget(this), new FocusActionAdapter(0, this, ComposeHostView.class, "clearFocus", "clearFocus()V", 0, 10));
    public final FocusInvalidations focusInvalidations = new FocusInvalidations(
            new FocusActionAdapter(0, focusOwner, b_2.class, "checkRoot", "checkRoot()V", 0, 6));
    private final FocusActionAdapter focusFlush = new FocusActionAdapter(0, focusInvalidations, FocusInvalidations.class, "invalidateNodes", "invalidateNodes()V", 0, 5);
    private PermissionResultHandler observerHandle;
    /** The content-capture session made on attach, or null. */
    public Object contentCapture;

    public ComposeHostView(Context context) {
        super(context);
        // Only these two locals are provided; Compose also provides LocalView, LocalDensity and
        // more.
        locals.provide(AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
        locals.provide(AndroidCompositionLocals_androidKt.b, context);
    }

    /** Composes content into this view. */
    public void setContent(Function2 content) {
        new Composer(this).compose(root, root.children.isEmpty(), content);
        layNodes();
        endApply();
    }

    public void scheduleRecompose() {
        dispatch(() -> {
            if (recomposer.failure != null) return;
            try {
                if (Composer.recomposeInvalid(this, root)) layNodes();
            } catch (Throwable failure) {
                recomposeFailed.invoke(failure);
                return;
            }
            endApply();
        });
    }

    private void endApply() {
        while (pendingCallbacks.isNotEmpty()) ((Function0) pendingCallbacks.removeAt(0)).invoke();
    }

    private void dispatch(Runnable work) {
        if (dispatcher.enqueue(work)) {
            handler.post(dispatchOnHandler::invoke);
            Choreographer.getInstance().postFrameCallback(frameTime -> dispatchOnFrame.invoke());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) return true;
        // View has a FocusDirection of its own, so this one is named in full.
        focus.FocusDirection direction = event.getAction() == KeyEvent.ACTION_DOWN ? focus.FocusDirection.of(event) : null;
        return direction != null && (Boolean) moveFocus.invoke(direction);
    }

    /** Gives view a focus target; a change of its focus is flushed with the others. */
    public FocusTarget focusTarget(View view) {
        FocusTarget target = new FocusTarget(view);
        view.setOnFocusChangeListener((v, hasFocus) -> {
            focusInvalidations.targetNodes.add(target);
            focusInvalidations.targetNodes.add(focusOwner.f_2);
            registerOnEndApply.invoke(focusFlush);
            scheduleRecompose();
        });
        return target;
    }

    /** The focused View's bounds in this view, or null. */
    public Bounds focusedBounds() {
        View focused = findFocus();
        if (focused == null) return null;
        Rect rect = new Rect();
        focused.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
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
        ObserverFunction observer = new ObserverFunction(this);
        SnapshotObservers.register(observer);
        observerHandle = new PermissionResultHandler(observer);
        contentCapture = new FocusActionAdapter(0, this, View.class, "contentCapture", "contentCapture()V", 0, 9).invoke();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        observerHandle.removeTarget();
    }
}
