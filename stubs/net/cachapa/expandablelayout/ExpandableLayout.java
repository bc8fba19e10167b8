// Stand-in for the ExpandableLayout library's ExpandableLayout (not served here): a FrameLayout
// that starts collapsed and shows (expand) or hides (collapse) its children by their visibility.
// The animate flag only fades the children in on expand; nothing else is animated.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ExpandableLayout extends FrameLayout {
    private static final long FADE_MS = 200L;

    private boolean expanded = false;

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Children added while collapsed (e.g. by inflation) start hidden. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expand(true);
    }

    public void collapse() {
        collapse(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expand, boolean animate) {
        boolean changed = expanded != expand;
        expanded = expand;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.animate().cancel();
            if (expand) {
                child.setVisibility(View.VISIBLE);
                if (animate && changed) {
                    child.setAlpha(0f);
                    child.animate().alpha(1f).setDuration(FADE_MS).start();
                } else {
                    child.setAlpha(1f);
                }
            } else {
                child.setAlpha(1f);
                child.setVisibility(View.GONE);
            }
        }
        requestLayout();
    }
}
