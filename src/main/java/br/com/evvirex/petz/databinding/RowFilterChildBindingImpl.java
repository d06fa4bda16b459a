/*
 * Implements the row_filter_child binding: it captures the row's views and keeps the checkbox's
 * checked state equal to the bound filter item's isSelected. Two dirty bits carry state between
 * setters and the update pass. 0x1 marks a new filter item and 0x2 marks a full invalidation, and
 * requestRebind schedules executeBindings. That method reads and clears the flags under the lock,
 * then pushes the value to the checkbox when either bit was set. The text view is captured but
 * never written here.
 */
package br.com.evvirex.petz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;

public class RowFilterChildBindingImpl extends RowFilterChildBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id to their slot in the bindings array; tv_filter_child goes to
        // slot 2, while slot 0 is the root and slot 1 the checkbox, found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_child, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public RowFilterChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 3 slots, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFilterChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable object is tracked for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the checkbox and root that marked them for lookup, so those tags are
        // free for other use once mapping is done.
        this.cbItemSelected.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings pushes the initial checked state
        // even if no filter item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already forces every binding in
                // executeBindings to run.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setFilterContent((br.com.evvirex.petz.model.filter.CustomFilterContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterContent(@Nullable br.com.evvirex.petz.model.filter.CustomFilterContent FilterContent) {
        this.mFilterContent = FilterContent;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses to read and clear the flags,
            // so a set racing a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered and no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them together, so setters that run during
            // the update mark new work instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterContentSelected = false;
        br.com.evvirex.petz.model.filter.CustomFilterContent filterContent = mFilterContent;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setFilterContent or 0x2 after
        // invalidateAll both pass; a null item leaves filterContentSelected false, so the box is
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterContent != null) {
                    // read filterContent.selected
                    filterContentSelected = filterContent.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItemSelected, filterContentSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterContent
        flag 1 (0x2L): null
    flag mapping end*/
}
