/*
 * Binds the settings screen layout to its views and keeps the views tied to two boolean variables,
 * isLoading and isUpdate, in step with those values. The public constructor looks up all 47 views,
 * and the private one hands them to the superclass, clears their tags, and calls invalidateAll.
 * Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those flags and updates only the views tied to the
 * variables that changed. Bit 0x1 marks isLoading, 0x2 marks isUpdate and 0x4 marks a full
 * refresh, and mDirtyFlags is only read or written while synchronized on this.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

/**
 * <p>This is an implementation of {@link FragmentSettingsBinding}
 * within the context of a data binding layout.</p>
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are not listed here and
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.fcm_cont lands in bindings[5], which the private constructor passes to
        // the superclass as a ConstraintLayout.
        sViewsWithIds.put(R.id.fcm_cont, 5);
        sViewsWithIds.put(R.id.txtFCMTitle, 6);
        sViewsWithIds.put(R.id.txtFCMSubtitle, 7);
        sViewsWithIds.put(R.id.fcm_switch, 8);
        sViewsWithIds.put(R.id.ringModeContainer, 9);
        sViewsWithIds.put(R.id.txtRingModeTitle, 10);
        sViewsWithIds.put(R.id.txtRingModeSubtitle, 11);
        sViewsWithIds.put(R.id.theftSwtich, 12);
        sViewsWithIds.put(R.id.camera_cont, 13);
        sViewsWithIds.put(R.id.camera_title, 14);
        sViewsWithIds.put(R.id.camera_st, 15);
        sViewsWithIds.put(R.id.camera_switch, 16);
        sViewsWithIds.put(R.id.button_lock_cont, 17);
        sViewsWithIds.put(R.id.txtButtonLockTitle, 18);
        sViewsWithIds.put(R.id.txtButtonLockSubtitle, 19);
        sViewsWithIds.put(R.id.button_lock_switch, 20);
        sViewsWithIds.put(R.id.app_lock_cont, 21);
        sViewsWithIds.put(R.id.txtAppLockTitle, 22);
        sViewsWithIds.put(R.id.txtAppLockSubtitle, 23);
        sViewsWithIds.put(R.id.app_lock_switch, 24);
        sViewsWithIds.put(R.id.additional_cont, 25);
        sViewsWithIds.put(R.id.txtAdditionalTitle, 26);
        sViewsWithIds.put(R.id.txtAdditionalSubtitle, 27);
        sViewsWithIds.put(R.id.app_additional_switch, 28);
        sViewsWithIds.put(R.id.screenlock_cont, 29);
        sViewsWithIds.put(R.id.txtScreenLockTitle, 30);
        sViewsWithIds.put(R.id.txtScreenLockTitleSubtitle, 31);
        sViewsWithIds.put(R.id.screen_lock_switch, 32);
        sViewsWithIds.put(R.id.pocketsensitivity_cont, 33);
        sViewsWithIds.put(R.id.pocketsensitivityTitle, 34);
        sViewsWithIds.put(R.id.pocketsensitivity_bar, 35);
        sViewsWithIds.put(R.id.livemode_cont, 36);
        sViewsWithIds.put(R.id.txtLiveModeTitle, 37);
        sViewsWithIds.put(R.id.txtLiveModeTitleSubtitle, 38);
        sViewsWithIds.put(R.id.live_mode_switch, 39);
        sViewsWithIds.put(R.id.recordings_btn, 40);
        sViewsWithIds.put(R.id.txtRecordingsTitle, 41);
        sViewsWithIds.put(R.id.txtRecordingsSubtitle, 42);
        sViewsWithIds.put(R.id.imgRecordings, 43);
        sViewsWithIds.put(R.id.txtAppName, 44);
        sViewsWithIds.put(R.id.version_tv, 45);
        sViewsWithIds.put(R.id.updates_tv, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the view tree under root and fills an array of 47 slots, so the count must
     * stay one above the highest index used, 46.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass's parameter
     * order; the 0 means no observable fields are tracked.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.ImageView) bindings[43]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            );
        // Tags are cleared once the views have been found by them, so the tags no longer carry
        // lookup data.
        this.logoutBtn.setTag(null);
        this.lyWhatsNew.setTag(null);
        // The root LinearLayout and the ProgressBar are kept here because the superclass has no
        // field for them, yet executeBindings still needs the ProgressBar.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.updateNow.setTag(null);
        // Ties this binding to the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes both the 0x5 and 0x6 masks and
                // so covers both variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since the last executeBindings pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id returns false and changes nothing, and a null
        // variable throws NullPointerException when cast to boolean.
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.isUpdate == variableId) {
            setIsUpdate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that applies the value to
        // the views.
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsUpdate(boolean IsUpdate) {
        // Same order as setIsLoading, but with bit 0x2, which only the 0x6 mask in executeBindings
        // tests.
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUpdate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs after this
        // snapshot sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        java.lang.String isUpdateUpdateNowAndroidStringUpdateNowUpdateNowAndroidStringAlreadyNewerVersion = null;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;
        boolean isUpdate = mIsUpdate;
        int isUpdateUpdateNowAndroidColorGreenUpdateNowAndroidColorBrown = 0;
        int isUpdateViewVISIBLEViewGONE = 0;

        // The mask 0x5 passes the isLoading bit 0x1 or the full-refresh bit 0x4. For example,
        // after setIsLoading(true) the flags are 0x1, so 0x1 & 0x5 is nonzero and the logout
        // button becomes GONE while the progress bar becomes VISIBLE, but 0x1 & 0x6 is zero, so
        // the update views stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isLoading) {
                    // Bits 0x8 to 0x1000 record which branch was chosen, and nothing later in this
                    // method reads them.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }

            // the logout button and the progress bar are shown alternately
            isLoadingViewGONEViewVISIBLE = ((isLoading) ? (View.GONE) : (View.VISIBLE));
            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // The mask 0x6 passes the isUpdate bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isUpdate) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }

            // Text and color come from the resources of updateNow's own context: the update_now
            // string in green when an update exists, otherwise the already_newer_version string in
            // brown.
            isUpdateUpdateNowAndroidStringUpdateNowUpdateNowAndroidStringAlreadyNewerVersion = ((isUpdate) ? (updateNow.getResources().getString(R.string.update_now)) : (updateNow.getResources().getString(R.string.already_newer_version)));
            isUpdateUpdateNowAndroidColorGreenUpdateNowAndroidColorBrown = ((isUpdate) ? (getColorFromResource(updateNow, R.color.green)) : (getColorFromResource(updateNow, R.color.brown)));
            // lyWhatsNew is shown only when an update exists.
            isUpdateViewVISIBLEViewGONE = ((isUpdate) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.logoutBtn.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.lyWhatsNew.setVisibility(isUpdateViewVISIBLEViewGONE);
            // The update button is disabled exactly when no update exists, matching the brown
            // "already newer" text set below.
            this.updateNow.setEnabled(isUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateNow, isUpdateUpdateNowAndroidStringUpdateNowUpdateNowAndroidStringAlreadyNewerVersion);
            this.updateNow.setTextColor(isUpdateUpdateNowAndroidColorGreenUpdateNowAndroidColorBrown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
