package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the LoadingLayout library, which no package registry serves: a FrameLayout whose
 * XML children are the content. showEmpty inflates the layout given to setEmpty (once, on first
 * use) and shows it in place of the content; showContent shows the content again.
 */
public class LoadingLayout extends FrameLayout {

    private int emptyLayout;
    private View emptyView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmpty(int layoutRes) {
        emptyLayout = layoutRes;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(emptyLayout, this, false);
            addView(emptyView);
        }
        show(emptyView);
    }

    /** Shows the given view alone, or every child but the empty view when it is null. */
    private void show(View view) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = view == null ? child != emptyView : child == view;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
