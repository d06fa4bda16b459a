/*
 * Concrete binding for the store-filter dialog. It routes the close, clean and filter controls to
 * StoresFilterViewModel click handlers and keeps tvErrorMsg's visibility in step with the model's
 * stateRequiredMsgVisibility LiveData. Three dirty bits drive executeBindings: 0x1 for a new
 * LiveData value, 0x2 for a new model and 0x4 for full invalidation. Each pass re-reads the
 * LiveData from the current model, re-registers it in observer slot 0 and applies its integer as
 * the error text's visibility. onFieldChange turns later LiveData updates into bit 0x1.
 */
package br.com.evvirex.petz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evvirex.petz.R;

public class DialogFilterStoreBindingImpl extends DialogFilterStoreBinding implements br.com.evvirex.petz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 are found by view id. Slots 0 to 4 (the root, ivClose, tvErrorMsg,
        // btnClean and btnFilter) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_wrapper, 5);
        sViewsWithIds.put(R.id.tv_dialog_title, 6);
        sViewsWithIds.put(R.id.act_state_dropdown, 7);
        sViewsWithIds.put(R.id.til_cidade, 8);
        sViewsWithIds.put(R.id.act_city_dropdown, 9);
        // This id is read from the br.com.petz R class rather than this package's R, so the
        // mapping needs that class to provide et_zip.
        sViewsWithIds.put(br.com.petz.R.id.et_zip, 10);
        sViewsWithIds.put(R.id.cb_only_package, 11);
        sViewsWithIds.put(R.id.tv_unit_name, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DialogFilterStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, numbered 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFilterStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the stateRequiredMsgVisibility
        // LiveData.
        super(bindingComponent, root, 1
            , (AutoCompleteTextView) bindings[9]
            , (AutoCompleteTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.btnClean.setTag(null);
        this.btnFilter.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvErrorMsg is also a tagged view because its visibility is bound, so its tag is cleared
        // like the others.
        this.tvErrorMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 3);
        mCallback1 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 1);
        mCallback2 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Because the 0x7 mask includes it, a full
                // invalidation also recomputes the visibility.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 4 selects the viewModel variable, and other ids are rejected with false.
        if (4 == variableId) {
            setViewModel((br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings fetch stateRequiredMsgVisibility from the new
            // model and move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; executeBindings registers it.
            case 0 :
                return onChangeViewModelStateRequiredMsgVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateRequiredMsgVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStateRequiredMsgVisibility, int fieldId) {
        // Field id 0 is the general change notification. Setting 0x1 and returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStateRequiredMsgVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStateRequiredMsgVisibility = null;
        br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel viewModel = mViewModel;
        int viewModelStateRequiredMsgVisibilityViewGONEViewVISIBLE = 0;

        // Any of the three bits can change the bound value, so the visibility is recomputed from
        // whatever model is current.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.stateRequiredMsgVisibility
                viewModelStateRequiredMsgVisibility = null;
                // read ViewModel.stateRequiredMsgVisibility.getValue()
                viewModelStateRequiredMsgVisibilityGetValue = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStateRequiredMsgVisibility = viewModel.getStateRequiredMsgVisibility();
                }
                // Registers this LiveData in slot 0 and replaces any earlier one. With no model it
                // passes null, which leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelStateRequiredMsgVisibility);

                if (viewModelStateRequiredMsgVisibility != null) {
                    viewModelStateRequiredMsgVisibilityGetValue = viewModelStateRequiredMsgVisibility.getValue();
                }




            // safeUnbox turns a null value into 0, which equals View.VISIBLE. So with no model, or
            // a LiveData that holds no value, the error text is shown; a value of View.GONE (8)
            // hides it.
            viewModelStateRequiredMsgVisibilityViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateRequiredMsgVisibilityGetValue);
        }
        // Listeners are attached only on full invalidation, since the callback objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClean.setOnClickListener(mCallback2);
            this.btnFilter.setOnClickListener(mCallback3);
            this.ivClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The integer goes straight to setVisibility, so the LiveData is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.tvErrorMsg.setVisibility(viewModelStateRequiredMsgVisibilityViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // Ids match the callbacks: 1 comes from ivClose and closes, 2 from btnClean and cleans, 3
        // from btnFilter and filters. Each call does nothing while no view model is set.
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
