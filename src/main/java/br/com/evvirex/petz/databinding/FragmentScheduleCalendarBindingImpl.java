/*
 * Connects the calendar screen's root LinearLayout and its loading container, days card, day and
 * time lists and title to the fields of FragmentScheduleCalendarBinding. mapBindings fills a
 * six-slot array, and the private constructor hands slots 1 to 5 to the base class in id order,
 * then leaves a pending rebind through invalidateAll. With no variables or observed fields, only
 * invalidateAll makes mDirtyFlags nonzero after construction, and executeBindings zeroes it.
 */
package br.com.evvirex.petz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evvirex.petz.R;

/**
 * This layout declares no variables, so binding only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class FragmentScheduleCalendarBindingImpl extends FragmentScheduleCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the casts in the private constructor: cl_loading is 1
        // and is cast to ConstraintLayout, and txv_calendar_title is 5 and is cast to TextView.
        sViewsWithIds.put(R.id.cl_loading, 1);
        sViewsWithIds.put(R.id.crv_days, 2);
        sViewsWithIds.put(R.id.rcv_days, 3);
        sViewsWithIds.put(R.id.rcv_time, 4);
        sViewsWithIds.put(R.id.txv_calendar_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentScheduleCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mboundView0 carried into mapping; setRootTag then puts this binding
        // on root.
        this.mboundView0.setTag(null);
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
            // True from invalidateAll until the next executeBindings, which the rebind requested
            // there runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
