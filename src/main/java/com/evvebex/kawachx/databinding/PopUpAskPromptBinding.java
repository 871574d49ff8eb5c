/*
 * Abstract binding for a pop-up prompt with title, subtitle and action texts and a close image. It
 * holds three bindable strings whose setters are abstract; the subclass below stores each value
 * and pushes it into its view. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.pop_up_ask_prompt, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;

public abstract class PopUpAskPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mActionBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are kept as public final fields in this order.
   */
  protected PopUpAskPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, ImageView close, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.close = close;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Getters return only the last value set, not whatever text the view currently shows.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setActionBtn(@Nullable String actionBtn);

  @Nullable
  public String getActionBtn() {
    return mActionBtn;
  }

  @NonNull
  public static PopUpAskPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpAskPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object registered for its
    // layout id.
    return ViewDataBinding.<PopUpAskPromptBinding>inflateInternal(inflater, R.layout.pop_up_ask_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpAskPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpAskPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUpAskPromptBinding>inflateInternal(inflater, R.layout.pop_up_ask_prompt, null, false, component);
  }

  @NonNull
  public static PopUpAskPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpAskPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it.
    return (PopUpAskPromptBinding)bind(component, view, R.layout.pop_up_ask_prompt);
  }
}
