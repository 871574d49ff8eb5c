package com.evvebex.kawachx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;
import com.evvebex.kawachx.presentation.home.activation.ActivationViewModel;

/**
 * Binds the portrait fragment_activate_kawach_x. The key field is two-way bound to
 * viewModel.activationKey, isRenew picks the title, and isLoading swaps the continue button for
 * the progress bar.
 */
public class FragmentActivateKawachXBindingImpl extends FragmentActivateKawachXBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are tagged: the include's parent, the title, the key field, the continue
        // button and the progress bar. The include and the remaining buttons follow by id.
        sViewsWithIds.put(R.id.contactAndLocale, 6);
        sViewsWithIds.put(R.id.qrCodeBtn, 7);
        sViewsWithIds.put(R.id.paymentBtn, 8);
        sViewsWithIds.put(R.id.logoutBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener activationKeyEtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.activationKey
            String callbackArg_0 = TextViewBindingAdapter.getTextString(activationKeyEtv);
            // Text typed while there is no view model, or no activationKey field, is dropped.
            ActivationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActivationKey = viewModel.getActivationKey();
                if (viewModelActivationKey != null) {
                    viewModelActivationKey.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentActivateKawachXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActivateKawachXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: viewModel.activationKey, registration id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , bindings[6] != null ? com.evvebex.kawachx.databinding.LayoutSupportAndLocaleYellowBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.activationKeyEtv.setTag(null);
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evvebex.kawachx.presentation.home.activation.ActivationViewModel) variable);
        }
        else if (BR.isRenew == variableId) {
            setIsRenew((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvebex.kawachx.presentation.home.activation.ActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsRenew(boolean IsRenew) {
        this.mIsRenew = IsRenew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isRenew);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivationKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivationKey(androidx.databinding.ObservableField<java.lang.String> ViewModelActivationKey, int fieldId) {
        // Only fieldId 0, the whole-value notice from ObservableField.set, marks the key dirty.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelActivationKey = null;
        java.lang.String viewModelActivationKeyGet = null;
        boolean isRenew = mIsRenew;
        java.lang.String isRenewMboundView2AndroidStringRenewKawachxMboundView2AndroidStringActivateKawachx = null;
        boolean isLoading = mIsLoading;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        com.evvebex.kawachx.presentation.home.activation.ActivationViewModel viewModel = mViewModel;

        // 0x13 is the key (0x1), the view model (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activationKey
                    viewModelActivationKey = viewModel.getActivationKey();
                }
                // Registering null when there is no view model drops the listener on an old field.
                updateRegistration(0, viewModelActivationKey);

                if (viewModelActivationKey != null) {
                    // read viewModel.activationKey.get()
                    viewModelActivationKeyGet = viewModelActivationKey.get();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isRenew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isRenew ? @string/renew_kawachx : @string/activate_kawachx
                isRenewMboundView2AndroidStringRenewKawachxMboundView2AndroidStringActivateKawachx = ((isRenew) ? (mboundView2.getResources().getString(R.string.renew_kawachx)) : (mboundView2.getResources().getString(R.string.activate_kawachx)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (View.INVISIBLE) : (View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.INVISIBLE
                isLoadingViewVISIBLEViewINVISIBLE = ((isLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationKeyEtv, viewModelActivationKeyGet);
        }
        // The watcher is attached once, on the full rebind; it calls the inverse listener above.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.activationKeyEtv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, activationKeyEtvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.btnContinue.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isRenewMboundView2AndroidStringRenewKawachxMboundView2AndroidStringActivateKawachx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activationKey
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): isRenew
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): isRenew ? @string/renew_kawachx : @string/activate_kawachx
        flag 6 (0x40L): isRenew ? @string/renew_kawachx : @string/activate_kawachx
        flag 7 (0x80L): isLoading ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): isLoading ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): isLoading ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): isLoading ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
