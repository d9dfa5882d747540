// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (chthai SwipeRevealLayout), which no
// registry serves. The first child lies behind, the last child is dragged sideways to reveal it; on release
// the row opens fully or closes. app:dragEdge="right" puts the hidden child on the right (default left).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Only the library's normal mode is kept, where the hidden child stays still while the last child
 * slides over it; the library's open, close, lock and swipe-listener calls do not exist here.
 */
public class SwipeRevealLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    private final boolean edgeRight;
    private final float minFlingVelocity;
    private View mainView;
    private View secondaryView;
    private int mainOffset;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeRight = isRightEdge(attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "dragEdge"));
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /**
     * Any value other than right, including top or bottom, falls back to the left edge here,
     * whereas the library drags such rows vertically.
     */
    private static boolean isRightEdge(String value) {
        if (value == null) return false;
        if (value.contains("right")) return true;
        try {
            return Integer.decode(value) == 2;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    private int revealRange() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        mainView = count > 0 ? getChildAt(count - 1) : null;
        secondaryView = count > 1 ? getChildAt(0) : null;
        int width = 0;
        int height = 0;
        if (mainView != null) {
            measureChild(mainView, widthMeasureSpec, heightMeasureSpec);
            width = mainView.getMeasuredWidth();
            height = mainView.getMeasuredHeight();
        }
        if (secondaryView != null) {
            LayoutParams lp = secondaryView.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int heightSpec = lp.height == LayoutParams.MATCH_PARENT && mainView != null
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            secondaryView.measure(widthSpec, heightSpec);
            width = Math.max(width, secondaryView.getMeasuredWidth());
            height = Math.max(height, secondaryView.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (secondaryView != null) {
            int w = secondaryView.getMeasuredWidth();
            int x = edgeRight ? r - l - getPaddingRight() - w : left;
            secondaryView.layout(x, top, x + w, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            mainOffset = edgeRight ? Math.max(-revealRange(), Math.min(0, mainOffset))
                    : Math.min(revealRange(), Math.max(0, mainOffset));
            mainView.layout(left + mainOffset, top, left + mainOffset + mainView.getMeasuredWidth(),
                    top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mainView && secondaryView != null;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealRange();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closed = getPaddingLeft();
            return edgeRight ? Math.max(closed - revealRange(), Math.min(closed, left))
                    : Math.min(closed + revealRange(), Math.max(closed, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mainOffset = left - getPaddingLeft();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int range = revealRange();
            float towardOpen = edgeRight ? -xvel : xvel;
            boolean open = towardOpen > minFlingVelocity
                    || (towardOpen >= -minFlingVelocity && Math.abs(mainOffset) > range / 2);
            int target = getPaddingLeft() + (open ? (edgeRight ? -range : range) : 0);
            dragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    }
}
