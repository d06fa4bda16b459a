/*
 * Concrete binding for the filter-history dialog that routes the close, clean and filter controls
 * to the view model's click handlers. The constructor fills a bindings array from the inflated
 * tree, creates one click callback per control with its own source id, and ends with
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings later attaches
 * those callbacks to the views. Each click arrives in _internalCallbackOnClick, which reads
 * mViewModel at click time, so a click while no model is set does nothing.
 */
package br.com.evvirex.petz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evvirex.petz.R;

public class DialogFilterHistoryBindingImpl extends DialogFilterHistoryBinding implements br.com.evvirex.petz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to bindings-array slots 4 to 11. Slots 0 to 3 are missing here because
        // mapBindings finds those views by their data-binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_wrapper, 4);
        sViewsWithIds.put(R.id.tv_dialog_title, 5);
        sViewsWithIds.put(R.id.pet_list, 6);
        sViewsWithIds.put(R.id.act_pet_dropdown, 7);
        sViewsWithIds.put(R.id.store_list, 8);
        sViewsWithIds.put(R.id.act_store_dropdown, 9);
        sViewsWithIds.put(R.id.status_list, 10);
        sViewsWithIds.put(R.id.act_status_dropdown, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;

    public DialogFilterHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 3 come from tagged views and 4 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFilterHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no LiveData or observable fields.
        // Each slot then goes to its field; for example slot 1 becomes ivClose, slot 2 btnClean
        // and slot 3 btnFilter.
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[7]
            , (AutoCompleteTextView) bindings[11]
            , (AutoCompleteTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.btnClean.setTag(null);
        this.btnFilter.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 2);
        mCallback6 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 3);
        mCallback4 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created so that the first executeBindings has listeners to
        // assign.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit that makes executeBindings set the click
                // listeners. The plain assignment replaces any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the viewModel variable. Any other id returns false, telling the caller
        // the value was not accepted.
        if (4 == variableId) {
            setViewModel((br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings only tests 0x2, so a new
            // model alone updates no views. The click callbacks still pick it up because they read
            // mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel viewModel = mViewModel;
        // Listeners are set only on full invalidation, such as the 0x2 set from the constructor,
        // because the callback objects never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClean.setOnClickListener(mCallback5);
            this.btnFilter.setOnClickListener(mCallback6);
            this.ivClose.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // Ids match the callbacks: 1 comes from ivClose and closes, 2 from btnClean and cleans, 3
        // from btnFilter and filters. Each call is skipped while no view model is set.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBtnCleanClick()
                    viewModel.onBtnCleanClick();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onBtnFilterClick()
                    viewModel.onBtnFilterClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onCloseClick()
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
