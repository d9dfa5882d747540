// Stand-in for com.viewpagerindicator.CirclePageIndicator. The registry serves it
// (fr.avianey.com.viewpagerindicator:library:2.4.1.1), but built on the old support library: it follows only an
// android.support.v4 ViewPager, not the androidx ViewPager beside it in this app's layout.
// Draws one circle per page of the nearest androidx ViewPager in its layout (the app never calls
// setViewPager) and fills the current one, following the swipe.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager pager;
    private int currentPage;
    private float pageOffset;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPage = position;
            pageOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (pageOffset == 0f) {
                currentPage = position;
                invalidate();
            }
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = (viewPager, oldAdapter, newAdapter) -> {
        requestLayout();
        invalidate();
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet only reaches View, so radius, stroke and colours stay fixed here, whereas
     * the library's CirclePageIndicator reads them (radius, fillColor, pageColor, strokeColor,
     * strokeWidth and the like) from its styleable attributes and theme style.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.STROKE);
        pagePaint.setStrokeWidth(density);
        pagePaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent p = getParent(); pager == null && p instanceof ViewGroup; p = p.getParent()) {
            pager = findPager((ViewGroup) p);
        }
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
            currentPage = pager.getCurrentItem();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterListener);
            pager = null;
        }
        super.onDetachedFromWindow();
    }

    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) return (ViewPager) child;
            if (child instanceof ViewGroup) {
                ViewPager found = findPager((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private int pageCount() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + pagePaint.getStrokeWidth() + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float step = 3 * radius;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - count * step + radius) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) canvas.drawCircle(left + radius + i * step, cy, radius, pagePaint);
        canvas.drawCircle(left + radius + (currentPage + pageOffset) * step, cy, radius, fillPaint);
    }
}
