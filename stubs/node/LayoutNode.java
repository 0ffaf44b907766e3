// Stand-in for Compose's LayoutNode: here a node is an Android View. Layout nodes are
// LinearLayouts; leaves (Text, Button, TextField...) are their widgets.
package node;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import layout.ColumnMeasurePolicy;
import modifier.Modifier;

public final class LayoutNode {
    /** What the parent shows; null shows nothing. */
    public View view;
    /** Where the children's Views go. */
    public final ViewGroup container;
    /** When set, takes the children's Views instead of the container, e.g. a Button's label. */
    public Consumer<List<View>> absorb;
    public int keyHash;
    /** What the node's widget keeps between compositions. */
    public Object state;
    private View clickTarget;
    boolean fillWidth;
    boolean fillHeight;
    float weight;
    private int spacing;

    public LayoutNode(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    public static LayoutNode column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return new LayoutNode(layout, layout);
    }

    /** A leaf that shows the text of its children's TextViews, e.g. a Button. */
    public static LayoutNode labelled(TextView view) {
        LayoutNode node = new LayoutNode(view, null);
        node.absorb = views -> view.setText(text(views));
        return node;
    }

    /** The text of the TextViews among views, joined by spaces. */
    public static String text(List<View> views) {
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            if (view instanceof TextView) {
                if (text.length() > 0) text.append(' ');
                text.append(((TextView) view).getText());
            }
        }
        return text.toString();
    }

    public int px(float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public void setMeasurePolicy(ColumnMeasurePolicy policy) {
        LinearLayout layout = (LinearLayout) container;
        layout.setOrientation(policy.vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(policy.vertical ? 0 : android.view.Gravity.CENTER_VERTICAL);
        spacing = px(policy.spacing);
    }

    public void setModifier(Modifier modifier) {
        fillWidth = fillHeight = false;
        weight = 0;
        view.setPadding(0, 0, 0, 0);
        modifier.applyTo(this);
    }

    public void padding(float start, float top, float end, float bottom) {
        view.setPadding(view.getPaddingLeft() + px(start), view.getPaddingTop() + px(top),
                view.getPaddingRight() + px(end), view.getPaddingBottom() + px(bottom));
    }

    public void fill(boolean width, boolean height) {
        fillWidth |= width;
        fillHeight |= height;
    }

    public void weight(float weight) {
        this.weight = weight;
    }

    /** The View that takes clicks, the node's own unless set. */
    public View clickTarget() {
        return clickTarget != null ? clickTarget : view;
    }

    public void setClickTarget(View view) {
        clickTarget = view;
    }

    public void onClick(Runnable action) {
        clickTarget().setOnClickListener(v -> action.run());
    }

    /** Lets the content scroll vertically inside a ScrollView. */
    public void verticalScroll() {
        if (view instanceof ScrollView) return;
        ScrollView scroll = new ScrollView(view.getContext());
        scroll.setFillViewport(true);
        scroll.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        view.setPadding(0, 0, 0, 0);
        scroll.addView(view);
        view = scroll;
    }

    /** Lays the children's nodes in this node, in order. */
    public void setChildren(List<LayoutNode> children) {
        ArrayList<View> views = new ArrayList<>();
        for (LayoutNode child : children) if (child.view != null) views.add(child.view);
        if (absorb != null) {
            absorb.accept(views);
            return;
        }
        if (container == null) return;
        // Views that stay keep their place, so a focused one keeps its focus.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (!views.contains(container.getChildAt(i))) container.removeViewAt(i);
        }
        int i = 0;
        for (LayoutNode child : children) {
            if (child.view == null) continue;
            child.view.setLayoutParams(child.params(container, i == 0 ? 0 : spacing));
            if (container.getChildAt(i) != child.view) {
                if (child.view.getParent() != null) ((ViewGroup) child.view.getParent()).removeView(child.view);
                container.addView(child.view, i);
            }
            i++;
        }
    }

    private ViewGroup.LayoutParams params(ViewGroup parent, int gap) {
        int width = fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!(parent instanceof LinearLayout)) return new FrameLayout.LayoutParams(width, height);
        boolean vertical = ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weight > 0 && !vertical ? 0 : width, height, weight);
        if (vertical) params.topMargin = gap; else params.leftMargin = gap;
        return params;
    }
}
