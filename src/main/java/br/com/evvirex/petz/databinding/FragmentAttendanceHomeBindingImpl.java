/*
 * Implements the attendance home binding by mirroring two LiveData<Integer> values of the view
 * model onto view visibility. A dirty-flag mask records what changed: LiveData callbacks OR in
 * bits 0 and 1, setViewModel ORs in bit 2, and invalidateAll replaces the mask with bit 3. Each
 * then requests a rebind. executeBindings snapshots and clears the mask under the lock, re-reads
 * and re-registers only the LiveData whose bits are affected, and applies progress to the
 * ConstraintLayout at index 2 and the other value to unavailableServices.
 */
package br.com.evvirex.petz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;

public class FragmentAttendanceHomeBindingImpl extends FragmentAttendanceHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps recycler_view to index 3 of the array mapBindings returns, which the constructor
        // casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentAttendanceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, whose indexes 0 to 3 are read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local slots: 0 for unavailableAttendancesMsgVisibility and 1 for progress,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // TABHOMESCHEDULING gets a fixed string tag, while the other bound views have their tags
        // cleared to null.
        this.TABHOMESCHEDULING.setTag("TAB_HOME_SCHEDULING");
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.unavailableServices.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs both visibility branches even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits. 0x8 is inside both the 0xd and
                // 0xe masks, so both visibility updates run.
                mDirtyFlags = 0x8L;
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
        // 4 is the viewModel variable id, also used in notifyPropertyChanged below; any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((br.com.evvirex.petz.attendance.ui.home.AttendanceHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.evvirex.petz.attendance.ui.home.AttendanceHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnavailableAttendancesMsgVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnavailableAttendancesMsgVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnavailableAttendancesMsgVisibility, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and reports a change; other field ids return false without
        // marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUnavailableAttendancesMsgVisibilityGetValueInt = 0;
        int viewModelProgressGetValueInt = 0;
        br.com.evvirex.petz.attendance.ui.home.AttendanceHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnavailableAttendancesMsgVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        java.lang.Integer viewModelUnavailableAttendancesMsgVisibilityGetValue = null;
        java.lang.Integer viewModelProgressGetValue = null;

        // 0xf covers all four flags; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0x1, 0x4 and 0x8, so this value is recomputed when its LiveData, the
            // model or everything is invalidated. A progress-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unavailableAttendancesMsgVisibility
                        viewModelUnavailableAttendancesMsgVisibility = viewModel.getUnavailableAttendancesMsgVisibility();
                    }
                    // Called even with null, so the observation in slot 0 follows the current
                    // model's LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(0, viewModelUnavailableAttendancesMsgVisibility);


                    if (viewModelUnavailableAttendancesMsgVisibility != null) {
                        // read viewModel.unavailableAttendancesMsgVisibility.getValue()
                        viewModelUnavailableAttendancesMsgVisibilityGetValue = viewModelUnavailableAttendancesMsgVisibility.getValue();
                    }
                    // safeUnbox yields 0 for a null Integer, and 0 is View.VISIBLE, so a missing
                    // model or an unset value leaves the view shown.
                    viewModelUnavailableAttendancesMsgVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnavailableAttendancesMsgVisibilityGetValue);
            }
            // 0xe is flags 0x2, 0x4 and 0x8: progress, model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }
                    viewModelProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The Integer goes straight to setVisibility, so progress must hold VISIBLE, INVISIBLE
            // or GONE.
            this.mboundView2.setVisibility(viewModelProgressGetValueInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.unavailableServices.setVisibility(viewModelUnavailableAttendancesMsgVisibilityGetValueInt);
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll overwrites it with 0x8 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.unavailableAttendancesMsgVisibility
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
