/*
 * Concrete binding for the stores layout that keeps its views in step with a StoresViewModel. The
 * constructor maps the view tree into an indexed array and hands the views to the base class. It
 * also creates three click callbacks and marks everything dirty. Setting a view model, or a change
 * in either observed LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits and updates only the views whose bits were set. Clicks come
 * back through _internalCallbackOnClick, which forwards each one to the current view model by
 * source ID.
 */
package br.com.evvirex.petz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evvirex.petz.R;

/**
 * Implements the callback Listener so that each click callback created here routes back to
 * _internalCallbackOnClick with its source ID.
 */
public class FragmentAttendanceStoresBindingImpl extends FragmentAttendanceStoresBinding implements br.com.evvirex.petz.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array for views that are not otherwise bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 12 hold ID-only views; slots 0 to 5 hold the root and the views updated or
        // wired in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_list_and_filter, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.tv_title_stores, 8);
        sViewsWithIds.put(R.id.tv_filter_label, 9);
        sViewsWithIds.put(R.id.tv_filter_badge, 10);
        sViewsWithIds.put(R.id.swipeRefresh, 11);
        // This one ID comes from the br.com.petz resource class.
        sViewsWithIds.put(br.com.petz.R.id.stores, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source ID 3, attached to tvBack; it calls onBackBtnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source ID 1, attached to rlFilter; it calls onFilterClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source ID 2, attached to tvEnableGps; it calls onEnableLocationClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * 13 is the size of the bindings array, covering slots 0 through 12.
     */
    public FragmentAttendanceStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field IDs 0 and 1 for the two observed LiveData values; the array
        // indices below must match the slots filled by mapBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root FrameLayout, which has no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on these views once mapBindings has placed them in the array.
        this.mboundView0.setTag(null);
        this.rlEmptyList.setTag(null);
        this.rlEnableGps.setTag(null);
        this.rlFilter.setTag(null);
        this.tvBack.setTag(null);
        this.tvEnableGps.setTag(null);
        // Tags the root with this binding, so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 3);
        mCallback7 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 1);
        mCallback8 = new br.com.evvirex.petz.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings sets up the visibilities and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit, yet that is enough: both visibility masks, 0xd and 0xe, include 0x8,
     * so every binding runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable ID this layout does not declare, leaving it unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: viewModel variable id
        if (4 == variableId) {
            // For ID 4 the value is cast, so anything other than a StoresViewModel or null fails
            // with ClassCastException.
            setViewModel((br.com.evvirex.petz.attendance.ui.stores.StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is in both visibility masks but not 0x8, so both visibilities are
     * re-read while the listeners are not reattached.
     */
    public void setViewModel(@Nullable br.com.evvirex.petz.attendance.ui.stores.StoresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the bindable viewModel property (ID 4) that it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches a change on local field 0 or 1 to its handler; other IDs report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the value registered under local ID 0 in executeBindings.
                return onChangeViewModelEmptyListMessageVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLocationVisibility((br.com.evvirex.petz.attendance.ui.stores.livedata.EnableLocationVisibilityLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only bit 0x1, so the next executeBindings updates rlEmptyList alone.
     */
    private boolean onChangeViewModelEmptyListMessageVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmptyListMessageVisibility, int fieldId) {
        // Only a fieldId of 0 marks the binding dirty; any other value returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only bit 0x2, limiting the next rebind to rlEnableGps.
     */
    private boolean onChangeViewModelEnableLocationVisibility(br.com.evvirex.petz.attendance.ui.stores.livedata.EnableLocationVisibilityLiveData ViewModelEnableLocationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works from the copy; any flags set
     * meanwhile trigger a fresh pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or 0, so a missing view model or an unset LiveData leaves them
        // at those defaults.
        java.lang.Integer viewModelEmptyListMessageVisibilityGetValue = null;
        br.com.evvirex.petz.attendance.ui.stores.StoresViewModel viewModel = mViewModel;
        int viewModelEmptyListMessageVisibilityGetValueInt = 0;
        int viewModelEnableLocationVisibilityInt = 0;
        br.com.evvirex.petz.attendance.ui.stores.livedata.EnableLocationVisibilityLiveData viewModelEnableLocationVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyListMessageVisibility = null;
        java.lang.Integer viewModelEnableLocationVisibilityGetValue = null;

        // 0xf covers all four flag bits; with none set, only the checks below run and none of them
        // matches.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, dirtyFlags 0x1 matches 0xd but not 0xe, so only the empty-list
            // visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyListMessageVisibility
                        viewModelEmptyListMessageVisibility = viewModel.getEmptyListMessageVisibility();
                    }
                    // Registering under ID 0 swaps the observer to the current LiveData, or drops
                    // it when the value is null.
                    updateLiveDataRegistration(0, viewModelEmptyListMessageVisibility);


                    // safeUnbox below turns a null value into 0, which equals View.VISIBLE, so
                    // rlEmptyList is shown when there is no value.
                    if (viewModelEmptyListMessageVisibility != null) {
                        // read viewModel.emptyListMessageVisibility.getValue()
                        viewModelEmptyListMessageVisibilityGetValue = viewModelEmptyListMessageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyListMessageVisibility.getValue())
                    viewModelEmptyListMessageVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListMessageVisibilityGetValue);
            }
            // Same steps for the location prompt, with mask 0xe and local ID 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableLocationVisibility
                        viewModelEnableLocationVisibility = viewModel.getEnableLocationVisibility();
                    }
                    // A null view model leaves this null, which clears any earlier registration
                    // under ID 1.
                    updateLiveDataRegistration(1, viewModelEnableLocationVisibility);


                    if (viewModelEnableLocationVisibility != null) {
                        // read viewModel.enableLocationVisibility.getValue()
                        viewModelEnableLocationVisibilityGetValue = viewModelEnableLocationVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableLocationVisibility.getValue())
                    viewModelEnableLocationVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLocationVisibilityGetValue);
            }
        }
        // Uses the masks from the compute step, so a visibility is applied exactly when it was
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rlEmptyList.setVisibility(viewModelEmptyListMessageVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.rlEnableGps.setVisibility(viewModelEnableLocationVisibilityInt);
        }
        // Listeners are attached only on a full invalidation; their targets are read from
        // mViewModel at click time, so changing the view model does not require reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlFilter.setOnClickListener(mCallback7);
            this.tvBack.setOnClickListener(mCallback9);
            this.tvEnableGps.setOnClickListener(mCallback8);
        }
    }
    /**
     * sourceId is the number each callback was created with in the constructor: 1 is filter, 2 is
     * enable location, 3 is back.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                br.com.evvirex.petz.attendance.ui.stores.StoresViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                // The field is read once into a local, so the null check and the call use the same
                // reference; with no view model the click is ignored.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onFilterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                br.com.evvirex.petz.attendance.ui.stores.StoresViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    // Triggered by tvEnableGps, the button inside rlEnableGps.
                    viewModel3.onEnableLocationClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                br.com.evvirex.petz.attendance.ui.stores.StoresViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // Triggered by tvBack.
                    viewModel2.onBackBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyListMessageVisibility
        flag 1 (0x2L): viewModel.enableLocationVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
