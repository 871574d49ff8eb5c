/*
 * Binds one Recording to a list row: the title, duration and date text views are filled from it,
 * while the play, delete and divider views are only looked up. Setting the recording or
 * invalidating sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and writes the texts. A
 * null recording writes null into all three texts.
 */
package com.evvebex.kawachx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;
import com.evvebex.kawachx.domain.model.Recording;

import java.util.Date;

public class RvRecordingItemBindingImpl extends RvRecordingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without bound values are listed, at array slots 4 to 6; slots 0 to
        // 3 hold the root and the three text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlay, 4);
        sViewsWithIds.put(R.id.delete_recording, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public RvRecordingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array and must cover every slot cast below, indexes 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvRecordingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.dateTv.setTag(null);
        this.durationTv.setTag(null);
        this.itemCont.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the texts even before any recording is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the flag mapped as null below, rather than OR-ing it in;
                // executeBindings tests the mask 0x3, so this still forces a full write.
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
        // Returns false for any id but BR.recording, so the caller learns this layout has no such
        // variable; a value that is not a Recording throws ClassCastException.
        boolean variableSet = true;
        if (BR.recording == variableId) {
            setRecording((Recording) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecording(@Nullable Recording Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setRecording that arrives during binding
        // sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // recording
        Recording recording = mRecording;
        // recording != null
        boolean recordingJavaLangObjectNull = false;
        // recording.title
        String recordingTitle = null;
        // recording.getDate().toLocaleString()
        String recordingDateToLocaleString = null;
        // recording.date
        Date recordingDate = null;
        // recording.duration
        String recordingDuration = null;

        // For example, after setRecording the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // values are read; with no flags set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // recording != null
                recordingJavaLangObjectNull = (recording) != (null);
            if (recordingJavaLangObjectNull) {

                recordingTitle = recording.getTitle();
                recordingDate = recording.getDate();
                recordingDuration = recording.getDuration();

                // A null date leaves the date text null rather than throwing.
                if (recordingDate != null) {
                    recordingDateToLocaleString = recordingDate.toLocaleString();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateTv, recordingDateToLocaleString);
            TextViewBindingAdapter.setText(this.durationTv, recordingDuration);
            TextViewBindingAdapter.setText(this.titleTv, recordingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recording
        flag 1 (0x2L): null
    flag mapping end*/
}
