/*
 * Pushes the isLoading flag into the views: while loading, the progress bar is visible and the
 * scanner takes no clicks or focus; otherwise the bar is gone and the scanner is interactive. A
 * setter stores the value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the bits and writes only the views they cover. The
 * constructor maps the tree into an indexed array, hands the public views to the superclass and
 * marks everything dirty, so the first pass writes every bound view.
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

public class FragmentQrCodeBindingImpl extends FragmentQrCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // select_image is found by its id and lands in slot 3; slots 0 to 2 hold the root, scanner and
    // progress bar.
    sViewsWithIds.put(R.id.select_image, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  // dirty flag bits: 0x1 = isLoading, 0x2 = invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the length of the bindings array, covering indexes 0 to 3 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.scannerView.setTag(null);
    setRootTag(root);
    // Without this, the first pass would see no dirty bits and leave the views unset even for the
    // default false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x2 lies inside the 0x3 mask, so it alone forces every
        // view to be rewritten.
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
      // Only isLoading is handled, and any other id returns false. A null or non-Boolean value
      // throws on the cast to boolean.
      if (BR.isLoading == variableId) {
        setIsLoading((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    // The field is written before the dirty bit, so a pass that sees the bit reads the new value.
    this.mIsLoading = isLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told first, then requestRebind schedules executeBindings
    // instead of writing views here.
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
    // Reading and clearing the bits in one locked step means a setter that runs during the pass
    // sets a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    int isLoadingViewVISIBLEViewGONE = 0;
    boolean notIsLoading = false;

    // The mask 0x3 matches an isLoading change or invalidate-all; for isLoading true the bar
    // becomes VISIBLE and the scanner gets clickable and focusable false.
    if ((dirtyFlags & 0x3L) != 0) {


      if ((dirtyFlags & 0x3L) != 0) {
        if(isLoading) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
        // read !isLoading
        notIsLoading = !isLoading;
        // read isLoading ? View.VISIBLE : View.GONE
        isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The bar's visibility and the scanner's clickable and focusable state are always written
      // together, under the same mask.
      this.mboundView2.setVisibility(isLoadingViewVISIBLEViewGONE);
      this.scannerView.setClickable(notIsLoading);
      this.scannerView.setFocusable(notIsLoading);
    }
  }
}
