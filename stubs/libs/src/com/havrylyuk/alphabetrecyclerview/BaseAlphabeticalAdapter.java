// Stand-in for com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter (havrylyuk AlphabetRecyclerView),
// which no registry serves. setData sorts the given list in place and collects its header letters; the
// subclass says how to sort, which letters exist and how to draw a header (see StickyHeadersBuilder).
package com.havrylyuk.alphabetrecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class BaseAlphabeticalAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> entityList;
    private Set<Character> headersLetters = new TreeSet<>();

    public BaseAlphabeticalAdapter(Context context) {
    }

    public void setData(List<T> data) {
        entityList = data;
        sortList();
        initHeadersLetters();
        notifyDataSetChanged();
    }

    public Set<Character> getHeadersLetters() {
        return headersLetters;
    }

    public void setHeadersLetters(Set<Character> headersLetters) {
        this.headersLetters = headersLetters;
    }

    @Override
    public int getItemCount() {
        return entityList == null ? 0 : entityList.size();
    }

    public abstract void sortList();

    public abstract void initHeadersLetters();

    /** Rows with the same id share one header; a negative id means no header. */
    public abstract long getHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
