/*
 * Connects a user-details form to an AuthUserDetailsViewModel and three plain values (isLoading,
 * country, isVisible) through one set of dirty bits. The setters and the field observers set bits
 * under a lock and then request a rebind. executeBindings takes a snapshot of the bits and
 * refreshes only the views those bits cover. The four EditTexts are two-way: the inverse listeners
 * copy typed text into the view model's ObservableFields. A set() on one of those fields comes
 * back through onFieldChange and rewrites the matching EditText.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

public class FragmentUserDetails2BindingImpl extends FragmentUserDetails2Binding  {

    /**
     * Null, so mapBindings handles no include entries; the included layout at slot 11 is wrapped
     * by LayoutSupportAndLocaleYellowBinding.bind in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that have no binding expression to their slots 11 to 15 in the
        // bindings array, so mapBindings can place them by ID alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactAndLocale, 11);
        sViewsWithIds.put(R.id.spinner_country, 12);
        sViewsWithIds.put(R.id.spinner_state, 13);
        sViewsWithIds.put(R.id.spinner_district, 14);
        sViewsWithIds.put(R.id.ly_submit_contact_us, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    private InverseBindingListener em1EtvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in em1Etv and copies the text into viewModel.em1. The edit
        // is dropped if no view model is set or if its em1 field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.em1
            //         is viewModel.em1.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(em1Etv);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.em1
            androidx.databinding.ObservableField<java.lang.String> viewModelEm1 = null;
            // viewModel
            com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel viewModel = mViewModel;
            // viewModel.em1 != null
            boolean viewModelEm1JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEm1 = viewModel.getEm1();

                viewModelEm1JavaLangObjectNull = (viewModelEm1) != (null);
                if (viewModelEm1JavaLangObjectNull) {




                    // This set() notifies local slot 2, so onFieldChange sets bit 0x4 and the next
                    // executeBindings writes the text back into em1Etv.
                    // TextViewBindingAdapter.setText skips text that is already equal, so the
                    // round trip does not loop.
                    viewModelEm1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the em1 listener, but it reads em2Etv and writes viewModel.em2 (observer slot 3).
     */
    private InverseBindingListener em2EtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.em2
            //         is viewModel.em2.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(em2Etv);
            // viewModel.em2
            androidx.databinding.ObservableField<java.lang.String> viewModelEm2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel viewModel = mViewModel;
            // viewModel.em2 != null
            boolean viewModelEm2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEm2 = viewModel.getEm2();

                viewModelEm2JavaLangObjectNull = (viewModelEm2) != (null);
                if (viewModelEm2JavaLangObjectNull) {




                    viewModelEm2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the em1 listener, but it reads em3Etv and writes viewModel.em3 (observer slot 1).
     */
    private InverseBindingListener em3EtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.em3
            //         is viewModel.em3.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(em3Etv);
            // viewModel.em3
            androidx.databinding.ObservableField<java.lang.String> viewModelEm3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel viewModel = mViewModel;
            // viewModel.em3 != null
            boolean viewModelEm3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEm3 = viewModel.getEm3();

                viewModelEm3JavaLangObjectNull = (viewModelEm3) != (null);
                if (viewModelEm3JavaLangObjectNull) {




                    viewModelEm3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the em1 listener, but it reads zipCodeEtv and writes viewModel.zipCode (observer
     * slot 0).
     */
    private InverseBindingListener zipCodeEtvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode
            //         is viewModel.zipCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeEtv);
            // viewModel.zipCode
            androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel viewModel = mViewModel;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    public FragmentUserDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array, one slot per
        // tagged view or per ID listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, which zipCode, em3, em1 and em2 use. If slot 11
        // was not found, the included binding is passed as null.
        super(bindingComponent, root, 4
            , bindings[11] != null ? com.evvebex.kawachx.databinding.LayoutSupportAndLocaleYellowBinding.bind((View) bindings[11]) : null
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the tags mapBindings used to find each bound view, so those views are not seen as
        // binding tags again.
        this.em1Etv.setTag(null);
        this.em2Etv.setTag(null);
        this.em3Etv.setTag(null);
        this.lySubmitBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.zipCodeEtv.setTag(null);
        // Links root to this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit before the first pass so that all values and all four text
        // watchers are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 zipCode, 0x2 em3, 0x4 em1, 0x8 em2, 0x10 isLoading, 0x20 country,
                // 0x40 isVisible, 0x80 viewModel, 0x100 full rebind. Plain assignment also
                // replaces the initial -1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set by a setter or a field change, including one that arrives while
            // executeBindings runs, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown ID returns false instead of throwing.
        if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.country == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers of this binding, then schedule executeBindings.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    /**
     * Bit 0x80 lies in every view-model field mask (0x181, 0x182, 0x184, 0x188), so a new view
     * model re-fetches, re-registers and re-reads all four fields.
     */
    public void setViewModel(@Nullable com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Any other slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEm3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEm1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEm2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.databinding.ObservableField<java.lang.String> ViewModelZipCode, int fieldId) {
        // ObservableField.set notifies with BR._all, which sets the zipCode bit. Any other
        // property ID is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEm3(androidx.databinding.ObservableField<java.lang.String> ViewModelEm3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEm1(androidx.databinding.ObservableField<java.lang.String> ViewModelEm1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEm2(androidx.databinding.ObservableField<java.lang.String> ViewModelEm2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under one lock means a change that arrives during this
        // pass sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZipCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelZipCode = null;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelEm1Get = null;
        int isLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean isLoading = mIsLoading;
        androidx.databinding.ObservableField<java.lang.String> viewModelEm3 = null;
        int isVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEm3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEm1 = null;
        java.lang.String viewModelEm2Get = null;
        java.lang.String country = mCountry;
        androidx.databinding.ObservableField<java.lang.String> viewModelEm2 = null;
        boolean isVisible = mIsVisible;
        com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel viewModel = mViewModel;

        // 0x18f is the full-rebind bit, the viewModel bit and the four field bits. It skips all
        // view-model reads when only isLoading, country or isVisible changed.
        if ((dirtyFlags & 0x18fL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1. For example, a zipCode.set() sets only 0x1, so only
            // this block and the zipCodeEtv write run.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    // Moves the slot-0 listener to the current field, or removes it when the field
                    // is null, so that edits to a previous view model's field stop marking this
                    // binding dirty.
                    updateRegistration(0, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.get()
                        viewModelZipCodeGet = viewModelZipCode.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.em1
                        viewModelEm1 = viewModel.getEm1();
                    }
                    // Slot 2 belongs to em1, so its changes reach onChangeViewModelEm1 and bit
                    // 0x4.
                    updateRegistration(2, viewModelEm1);


                    if (viewModelEm1 != null) {
                        // read viewModel.em1.get()
                        viewModelEm1Get = viewModelEm1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.em3
                        viewModelEm3 = viewModel.getEm3();
                    }
                    updateRegistration(1, viewModelEm3);


                    if (viewModelEm3 != null) {
                        // read viewModel.em3.get()
                        viewModelEm3Get = viewModelEm3.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.em2
                        viewModelEm2 = viewModel.getEm2();
                    }
                    updateRegistration(3, viewModelEm2);


                    if (viewModelEm2 != null) {
                        // read viewModel.em2.get()
                        viewModelEm2Get = viewModelEm2.get();
                    }
            }
        }
        // 0x110 is the full-rebind bit plus isLoading.
        if ((dirtyFlags & 0x110L) != 0) {

            if ((dirtyFlags & 0x110L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // submit button hides while loading, the progress bar shows
            isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // INVISIBLE keeps the hidden view's space, so swapping the submit button and progress
            // bar does not shift the layout.
            isLoadingViewVISIBLEViewINVISIBLE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // GONE removes both rows from the layout entirely, unlike the INVISIBLE used for the
            // loading swap.
            isVisibleViewVISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.em1Etv, viewModelEm1Get);
        }
        // The text watchers are attached only on a full rebind (bit 0x100), so later partial
        // passes do not reinstall them.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.em1Etv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, em1EtvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.em2Etv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, em2EtvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.em3Etv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, em3EtvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeEtv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeEtvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // This runs for the full-rebind bit, a view-model change, or em2 (0x8). If the view
            // model or field is null, the text is set from a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.em2Etv, viewModelEm2Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.em3Etv, viewModelEm3Get);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.lySubmitBtn.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView9.setVisibility(isLoadingViewVISIBLEViewINVISIBLE);
        }
        // 0x120 is the full-rebind bit plus country, so mboundView4 is rewritten only when
        // setCountry was called or everything is rebound.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, country);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Both rows share one computed value, so they always show or hide together.
            this.mboundView5.setVisibility(isVisibleViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Written last. The order has no effect because each view is set from values already
            // read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeEtv, viewModelZipCodeGet);
        }
    }
}
