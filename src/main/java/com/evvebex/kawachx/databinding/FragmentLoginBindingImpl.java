/*
 * Binds the login screen's visibility to two booleans, isManualLogin and isLoading, and to a
 * nested manual-login binding. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. The nested binding is registered as local field 0:
 * its whole-object changes set bit 0x1, and this binding also invalidates it, checks it for
 * pending work, passes it the lifecycle owner and runs its bindings.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvebex.kawachx.BR;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots; the view in slot 1 holds the included
        // manual_login_layout, whose binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"manual_login_layout"},
            new int[] {8},
            new int[] {com.evvebex.kawachx.R.layout.manual_login_layout});
        // Slots 7 and 9 to 14 are resolved by view id; mapBindings fills the other slots from the
        // layout's own views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvebex.kawachx.R.id.contactAndLocale, 7);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.imgKawach, 9);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtWelcomeKawach, 10);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.txtStartKawachProtection, 11);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.imgGoogle, 12);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.textView, 13);
        sViewsWithIds.put(com.evvebex.kawachx.R.id.manual_login_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 15-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding; contactAndLocale is
        // bound only when slot 7 holds a view, otherwise it is null.
        super(bindingComponent, root, 1
            , bindings[7] != null ? com.evvebex.kawachx.databinding.LayoutSupportAndLocaleYellowBinding.bind((View) bindings[7]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.evvebex.kawachx.databinding.ManualLoginLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Each view this binding writes to has its tag cleared once it has been captured.
        this.imgWelcomeKawach.setTag(null);
        this.lySignIn.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.manualLoginInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every visibility from the current field
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone; that bit lies inside each mask executeBindings tests (0xa,
                // 0xc and 0xe), so the next pass recomputes every view and any earlier bits become
                // redundant.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its bits in its own binding, so it is invalidated separately.
        manualLoginInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from the include, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise defers to the include, whose pending state is not mirrored in these flags.
        if (manualLoginInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false. A null or non-Boolean value throws on the unbox or cast.
        boolean variableSet = true;
        if (BR.isManualLogin == variableId) {
            setIsManualLogin((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsManualLogin(boolean IsManualLogin) {
        // The value is stored before bit 0x2 is set, so a pass that sees the bit reads this value;
        // several calls before that pass just leave the bit set.
        this.mIsManualLogin = IsManualLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isManualLogin);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        // Bit 0x4 marks isLoading, which the pass tests through masks 0xc and 0xe.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner as this binding.
        manualLoginInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeManualLoginInclude((com.evvebex.kawachx.databinding.ManualLoginLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManualLoginInclude(com.evvebex.kawachx.databinding.ManualLoginLayoutBinding ManualLoginInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and no visibility step tests that
        // bit, so it just leaves work pending; the include then runs in executeBindingsOn.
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
        // Takes and clears the bits under the lock, so a setter that runs during this pass marks a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isManualLogin = mIsManualLogin;
        boolean isLoading = mIsLoading;
        int isManualLoginViewVISIBLEViewGONE = 0;
        int isManualLoginViewGONEViewVISIBLE = 0;
        boolean notIsManualLogin = false;
        int isManualLoginViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean isLoadingNotIsManualLoginBooleanFalse = false;
        int isLoadingNotIsManualLoginBooleanFalseViewVISIBLEViewINVISIBLE = 0;

        // Mask 0xa means isManualLogin (0x2) changed or a full invalidation (0x8). Example: true
        // makes the welcome image INVISIBLE, the include's root VISIBLE and mboundView4 GONE;
        // false makes them VISIBLE, GONE and VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (isManualLogin) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            isManualLoginViewVISIBLEViewGONE = isManualLogin ? android.view.View.VISIBLE : android.view.View.GONE;
            isManualLoginViewGONEViewVISIBLE = isManualLogin ? android.view.View.GONE : android.view.View.VISIBLE;
            isManualLoginViewINVISIBLEViewVISIBLE = isManualLogin ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Mask 0xe covers a change to either boolean or a full invalidation, because the progress
        // bar depends on both.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x20 was set just above only when isLoading is true, so notIsManualLogin is
            // computed only when the ternary below will use it.
            if ((dirtyFlags & 0x20L) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (isManualLogin) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                notIsManualLogin = !isManualLogin;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                isLoadingViewINVISIBLEViewVISIBLE = isLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // The progress bar shows only while loading outside manual mode. Example:
                // isLoading true with isManualLogin false gives VISIBLE; isLoading true with
                // isManualLogin true gives INVISIBLE, and the include receives isLoading further
                // down instead.
                isLoadingNotIsManualLoginBooleanFalse = isLoading ? notIsManualLogin : false;
                if ((dirtyFlags & 0xeL) != 0) {
                    if(isLoadingNotIsManualLoginBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                isLoadingNotIsManualLoginBooleanFalseViewVISIBLEViewINVISIBLE = isLoadingNotIsManualLoginBooleanFalse ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Each block writes only when its bits were set, so a change to isLoading alone leaves
        // these three views untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgWelcomeKawach.setVisibility(isManualLoginViewINVISIBLEViewVISIBLE);
            this.manualLoginInclude.getRoot().setVisibility(isManualLoginViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isManualLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.lySignIn.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            // Forwards isLoading to the include before executeBindingsOn below, so the include's
            // pass runs after the new value is set.
            this.manualLoginInclude.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView5.setVisibility(isLoadingNotIsManualLoginBooleanFalseViewVISIBLEViewINVISIBLE);
        }
        // Called on every pass, whatever bits this binding had, so the include always gets its
        // turn to run.
        executeBindingsOn(manualLoginInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualLoginInclude
        flag 1 (0x2L): isManualLogin
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
