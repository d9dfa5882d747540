// Stand-in for com.multilevelview.MultiLevelAdapter (multilevelview), which no registry serves. The adapter
// shows the list it is given; MultiLevelRecyclerView inserts and removes children in that same list.
package com.multilevelview;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public abstract class MultiLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<RecyclerViewItem> items;

    @SuppressWarnings("unchecked")
    public MultiLevelAdapter(List<?> items) {
        this.items = (List<RecyclerViewItem>) items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The view type is the row's depth, which callers use for indentation. */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLevel();
    }
}
