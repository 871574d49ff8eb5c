/*
 * Describes the binding for the user-details layout: it holds references to its views, including a
 * nested binding for the contact and locale section, and four bindable values (isLoading,
 * isVisible, a view model and a country string). The setters are abstract, so a subclass stores
 * each value and schedules the rebind, while the getters here only return the stored fields. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with the fragment_user_details2
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel;

public abstract class FragmentUserDetails2Binding extends ViewDataBinding {

    /**
     * Binding of a nested layout, so its views are reached through this object rather than
     * directly.
     */
    public final LayoutSupportAndLocaleYellowBinding contactAndLocale;
    public final EditText em1Etv;
    public final EditText em2Etv;
    public final EditText em3Etv;
    public final LinearLayout lySubmitBtn;
    public final FrameLayout lySubmitContactUs;
    public final LinearLayout spinnerCountry;
    public final Spinner spinnerDistrict;
    public final Spinner spinnerState;
    public final EditText zipCodeEtv;

    /**
     * These fields are written only by the subclass setters; the getters below return them
     * unchanged.
     */
    @Bindable
    protected boolean mIsLoading;

    @Bindable
    protected boolean mIsVisible;

    @Bindable
    protected AuthUserDetailsViewModel mViewModel;

    @Bindable
    protected String mCountry;

    protected FragmentUserDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutSupportAndLocaleYellowBinding contactAndLocale, EditText em1Etv, EditText em2Etv,
        EditText em3Etv, LinearLayout lySubmitBtn, FrameLayout lySubmitContactUs,
        LinearLayout spinnerCountry, Spinner spinnerDistrict, Spinner spinnerState,
        EditText zipCodeEtv) {
        // The base class receives the local field count, and the view references are then stored
        // once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAndLocale = contactAndLocale;
        this.em1Etv = em1Etv;
        this.em2Etv = em2Etv;
        this.em3Etv = em3Etv;
        this.lySubmitBtn = lySubmitBtn;
        this.lySubmitContactUs = lySubmitContactUs;
        this.spinnerCountry = spinnerCountry;
        this.spinnerDistrict = spinnerDistrict;
        this.spinnerState = spinnerState;
        this.zipCodeEtv = zipCodeEtv;
    }

    /**
     * An implementation must store the value and request a rebind; setting the field alone would
     * leave the views unchanged.
     */
    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsVisible(boolean isVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public abstract void setViewModel(AuthUserDetailsViewModel viewModel);

    public AuthUserDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCountry(String country);

    public String getCountry() {
        return mCountry;
    }

    /**
     * This method receives {@link LayoutInflater}, a {@link ViewGroup}, and
     * <code>attachToRoot</code> boolean which determines whether the view
     * will be added to the parent <code>ViewGroup</code>.
     */
    @NonNull
    public static FragmentUserDetails2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link LayoutInflater}, a {@link ViewGroup}, and
     * <code>attachToRoot</code> boolean which determines whether the view
     * will be added to the parent <code>ViewGroup</code>.
     *
     * <p>This method is deprecated.  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
     */
    @Deprecated
    @NonNull
    public static FragmentUserDetails2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_user_details2 under root; attachToRoot decides whether
        // the new view is added to root or only sized against it.
        return ViewDataBinding.<FragmentUserDetails2Binding>inflateInternal(inflater, com.evvebex.kawachx.R.layout.fragment_user_details2, root, attachToRoot, component);
    }

    /**
     * This method receives {@link LayoutInflater}
     */
    @NonNull
    public static FragmentUserDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives {@link LayoutInflater}
     *
     * <p>This method is deprecated.  Use {@link #inflate(LayoutInflater)}.</p>
     */
    @Deprecated
    @NonNull
    public static FragmentUserDetails2Binding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and the
        // caller must add it.
        return ViewDataBinding.<FragmentUserDetails2Binding>inflateInternal(inflater, com.evvebex.kawachx.R.layout.fragment_user_details2, null, false, component);
    }

    @NonNull
    public static FragmentUserDetails2Binding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * <p>This method is deprecated.  Use {@link #bind(View)}.</p>
     */
    @Deprecated
    public static FragmentUserDetails2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view of this layout and casts the base-class result to this type.
        return (FragmentUserDetails2Binding)bind(component, view, com.evvebex.kawachx.R.layout.fragment_user_details2);
    }
}
