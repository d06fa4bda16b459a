/*
 * Concrete binding for the attendance payment layout: it maps the inflated views into the fields
 * of its parent class and keeps two of them in step with a PaymentViewModel. setViewModel, and
 * each change to the view model's progress or showBtTermsErrorMessage LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, and copies them into the visibility of progressBar and
 * btTermsRequired. The bit meanings are listed in the flag mapping at the end of the class, and
 * every read or write of mDirtyFlags happens inside synchronized(this).
 */
package br.com.evvirex.petz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.evvirex.petz.R;

public class FragmentAttendancePaymentBindingImpl extends FragmentAttendancePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_payment, 3);
        sViewsWithIds.put(R.id.ll_payment_container, 4);
        sViewsWithIds.put(R.id.tv_payment_choice, 5);
        sViewsWithIds.put(br.com.petz.R.id.ll_payment_method, 6);
        sViewsWithIds.put(br.com.petz.R.id.ll_boleto, 7);
        sViewsWithIds.put(br.com.petz.R.id.rl_boleto_wrapper, 8);
        sViewsWithIds.put(br.com.petz.R.id.iv_boleto, 9);
        sViewsWithIds.put(br.com.petz.R.id.tv_boleto_title, 10);
        sViewsWithIds.put(br.com.petz.R.id.ll_credit_card, 11);
        sViewsWithIds.put(br.com.petz.R.id.rl_credit_card_wrapper, 12);
        sViewsWithIds.put(br.com.petz.R.id.iv_credit_cart, 13);
        sViewsWithIds.put(br.com.petz.R.id.tv_credit_card_title, 14);
        sViewsWithIds.put(R.id.tv_soon_badge, 15);
        sViewsWithIds.put(br.com.petz.R.id.ll_voucher, 16);
        sViewsWithIds.put(R.id.rl_voucher_wrapper, 17);
        sViewsWithIds.put(R.id.iv_voucher, 18);
        sViewsWithIds.put(R.id.tv_voucher_title, 19);
        sViewsWithIds.put(R.id.fl_payment_methods, 20);
        sViewsWithIds.put(br.com.petz.R.id.layout_new_credit_card, 21);
        sViewsWithIds.put(br.com.petz.R.id.iv_saved_credit_card_list_1, 22);
        sViewsWithIds.put(R.id.ll_payment_in_store, 23);
        sViewsWithIds.put(R.id.bt_terms, 24);
        sViewsWithIds.put(R.id.cb_bt_terms, 25);
        sViewsWithIds.put(R.id.bt_terms_label, 26);
        sViewsWithIds.put(R.id.widget_summary, 27);
        sViewsWithIds.put(R.id.summary, 28);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAttendancePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 29 slots, one for each index from 0 to 28 that the private
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAttendancePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each LiveData registered in
        // executeBindings (0 for progress, 1 for showBtTermsErrorMessage); the casts follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (br.com.evvirex.petz.view.modules.NewCreditCardModule) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (br.com.evvirex.petz.attendance.ui.widgets.summary.AttendanceSummaryWidget) bindings[28]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (br.com.evvirex.petz.attendance.ui.custom.summary.SummaryWidget) bindings[27]
            );
        this.btTermsRequired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first executeBindings reads the view model state, even
        // when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x8 alone still
                // passes both the 0xd and 0xe masks in executeBindings, so both views are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set, for example right after construction or after
            // a LiveData change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is recognized; any
        // other id leaves the binding unchanged and returns false.
        if (4 == variableId) {
            setViewModel((br.com.evvirex.petz.attendance.ui.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.evvirex.petz.attendance.ui.payment.PaymentViewModel ViewModel) {
        // Stored before the lock is taken; executeBindings reads mViewModel when it runs, so the
        // last value set before that pass wins.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks used by executeBindings, so a new view model causes both
            // LiveData values to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateLiveDataRegistration: 0 for progress and 1
        // for showBtTermsErrorMessage; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBtTermsErrorMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole value as changed; bit 0x1 is only in the 0xd mask, so the
            // next pass refreshes progressBar alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowBtTermsErrorMessage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowBtTermsErrorMessage, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is only in the 0xe mask, so the next pass refreshes btTermsRequired alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while the views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        int viewModelProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowBtTermsErrorMessage = null;
        int viewModelShowBtTermsErrorMessageViewVISIBLEInt0View8 = 0;
        br.com.evvirex.petz.attendance.ui.payment.PaymentViewModel viewModel = mViewModel;

        // 0xf covers all four flag bits; 0xd is progress, viewModel and the invalidateAll bit, and
        // 0xe is showBtTermsErrorMessage, viewModel and that same bit. Example: dirtyFlags 0x1
        // gives 0x1 & 0xd = 0x1, so progress is re-read, while 0x1 & 0xe = 0, so the terms message
        // is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Registers slot 0 with the LiveData the view model holds now, or with null when
                // there is no view model, so later changes to that LiveData reach onFieldChange.
                updateLiveDataRegistration(0, viewModelProgress);

                // read viewModel.progress.getValue()
                viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBtTermsErrorMessage
                    viewModelShowBtTermsErrorMessage = viewModel.getShowBtTermsErrorMessage();
                }
                // Same registration as for progress, but in slot 1, matching case 1 in
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelShowBtTermsErrorMessage);

                // read viewModel.showBtTermsErrorMessage.getValue()
                viewModelShowBtTermsErrorMessageViewVISIBLEInt0View8 = ViewDataBinding.safeUnbox(viewModelShowBtTermsErrorMessage != null ? viewModelShowBtTermsErrorMessage.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The integer is used directly as a View visibility, so the LiveData must hold one of
            // View's visibility constants; 0 means visible.
            this.btTermsRequired.setVisibility(viewModelShowBtTermsErrorMessageViewVISIBLEInt0View8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same rule for progressBar: it shows whatever visibility constant the progress
            // LiveData holds, and 0 when that LiveData holds nothing.
            this.progressBar.setVisibility(viewModelProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.showBtTermsErrorMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
