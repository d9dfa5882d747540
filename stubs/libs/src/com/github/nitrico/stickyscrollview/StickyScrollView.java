// Stand-in for com.github.nitrico.stickyscrollview.StickyScrollView (nitrico StickyScrollView), which no
// registry serves in an AndroidX build. A NestedScrollView in which every descendant tagged "sticky"
// (android:tag) stays pinned to the top once scrolled past, until the next sticky view pushes it up.
package com.github.nitrico.stickyscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickyScrollView extends NestedScrollView {
    private final List<View> stickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) collectSticky(getChildAt(0));
        Collections.sort(stickyViews, (a, c) -> Integer.compare(topInContent(a), topInContent(c)));
        pinStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinStickyViews();
    }

    private void collectSticky(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).contains("sticky")) stickyViews.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectSticky(group.getChildAt(i));
        }
    }

    private int topInContent(View view) {
        int top = 0;
        for (View v = view; v != null && v != this; v = (View) v.getParent()) top += v.getTop();
        return top;
    }

    private void pinStickyViews() {
        int scrollY = getScrollY();
        for (int i = 0; i < stickyViews.size(); i++) {
            View view = stickyViews.get(i);
            int top = topInContent(view);
            int shift = scrollY - top;
            if (i + 1 < stickyViews.size()) {
                shift = Math.min(shift, topInContent(stickyViews.get(i + 1)) - top - view.getHeight());
            }
            shift = Math.min(shift, ((View) view.getParent()).getHeight() - view.getBottom());
            shift = Math.max(0, shift);
            view.setTranslationY(shift);
            view.setTranslationZ(shift > 0 ? 1f : 0f);
        }
    }
}
