/*
 * Provides the promo screen's binding: references to a RecyclerView, a text view and a CardView,
 * one bindable isLoading flag whose setter a subclass implements, and static factories that
 * inflate or bind the fragment_promo layout. The overloads without a component pass
 * DataBindingUtil's default component on, so each path ends in inflateInternal or bind with the
 * same layout id.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvebex.kawachx.R;

public abstract class FragmentPromoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featuresRv;

  @NonNull
  public final TextView qaBtn;

  @NonNull
  public final CardView vpCard;

  /**
   * The subclass setter writes this field and getIsLoading returns it unchanged.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featuresRv, TextView qaBtn, CardView vpCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuresRv = featuresRv;
    this.qaBtn = qaBtn;
    this.vpCard = vpCard;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to its
    // container.
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, null, false, component);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, root, attachToRoot, component);
  }

  public static FragmentPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_promo.
    return (FragmentPromoBinding)bind(component, view, R.layout.fragment_promo);
  }
}
