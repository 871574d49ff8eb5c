package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvebex.kawachx.BR;
import com.evvebex.kawachx.R;

/**
 * Binding for one feature grid item. The root, icon and title are refreshed from a single
 * AppFeature variable, and info_btn is only held as a field.
 */
public class FeatureItemLayoutBindingImpl extends FeatureItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // info_btn takes slot 3 so the base constructor gets it without any expression bound to
        // it. Slots 0–2 hold the views that are bound.
        sViewsWithIds.put(R.id.info_btn, 3);
    }

    public FeatureItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array. Every slot index above must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.cont.setTag(null);
        this.imgIcon.setTag(null);
        this.tvFeatureTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-rebind bit. Because executeBindings tests 0x3, setting it
                // refreshes all three views even while feature is null.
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
        // Any other id returns false, which tells the caller the value was not taken.
        if (BR.feature == variableId) {
            setFeature((com.evvebex.kawachx.domain.model.AppFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.evvebex.kawachx.domain.model.AppFeature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feature);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during the rebind sets its
        // bit again and is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String featureTitle = null;
        int featureIcon = 0;
        boolean featureEnabled = false;
        com.evvebex.kawachx.domain.model.AppFeature feature = mFeature;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feature the views get a null title, icon 0 and enabled false.
                if (feature != null) {
                    // read feature.title
                    featureTitle = feature.getTitle();
                    // read feature.icon
                    featureIcon = feature.getIcon();
                    // read feature.enabled
                    featureEnabled = feature.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evvebex.kawachx.utils.AppBindingAdaptersKt.setBackground(this.cont, featureEnabled);
            com.evvebex.kawachx.utils.AppBindingAdaptersKt.setImageId(this.imgIcon, featureIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeatureTitle, featureTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
