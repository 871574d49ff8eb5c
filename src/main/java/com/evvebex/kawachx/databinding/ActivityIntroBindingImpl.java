/*
 * Drives the visibility of three intro-screen views from one boolean, isLast. setIsLast stores the
 * value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears the flags, then sets the visibilities. When isLast is true, getStartedBtn shows while
 * btnSkip and proceed are hidden, and when it is false the reverse holds. Every read and write of
 * mDirtyFlags is synchronized on this.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to indices 4 and 5 of the bindings array,
        // matching the ViewPager2 and WormDotsIndicator casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.intro_vp, 4);
        sViewsWithIds.put(R.id.imgDots, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at index 0, the three views at 1 to 3, and
        // the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags left on the views from the layout are cleared once they are mapped; the root gets
        // its tag through setRootTag below.
        this.btnSkip.setTag(null);
        this.getStartedBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceed.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies visibilities from whatever
        // mIsLast holds, even if setIsLast is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings treats it like 0x1 because
                // both lie in mask 0x3. Assigning rather than OR-ing is enough, since 0x2 alone
                // already causes a full pass.
                mDirtyFlags = 0x2L;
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
        // Any other id is ignored and reported as not set.
        if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the isLast property are told about the change before the rebind is queued.
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count passed to super is 0), so no field
        // change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setIsLast arriving during this
            // pass then sets a fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLast = mIsLast;
        int isLastViewVISIBLEViewINVISIBLE = 0;
        int isLastViewINVISIBLEViewVISIBLE = 0;

        // 0x3 covers both the isLast bit 0x1 and the invalidate-all bit 0x2, so either one leads
        // to the visibility update below.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isLast ? View.VISIBLE : View.INVISIBLE
                isLastViewVISIBLEViewINVISIBLE = ((isLast) ? (View.VISIBLE) : (View.INVISIBLE));
                // read isLast ? View.INVISIBLE : View.VISIBLE
                isLastViewINVISIBLEViewVISIBLE = ((isLast) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSkip.setVisibility(isLastViewINVISIBLEViewVISIBLE);
            this.getStartedBtn.setVisibility(isLastViewVISIBLEViewINVISIBLE);
            this.proceed.setVisibility(isLastViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
