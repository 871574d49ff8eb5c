/*
 * Concrete binding for dialog_upload_contacts that turns the message, isLoading and
 * isContactsUploaded inputs into subtitle text and view visibility. Each setter stores its value,
 * ORs a dirty bit (isContactsUploaded 0x1, message 0x2, isLoading 0x4, full invalidation 0x8),
 * notifies observers and requests a rebind. executeBindings later snapshots and clears the bits
 * and updates only the views whose inputs changed. After construction, mDirtyFlags is shared
 * between the setters and executeBindings and is read and written only under the object lock.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

public class DialogUploadContactsBindingImpl extends DialogUploadContactsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only close and txtTitle are listed here, at slots 6 and 7; the constructor reads the
        // remaining slots 0 to 5 from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public DialogUploadContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the progress bar, five TextViews and the close ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUploadContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the root and on each view that executeBindings updates, before
        // setRootTag stores this binding on the root.
        this.btnAction.setTag(null);
        this.deleteContacts.setTag(null);
        this.downloadContacts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.txtSubtitle.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask in executeBindings (0xa, 0xc, 0xd) includes, so the
        // first pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any per-field bits, since 0x8 alone already
                // selects every update.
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
        // Boolean values are unboxed, so null for isContactsUploaded or isLoading throws
        // NullPointerException; an unknown id returns false and changes nothing.
        if (BR.isContactsUploaded == variableId) {
            setIsContactsUploaded((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsContactsUploaded(boolean IsContactsUploaded) {
        this.mIsContactsUploaded = IsContactsUploaded;
        synchronized(this) {
            // Set under the lock because executeBindings clears mDirtyFlags under the same lock;
            // notification and the rebind request happen outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isContactsUploaded);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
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
            mDirtyFlags = 0;
        }
        // Inputs are copied into locals once so every expression below sees the same values.
        boolean isContactsUploaded = mIsContactsUploaded;
        java.lang.String message = mMessage;
        boolean isLoading = mIsLoading;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        boolean notIsContactsUploaded = false;
        boolean isLoadingOrNotIsContactsUploaded = false;
        int isLoadingOrNotIsContactsUploadedViewGONEViewVISIBLE = 0;
        java.lang.String messageEmptyString = null;
        boolean messageNull = false;

        // 0xa means the message changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // read message == null
            messageNull = (message) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(messageNull) {
                        // Bits 0x10 and above only record which branch of a conditional was taken;
                        // of these, this method reads only 0x100 again.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xd covers isContactsUploaded, isLoading and invalidation; the nested 0xc check excludes
        // a change to isContactsUploaded alone, which leaves btnAction and the progress bar
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // 0x100 marks the not-loading branch, the only case in which
                        // !isContactsUploaded is needed below.
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: isLoading true gives btnAction GONE and the progress bar VISIBLE; false
            // gives the opposite.
            if ((dirtyFlags & 0xcL) != 0) {
                // read isLoading ? View.GONE : View.VISIBLE
                isLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read !isContactsUploaded
            notIsContactsUploaded = !isContactsUploaded;
        }
        // A null message is replaced by an empty string, so the subtitle is cleared rather than
        // set to null.
        if((dirtyFlags & 0xaL) != 0) {
            // read message == null ? "" : message
            messageEmptyString = ((messageNull) ? ("") : (message));
        }
        // Trace: isLoading false with isContactsUploaded true gives false, so deleteContacts and
        // downloadContacts become VISIBLE; isLoading true or contacts not uploaded gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read isLoading ? true : !isContactsUploaded
            isLoadingOrNotIsContactsUploaded = ((isLoading) ? (true) : (notIsContactsUploaded));
            if((dirtyFlags & 0xdL) != 0) {
                if(isLoadingOrNotIsContactsUploaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (isLoading ? true : !isContactsUploaded) ? View.GONE : View.VISIBLE
            isLoadingOrNotIsContactsUploadedViewGONEViewVISIBLE = ((isLoadingOrNotIsContactsUploaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view is set only when one of its inputs is dirty, so views whose inputs did not
        // change keep their current state.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAction.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.deleteContacts.setVisibility(isLoadingOrNotIsContactsUploadedViewGONEViewVISIBLE);
            this.downloadContacts.setVisibility(isLoadingOrNotIsContactsUploadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips the update
            // when it is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, messageEmptyString);
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
