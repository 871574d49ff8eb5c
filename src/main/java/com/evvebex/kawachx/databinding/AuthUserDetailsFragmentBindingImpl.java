/*
 * Resolves fourteen view slots from the inflated user-details layout, binds the included
 * contact-and-locale layout, and writes the loading flag and the User into the views.
 * setIsLoading, setUser and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the bits and runs only the blocks whose inputs changed.
 * The loading flag toggles the submit button and the progress bar against each other. The user's
 * name, email and pin fill three edit texts, and a null name or pin is shown as empty text.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

public class AuthUserDetailsFragmentBindingImpl extends AuthUserDetailsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 come from view ids; slots 0 to 6 are views the layout tags for binding.
        sViewsWithIds.put(R.id.contactAndLocale, 7);
        sViewsWithIds.put(R.id.spinner_day, 8);
        sViewsWithIds.put(R.id.spinner_month, 9);
        sViewsWithIds.put(R.id.spinner_year, 10);
        sViewsWithIds.put(R.id.mobile_etv, 11);
        sViewsWithIds.put(R.id.spinner_gender, 12);
        sViewsWithIds.put(R.id.ly_submit_contact_us, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These bound views are not exposed by the base class; each field is filled from the bindings
     * slot with the same number.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public AuthUserDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AuthUserDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds the included layout's root: if it is present it is wrapped in its own
        // binding, otherwise contactAndLocale is null.
        super(bindingComponent, root, 0
            , bindings[7] != null ? LayoutSupportAndLocaleYellowBinding.bind((android.view.View)bindings[7]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            );
        this.lySubmitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nameEtv.setTag(null);
        this.pinEtv.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes every guarded block run, because both masks, 0x9 and 0xc, include
                // it.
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
        // Any other variable id returns false.
        if (BR.isLoading == variableId) {
            // The cast unboxes the value, so a null value for isLoading throws
            // NullPointerException.
            setIsLoading((boolean) variable);
        }
        else if (BR.country == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.evvebex.kawachx.domain.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x1 selects the visibility block guarded by mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable java.lang.String Country) {
        // Only stores the value for getCountry; it sets no bit, and executeBindings reads no
        // country.
        this.mCountry = Country;
    }
    @Override
    public void setUser(@Nullable com.evvebex.kawachx.domain.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 selects the text block guarded by mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass set bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean isLoading = mIsLoading;
        com.evvebex.kawachx.domain.model.User user = mUser;
        boolean userPinIsNull = false;
        java.lang.String userPin = null;
        boolean userNameIsNull = false;
        java.lang.String userEmail = null;
        java.lang.String userNameOrEmpty = null;
        java.lang.String userPinOrEmpty = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // Example: isLoading true makes the submit button INVISIBLE and the progress bar
                // VISIBLE, and false swaps them. INVISIBLE keeps each view's space, so the layout
                // does not shift.
                if (isLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }


                // read isLoading ? View.VISIBLE : View.INVISIBLE
                isLoadingViewVISIBLEViewINVISIBLE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read isLoading ? View.INVISIBLE : View.VISIBLE
                isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null user leaves name, email and pin null, so the name and pin later show as
                // empty strings and null is passed for the email.
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.pin
                    userPin = user.getPin();
                }


                // read user.name == null
                userNameIsNull = userName == null;
                // read user.pin == null
                userPinIsNull = userPin == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(userNameIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(userPinIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // A null name or pin becomes "" before setText, and a non-null value passes through
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
                if (userNameIsNull) {
                    userNameOrEmpty = "";
                }
                else {
                    userNameOrEmpty = userName;
                }
                if (userPinIsNull) {
                    userPinOrEmpty = "";
                }
                else {
                    userPinOrEmpty = userPin;
                }
        }
        // lySubmitBtn always gets the opposite visibility of the progress bar in mboundView5.
        if ((dirtyFlags & 0x9L) != 0) {

            this.lySubmitBtn.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The email is shown as read, without the empty-string substitute that the name and
            // pin get.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEtv, userNameOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinEtv, userPinOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): country
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag 4 (0x10L): user.pin == null
        flag 5 (0x20L): user.pin == null
        flag 6 (0x40L): isLoading
        flag 7 (0x80L): isLoading
        flag 8 (0x100L): user.name == null
        flag 9 (0x200L): user.name == null
        flag 10 (0x400L): isLoading
        flag 11 (0x800L): isLoading
    flag mapping end*/
}
