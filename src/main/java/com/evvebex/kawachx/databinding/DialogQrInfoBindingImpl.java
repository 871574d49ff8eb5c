/*
 * Turns a loading flag, a QID-available flag and a QR text into view visibilities and edit-text
 * content for dialog_qr_info. Setters store the value, OR one bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, derives visibility constants
 * and the text only for groups whose bits are set, then applies them. Bit 0x8 means a full refresh
 * and is part of every mask, so invalidateAll redraws all bound views.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

public class DialogQrInfoBindingImpl extends DialogQrInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.qid_cont, 10);
        // These four views carry no expressions, so they are registered by id and fill slots 8 to
        // 11 of the bindings array.
        sViewsWithIds.put(R.id.etv_qid, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two progress bars are bound only here; the base class exposes no field for them.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public DialogQrInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 7 hold the views with expressions, including both
        // progress bars at 2 and 4, and 8 to 11 hold the id-registered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogQrInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.btnSave.setTag(null);
        this.etInfoMessage.setTag(null);
        this.ivQRCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.qidSave.setTag(null);
        this.shareQr.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x8, so the first pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.isQIDAvailable == variableId) {
            setIsQIDAvailable((boolean) variable);
        }
        else if (BR.qrInfo == variableId) {
            setQrInfo((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsQIDAvailable(boolean IsQIDAvailable) {
        this.mIsQIDAvailable = IsQIDAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isQIDAvailable);
        super.requestRebind();
    }
    @Override
    public void setQrInfo(@Nullable java.lang.String QrInfo) {
        this.mQrInfo = QrInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qrInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter that runs during binding
            // queue a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        boolean isQIDAvailable = mIsQIDAvailable;
        java.lang.String qrInfo = mQrInfo;
        java.lang.String qrInfoOrEmpty = null;
        boolean qrInfoIsNull = false;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        int isQIDAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x20L;

                        dirtyFlags |= 0x80L;

                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;

                        dirtyFlags |= 0x40L;

                        dirtyFlags |= 0x1000L;
                }
            }
            // With isLoading true, btnSave becomes INVISIBLE and keeps its layout space, both
            // progress bars become VISIBLE and qidSave becomes GONE. With false each flips:
            // btnSave and qidSave show and the progress bars are GONE.
            isLoadingViewGONEViewVISIBLE = ((isLoading) ? (View.GONE) : (View.VISIBLE));
            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (View.VISIBLE) : (View.GONE));
            isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isQIDAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The QR image and the share button show or hide together, following isQIDAvailable.
            isQIDAvailableViewVISIBLEViewGONE = ((isQIDAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            qrInfoIsNull = (qrInfo) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(qrInfoIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null qrInfo is written as empty text, so setQrInfo(null) clears the message field
            // instead of leaving the old text.
            qrInfoOrEmpty = ((qrInfoIsNull) ? ("") : (qrInfo));
        }
        // Views are touched only after all values are derived, and each group updates only the
        // views tied to its variable. Setting qrInfo alone leaves every visibility as it is, since
        // 0x4 & 0x9 and 0x4 & 0xa are both 0.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnSave.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.qidSave.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInfoMessage, qrInfoOrEmpty);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivQRCode.setVisibility(isQIDAvailableViewVISIBLEViewGONE);
            this.shareQr.setVisibility(isQIDAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isQIDAvailable
        flag 2 (0x4L): qrInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
