/*
 * Binds the bottom-sheet filter-type row layout to its view fields and tracks one dirty flag that
 * tells data binding whether a rebind is pending. The public constructor has mapBindings collect
 * six views into an array. The private constructor passes them to the superclass, marks the root
 * and schedules the first pass through invalidateAll. The row declares no variables and observes
 * no fields, so executeBindings only clears the flag.
 */
package com.obvidor.wishlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvidor.wishlist.R;

public class LvItemBottomSheetFilterTypeBindingImpl extends LvItemBottomSheetFilterTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 holds
        // the layout root, so the five listed views use slots 1 to 5 and the array needs six
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clView, 1);
        sViewsWithIds.put(R.id.ivCircle, 2);
        sViewsWithIds.put(R.id.viewColor, 3);
        sViewsWithIds.put(R.id.viewColorBorder, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public LvItemBottomSheetFilterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LvItemBottomSheetFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. For example, the
        // root ConstraintLayout in slot 0 is passed third and becomes rootLayout, while slot 1 is
        // the inner clView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
