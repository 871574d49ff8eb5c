/*
 * Turns isLoading and isEmpty into the visibility of four views. The progress bar follows
 * isLoading and the list is its inverse, the empty-state text follows isEmpty, and the delete-all
 * button shows only when neither flag is set. Setters store the value, set their dirty bit under
 * the object lock and request a rebind. executeBindings snapshots and clears the bits, computes
 * each visibility and writes a view only when a bit it depends on is set. The constructor maps the
 * tree, passes the public views up and marks everything dirty so the first pass writes all four
 * views.
 */
package com.evvebex.kawachx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

public class FragmentRecordingBindingImpl extends FragmentRecordingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 hold toolbar, back button and title, found by id; slots 0 to 4 hold the root,
    // list, progress bar, empty text and delete-all button.
    sViewsWithIds.put(R.id.toolbarm, 5);
    sViewsWithIds.put(R.id.back_btn, 6);
    sViewsWithIds.put(R.id.txtTitle, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // dirty flag bits: 0x1 = isEmpty, 0x2 = isLoading, 0x4 = invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the bindings array length, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.deleteAllRecs.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.recsRv.setTag(null);
    setRootTag(root);
    // Forces the first pass to write every view even though both flags start false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x5, 0x6 and 0x7 masks, so one assignment dirties every view group.
        mDirtyFlags = 0x4L;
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
      // A null or non-Boolean value throws on the cast.
      if (BR.isEmpty == variableId) {
        setIsEmpty((boolean) variable);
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
  public void setIsEmpty(boolean isEmpty) {
    // The field is written before the dirty bit so a pass that sees the bit reads the new value.
    this.mIsEmpty = isEmpty;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isEmpty);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Snapshot and clear under the lock, so a setter racing with the pass sets a fresh bit and
    // gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int isEmptyViewVISIBLEViewGONE = 0;
    boolean isLoading = mIsLoading;
    boolean isLoadingOrIsEmpty = false;
    int isLoadingOrIsEmptyViewGONEViewVISIBLE = 0;
    boolean isEmpty = mIsEmpty;
    int isLoadingViewGONEViewVISIBLE = 0;
    int isLoadingViewVISIBLEViewGONE = 0;

    // The mask 0x5 is isEmpty or invalidate-all, the only bits the empty-state text depends on.
    if ((dirtyFlags & 0x5L) != 0) {


      if ((dirtyFlags & 0x5L) != 0) {
        if(isEmpty) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read isEmpty ? View.VISIBLE : View.GONE
        isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The delete-all button depends on both flags, so any of the three bits (0x7) reaches this
    // block.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        if(isLoading) {
                dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        if(isLoading) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      // The mask 0x6 is isLoading or invalidate-all; the bar and the list take opposite values of
      // the same flag.
      if ((dirtyFlags & 0x6L) != 0) {
        // read isLoading ? View.GONE : View.VISIBLE
        isLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read isLoading ? View.VISIBLE : View.GONE
        isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    if ((dirtyFlags & 0x80L) != 0 && (dirtyFlags & 0x5L) != 0) {
        if(isEmpty) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
    }
    // Example: with isLoading false and isEmpty true, the condition is true and the button becomes
    // GONE; the list stays VISIBLE, the bar is GONE and the empty text is VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {

        // read isLoading || isEmpty
        isLoadingOrIsEmpty = isLoading || isEmpty;


      if ((dirtyFlags & 0x7L) != 0) {
        if(isLoadingOrIsEmpty) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }
        // read (isLoading || isEmpty) ? View.GONE : View.VISIBLE
        isLoadingOrIsEmptyViewGONEViewVISIBLE = ((isLoadingOrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      this.deleteAllRecs.setVisibility(isLoadingOrIsEmptyViewGONEViewVISIBLE);
    }
    // A change to isEmpty alone leaves only 0x1 set, so this block is skipped and only the button
    // and the empty text are written.
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
      this.recsRv.setVisibility(isLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView3.setVisibility(isEmptyViewVISIBLEViewGONE);
    }
  }
}
