/*
 * Binding for a FAQ row whose three views carry no ids, so mapBindings finds them by binding tag.
 * setFaq stores the FAQ and sets flag 0x1, invalidateAll sets 0x2, and executeBindings acts when
 * either bit is set. It reads question, answer and expanded from the FAQ and writes them to the
 * two TextViews and to the answer's visibility. The initial all-ones flags make the first pass
 * bind everything.
 */
package com.evvebex.kawachx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.BR;

/**
 * Binds one FAQ row: the question, the answer, and the answer's visibility, which follows
 * faq.isExpanded. All three views are id-less and found by their binding tags.
 */
public class FaqItemLayoutBindingImpl extends FaqItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FaqItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not tied to any variable; it is the bit that forces a full rebind.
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
        // Only BR.faq is accepted. Any other id returns false so the caller knows the value was
        // not taken, and a value that is not a FAQ fails the cast.
        if (BR.faq == variableId) {
            setFaq((com.evvebex.kawachx.domain.model.FAQ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaq(@Nullable com.evvebex.kawachx.domain.model.FAQ Faq) {
        // Stores the value before raising the flag, so the rebind scheduled below reads the new
        // FAQ.
        this.mFaq = Faq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.faq);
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
            // Flags are copied and cleared under the lock; a setFaq during this pass sets its bit
            // again for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String faqQuestion = null;
        java.lang.String faqAnswer = null;
        boolean faqExpanded = false;
        int faqExpandedViewVISIBLEViewGONE = 0;
        com.evvebex.kawachx.domain.model.FAQ faq = mFaq;

        // 0x3 covers both the faq bit and the full-rebind bit, so either one refreshes all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null faq both texts are cleared and the answer is hidden.
                if (faq != null) {
                    // read faq.question
                    faqQuestion = faq.getQuestion();
                    // read faq.answer
                    faqAnswer = faq.getAnswer();
                    // read faq.expanded
                    faqExpanded = faq.isExpanded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(faqExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read faq.expanded ? View.VISIBLE : View.GONE
                faqExpandedViewVISIBLEViewGONE = ((faqExpanded) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faqQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, faqAnswer);
            // An expanded FAQ shows the answer, and a collapsed one hides it with GONE so it takes
            // no space. No observer is registered on the FAQ, so flipping isExpanded on the same
            // object shows only after setFaq or invalidateAll marks the binding dirty again.
            this.mboundView2.setVisibility(faqExpandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faq
        flag 1 (0x2L): null
        flag 2 (0x4L): faq.expanded ? View.VISIBLE : View.GONE
        flag 3 (0x8L): faq.expanded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
