// Stand-in for com.multilevelview.MultiLevelRecyclerView (multilevelview), which no registry serves. A
// RecyclerView whose rows open to show their children below them and close to hide them (and all deeper rows).
// A tap on a row toggles it until removeItemClickListeners(); with accordion on, opening a row closes its open
// sibling.
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class MultiLevelRecyclerView extends RecyclerView {
    private MultiLevelAdapter multiLevelAdapter;
    private boolean accordion;
    private OnItemTouchListener toggleOnTap;

    public MultiLevelRecyclerView(Context context) {
        super(context);
        setUp(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp(context);
    }

    private void setUp(Context context) {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
        final GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        toggleOnTap = new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && taps.onTouchEvent(e)) toggleItemsGroup(rv.getChildAdapterPosition(child));
                return false;
            }
        };
        addOnItemTouchListener(toggleOnTap);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        multiLevelAdapter = adapter instanceof MultiLevelAdapter ? (MultiLevelAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    public void removeItemClickListeners() {
        removeOnItemTouchListener(toggleOnTap);
    }

    public void setAccordion(boolean accordion) {
        this.accordion = accordion;
    }

    /** Records each row's current index in its position field. */
    public void refreshPosition() {
        if (multiLevelAdapter == null) return;
        List<RecyclerViewItem> items = multiLevelAdapter.items;
        for (int i = 0; i < items.size(); i++) items.get(i).setPosition(i);
    }

    /** Opens a path of rows: the first index among all rows, each next one among the children just opened. */
    public void openTill(int... positions) {
        if (multiLevelAdapter == null) return;
        List<RecyclerViewItem> items = multiLevelAdapter.items;
        int first = 0;
        int end = items.size();
        for (int p : positions) {
            int index = first + p;
            if (p < 0 || index >= end || !items.get(index).hasChildren()) return;
            if (!items.get(index).isExpanded()) expand(index);
            first = index + 1;
            end = first + items.get(index).getChildren().size();
        }
    }

    public void toggleItemsGroup(int position) {
        if (multiLevelAdapter == null) return;
        List<RecyclerViewItem> items = multiLevelAdapter.items;
        if (position < 0 || position >= items.size()) return;
        RecyclerViewItem item = items.get(position);
        if (item.isExpanded()) {
            collapse(position);
            return;
        }
        if (!item.hasChildren()) return;
        if (accordion) {
            for (int i = 0; i < items.size(); i++) {
                RecyclerViewItem other = items.get(i);
                if (other != item && other.getLevel() == item.getLevel() && other.isExpanded()) {
                    int removed = collapse(i);
                    if (i < position) position -= removed;
                    break;
                }
            }
        }
        expand(position);
    }

    private void expand(int index) {
        List<RecyclerViewItem> items = multiLevelAdapter.items;
        RecyclerViewItem item = items.get(index);
        items.addAll(index + 1, item.getChildren());
        item.setExpanded(true);
        multiLevelAdapter.notifyItemRangeInserted(index + 1, item.getChildren().size());
        refreshPosition();
    }

    /** Removes every deeper row that follows index and returns how many went. */
    private int collapse(int index) {
        List<RecyclerViewItem> items = multiLevelAdapter.items;
        RecyclerViewItem item = items.get(index);
        int end = index + 1;
        while (end < items.size() && items.get(end).getLevel() > item.getLevel()) {
            items.get(end).setExpanded(false);
            end++;
        }
        items.subList(index + 1, end).clear();
        item.setExpanded(false);
        multiLevelAdapter.notifyItemRangeRemoved(index + 1, end - index - 1);
        refreshPosition();
        return end - index - 1;
    }
}
