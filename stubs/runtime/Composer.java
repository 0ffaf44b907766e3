// Stand-in for Jetpack Compose's Composer (not served here): a small composition runtime. Groups
// keep their remembered slots by position and their nodes, restart groups keep the lambda that
// composes them again, and the nodes' Views are laid into the host after each pass.
package runtime;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;
import node.LayoutNode;
import node.NodeFactory;
import platform.ComposeHostView;

public final class Composer {
    /** The composer composing now, on the main thread; state reads register with its scope. */
    static Composer current;

    public boolean inserting;
    public int compoundKeyHash;
    public final ComposeHostView host;
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame frame;

    /** A group of the composition. */
    public static final class Group implements ScopeUpdateScope {
        final int key;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> children = new ArrayList<>();
        public LayoutNode node;
        Function2<Object, Object, Object> restart;
        boolean invalid;

        public Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void updateScope(Function2 block) {
            restart = block;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final boolean restart;
        final int keyHash;
        int slot;
        int child;

        Frame(Group group, boolean inserting, boolean restart, int keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.restart = restart;
            this.keyHash = keyHash;
        }
    }

    public Composer(ComposeHostView host) {
        this.host = host;
    }

    public Context getContext() {
        return host.getContext();
    }

    /** Composes block in parent's place: parent's first child is the group block starts. */
    @SuppressWarnings("unchecked")
    public void compose(Group parent, boolean inserting, Function2 block) {
        Composer previous = current;
        current = this;
        try {
            frame = new Frame(parent, inserting, false, 0);
            this.inserting = inserting;
            block.invoke(this, 1);
            trim(frame);
        } finally {
            current = previous;
        }
    }

    private void startGroup(int key, boolean restart) {
        Group parent = frame.group;
        Group group = frame.child < parent.children.size() ? parent.children.get(frame.child) : null;
        boolean insert = frame.inserting;
        if (group == null || group.key != key || insert) {
            group = new Group(key, parent);
            if (frame.child < parent.children.size()) {
                parent.children.set(frame.child, group);
            } else {
                parent.children.add(group);
            }
            insert = true;
        }
        frame.child++;
        group.invalid = false;
        stack.add(frame);
        frame = new Frame(group, insert, restart, Integer.rotateLeft(compoundKeyHash, 3) ^ key);
        inserting = insert;
        compoundKeyHash = frame.keyHash;
    }

    private static void trim(Frame frame) {
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) children.remove(children.size() - 1);
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) slots.remove(slots.size() - 1);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, false);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key, true);
        return this;
    }

    public void startReusableNode() {
        startGroup(125, false);
    }

    /** Ends the group begun last; node tells that it was a node group. */
    public void endGroup(boolean node) {
        trim(frame);
        frame = stack.remove(stack.size() - 1);
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
    }

    /** Ends a restart group; the scope takes the lambda that composes it again. */
    public ScopeUpdateScope endRestartGroup() {
        Group group = frame.group;
        endGroup(false);
        return group;
    }

    public void createNode(NodeFactory factory) {
        frame.group.node = factory.create(getContext());
    }

    public void useNode() {
    }

    /** Starts a node group, creating its node when new; end it with endGroup(true). */
    public LayoutNode startNode(Function<Context, LayoutNode> factory) {
        startReusableNode();
        if (inserting) {
            frame.group.node = factory.apply(getContext());
        }
        return frame.group.node;
    }

    public LayoutNode currentNode() {
        return frame.group.node;
    }

    /**
     * Never skips, unlike Compose, where an unchanged restart group may skip its body, so every
     * group here runs its body again.
     */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    public Object rememberedValue() {
        if (frame.inserting) return ComposerCompanion.EMPTY;
        List<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) return slots.get(frame.slot++);
        slots.add(ComposerCompanion.EMPTY);
        frame.slot++;
        return ComposerCompanion.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        if (frame.inserting) {
            frame.group.slots.add(value);
            frame.slot++;
        } else {
            frame.group.slots.set(frame.slot - 1, value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerCompanion.EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return host.locals;
    }

    /**
     * Reads only the host's map, unlike Compose, where a value provided further up the composition
     * takes precedence.
     */
    public Object consume(CompositionLocal local) {
        return host.locals.get(local);
    }

    /** Registers the innermost restart group as a reader of state. */
    static void recordRead(MutableState state) {
        Composer composer = current;
        if (composer == null) return;
        if (composer.frame.restart) {
            state.readers.add(composer.frame.group);
            return;
        }
        for (int i = composer.stack.size() - 1; i >= 0; i--) {
            if (composer.stack.get(i).restart) {
                state.readers.add(composer.stack.get(i).group);
                return;
            }
        }
    }

    /** Composes again each invalid restart group under root, outermost first; true when any was. */
    public static boolean recomposeInvalid(ComposeHostView host, Group root) {
        boolean any = false;
        for (int i = 0; i < root.children.size(); i++) {
            Group group = root.children.get(i);
            if (group.invalid && group.restart != null) {
                Group place = new Group(0, null);
                place.children.add(group);
                new Composer(host).compose(place, false, group.restart);
                Group composed = place.children.get(0);
                composed.parent = root;
                root.children.set(i, composed);
                any = true;
            } else {
                any |= recomposeInvalid(host, group);
            }
        }
        return any;
    }
}
