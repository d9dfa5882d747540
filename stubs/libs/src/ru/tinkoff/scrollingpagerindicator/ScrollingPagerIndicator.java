// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (Tinkoff ScrollingPagerIndicator),
// which the registry here does not serve. After attachToPager it draws one dot per page of the ViewPager2,
// centred, with a larger dot that follows the swipe to the current page.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScrollingPagerIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float selectedRadius;
    private final float spacing;
    private ViewPager2 pager;
    private int currentPage;
    private float pageOffset;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        // The AttributeSet goes only to View; the library reads dot sizes, colours and spacing
        // from its spi_ attributes instead of using these fixed values.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        selectedRadius = 5 * density;
        spacing = 8 * density;
        dotPaint.setColor(0x8A000000);
        selectedPaint.setColor(0xDE000000);
    }

    public void attachToPager(ViewPager2 pager) {
        this.pager = pager;
        currentPage = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
                pageOffset = positionOffset;
                invalidate();
            }
        });
        if (pager.getAdapter() != null) {
            pager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    requestLayout();
                    invalidate();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * (2 * dotRadius + spacing) + 2 * selectedRadius);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * selectedRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) return;
        float step = 2 * dotRadius + spacing;
        float first = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - (count - 1) * step) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // Every page gets its own dot here, while the library draws at most spi_visibleDotCount
        // dots and scrolls that window along as the pages change.
        for (int i = 0; i < count; i++) canvas.drawCircle(first + i * step, cy, dotRadius, dotPaint);
        float at = (currentPage + pageOffset) * step;
        canvas.drawCircle(rtl ? first + (count - 1) * step - at : first + at, cy, selectedRadius, selectedPaint);
    }
}
