/*
 * Binds a login form's email, name and PIN edit fields, a submit container and a progress bar to
 * an AuthViewModel and an isLoading flag, with two-way text for the three fields. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and touches only the views whose bits are set. Text typed
 * into a field flows back through an InverseBindingListener into the matching ObservableField.
 * isLoading shows either the submit container or the progress bar.
 */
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
import com.evvebex.kawachx.presentation.login.AuthViewModel;

public class ManualLoginLayoutBindingImpl extends ManualLoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The contact-us submit view has no binding expression, so it is mapped by id into slot 6
        // of the bindings array; the private constructor hands that slot on as a FrameLayout.
        sViewsWithIds.put(R.id.ly_submit_contact_us, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.userEmail
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEtv);
            // Reads mViewModel once into a local so that a setViewModel call on another thread
            // cannot change it between the null check and the use.
            AuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserEmail = viewModel.getUserEmail();
                if (viewModelUserEmail != null) {
                    // Setting the field fires its callback, which sets bit 0x1 and rebinds
                    // emailEtv. The library's setText leaves the view alone when the text is
                    // unchanged, which keeps this round trip from looping.
                    viewModelUserEmail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, for nameEtv and viewModel.userName.
     */
    private InverseBindingListener nameEtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.userName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEtv);
            AuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, for pinEtv and viewModel.userPin.
     */
    private InverseBindingListener pinEtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.userPin
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinEtv);
            AuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUserPin = viewModel.getUserPin();
                if (viewModelUserPin != null) {
                    viewModelUserPin.set(callbackArg_0);
                }
            }
        }
    };

    public ManualLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 6, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManualLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch. They are local ids 0, 1 and
        // 2 for userEmail, userPin and userName, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // Once the views are mapped, clearing the layout's binding tags leaves the views' tags
        // free.
        this.emailEtv.setTag(null);
        this.lySubmitBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 is the progress bar. It has no public field and is kept here only to set its
        // visibility.
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.nameEtv.setTag(null);
        this.pinEtv.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the all-bindings bit 0x20. Every mask in executeBindings
                // (0x28, 0x37, 0x31, 0x32, 0x34, 0x20) includes 0x20, so a full pass sets all
                // texts and visibilities and installs the text watchers.
                mDirtyFlags = 0x20L;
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
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evvebex.kawachx.presentation.login.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x28 visibility block, so a loading change never re-reads the
            // text fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evvebex.kawachx.presentation.login.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks. A new model therefore re-reads and
            // re-registers all three fields, and a null model clears all three texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelUserEmail, int fieldId) {
        // ObservableField.set reports a change as BR._all. Any other property id is ignored, and
        // the false return means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPin(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUserEmail = null;
        java.lang.String viewModelUserPinGet = null;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelUserEmailGet = null;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean isLoading = mIsLoading;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPin = null;
        com.evvebex.kawachx.presentation.login.AuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

        // Mask 0x28 is the isLoading bit 0x8 plus the all-bindings bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            // read isLoading ? View.INVISIBLE : View.VISIBLE
            isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (View.INVISIBLE) : (View.VISIBLE));
            // read isLoading ? View.VISIBLE : View.INVISIBLE
            isLoadingViewVISIBLEViewINVISIBLE = ((isLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Mask 0x37 is the three field bits, the viewModel bit and the all bit. When only
        // isLoading changed, the block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userEmail
                            viewModelUserEmail = viewModel.getUserEmail();
                        }
                        // Moves the change listener from any previously watched field to the
                        // current one, or drops it when the field is null, so later sets on the
                        // new field reach onChangeViewModelUserEmail. It runs even with a null
                        // model so that an old model's field stops triggering rebinds.
                        updateRegistration(0, viewModelUserEmail);

                        if (viewModelUserEmail != null) {
                            // read viewModel.userEmail.get()
                            viewModelUserEmailGet = viewModelUserEmail.get();
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userPin
                            viewModelUserPin = viewModel.getUserPin();
                        }
                        updateRegistration(1, viewModelUserPin);

                        if (viewModelUserPin != null) {
                            // read viewModel.userPin.get()
                            viewModelUserPinGet = viewModelUserPin.get();
                        }
                }


                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(2, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
        }
        // For example, a set on userPin alone gives bit 0x2. That fails 0x31, so emailEtv is left
        // untouched, and only the 0x32 block below runs.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEtv, viewModelUserEmailGet);
        }
        // The listeners never change, so the watchers are installed only on a full pass:
        // construction or invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEtv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEtv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinEtv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinEtvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.lySubmitBtn.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEtv, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEtv, viewModelUserPinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.userPin
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
