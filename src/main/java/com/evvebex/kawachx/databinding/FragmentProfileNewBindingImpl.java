/*
 * Implements the profile binding by turning isLoading, pin and key into view updates. Each setter
 * stores its value, sets one bit in mDirtyFlags (0x1 pin, 0x2 key, 0x4 isLoading) and requests a
 * rebind. executeBindings then takes those bits and writes only the views tied to them: isLoading
 * swaps the submit text for a progress bar, key fills the activation-key field and pin fills the
 * passcode field. No observable fields are tracked, so only the setters and invalidateAll cause
 * updates.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.BR;

public class FragmentProfileNewBindingImpl extends FragmentProfileNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; contactAndLocale is found by id in slot 6 and bound
        // separately in the constructor.
        sIncludes = null;
        // Slots 6 to 28 are located by id, while slots 0 to 5 hold the root and the views this
        // binding writes to or keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvebex.kawachx.R.id.contactAndLocale, 6);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.ly_back, 7);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtTitle, 8);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.imgKawachLogo, 9);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvname, 10);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvPhoneNumber, 11);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvemail, 12);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.etName, 13);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvShowPin, 14);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.etemergency1, 15);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.etemergency2, 16);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.etemergency3, 17);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.location_accuracy, 18);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.sims_tv, 19);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.simCardSpinner, 20);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtMembershipStart, 21);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtStartColon, 22);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvMembershipStart, 23);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtMembershipEnd, 24);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtEndColon, 25);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvMembershipEnd, 26);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.tvDaysLeft, 27);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.progressbarMembership, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots, one per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , bindings[6] != null ? com.evvebex.kawachx.databinding.LayoutSupportAndLocaleYellowBinding.bind((View) bindings[6]) : null
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            );
        // The root, the three views that executeBindings writes to, and slots 4 and 5 have their
        // tags cleared once captured.
        this.btSubmitdata.setTag(null);
        this.etActivationKey.setTag(null);
        this.etpasscode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, so the first pass sets text and visibility from the current values,
        // even when pin and key are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside each of the masks 0xc, 0xa and 0x9, so this single
                // assignment forces every write.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it has no contained binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null isLoading throws when unboxed, and a wrong type throws on the cast.
        boolean variableSet = true;
        if (BR.pin == variableId) {
            setPin((String) variable);
        }
        else if (BR.key == variableId) {
            setKey((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPin(@Nullable String Pin) {
        // The string is stored before bit 0x1 is set, so the pass that clears the bit reads it; a
        // second setPin before that pass simply replaces it.
        this.mPin = Pin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pin);
        super.requestRebind();
    }
    public void setKey(@Nullable String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        // Bit 0x4 marks isLoading and is tested through mask 0xc.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; the field values are read
            // afterwards, outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pin = mPin;
        java.lang.String key = mKey;
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;

        // Mask 0xc means isLoading changed or a full invalidation. Example: isLoading true makes
        // the submit text INVISIBLE and the progress bar VISIBLE; false reverses both. INVISIBLE,
        // unlike GONE, keeps each view's space in the layout.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            isLoadingViewVISIBLEViewINVISIBLE = isLoading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            isLoadingViewINVISIBLEViewVISIBLE = isLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btSubmitdata.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
        }
        // Mask 0xa means key (0x2) changed or a full invalidation, so a change to pin alone does
        // not rewrite the activation-key field.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etActivationKey, key);
        }
        // Mask 0x9 means pin (0x1) changed or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etpasscode, pin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pin
        flag 1 (0x2L): key
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
