// Stand-in for com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder (havrylyuk AlphabetRecyclerView),
// which no registry serves. build() gives an item decoration that draws a header above the first row of each
// header id and keeps the current one pinned to the top of a vertical list, pushed up by the next.
package com.havrylyuk.alphabetrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeadersBuilder {
    private BaseAlphabeticalAdapter<?> adapter;
    private RecyclerView recyclerView;

    public StickyHeadersBuilder setAdapter(BaseAlphabeticalAdapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        final Decoration decoration = new Decoration(adapter);
        final RecyclerView list = recyclerView;
        if (list != null && list.getAdapter() != adapter) list.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.headers.clear();
                if (list != null) list.invalidateItemDecorations();
            }
        });
        return decoration;
    }

    private static final class Decoration extends RecyclerView.ItemDecoration {
        final Map<Long, View> headers = new HashMap<>();
        private final BaseAlphabeticalAdapter<?> adapter;

        Decoration(BaseAlphabeticalAdapter<?> adapter) {
            this.adapter = adapter;
        }

        private boolean startsGroup(int position) {
            long id = adapter.getHeaderId(position);
            return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id);
        }

        private View header(RecyclerView parent, int position) {
            long id = adapter.getHeaderId(position);
            View view = headers.get(id);
            if (view == null) {
                RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
                adapter.onBindHeaderViewHolder(holder, position);
                view = holder.itemView;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, 0, lp.width),
                        ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                0, lp.height));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                if (width > 0) headers.put(id, view);
            }
            return view;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.set(0, position != RecyclerView.NO_POSITION && startsGroup(position)
                    ? header(parent, position).getHeight() : 0, 0, 0);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue;
                boolean pinned = i == 0;
                if (!pinned && !startsGroup(position)) continue;
                View header = header(parent, position);
                int top = (int) (child.getTop() + child.getTranslationY()) - header.getHeight();
                if (pinned) {
                    top = Math.max(parent.getPaddingTop(), top);
                    for (int j = i + 1; j < parent.getChildCount(); j++) {
                        View next = parent.getChildAt(j);
                        int nextPosition = parent.getChildAdapterPosition(next);
                        if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)
                                && adapter.getHeaderId(nextPosition) != adapter.getHeaderId(position)) {
                            int nextTop = next.getTop() - header(parent, nextPosition).getHeight();
                            top = Math.min(top, nextTop - header.getHeight());
                            break;
                        }
                    }
                }
                canvas.save();
                canvas.translate(left, top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }
}
