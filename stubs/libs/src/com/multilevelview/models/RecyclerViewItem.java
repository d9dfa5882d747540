// Stand-in for com.multilevelview.models.RecyclerViewItem (multilevelview, MultiLevel RecyclerView), which no
// registry serves. One row of a multi-level list: its depth, its children and whether they are shown.
package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewItem {
    private final int level;
    private int position;
    private boolean expanded;
    private List<RecyclerViewItem> children;

    protected RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public void addChildren(List<? extends RecyclerViewItem> items) {
        if (children == null) children = new ArrayList<>();
        children.addAll(items);
    }

    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
}
