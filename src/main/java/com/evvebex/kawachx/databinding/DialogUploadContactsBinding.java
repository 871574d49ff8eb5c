/*
 * Abstract data-binding holder for dialog_upload_contacts: it exposes six views as final fields
 * and holds three bindable inputs, a nullable message and the isContactsUploaded and isLoading
 * flags. The getters read the protected fields directly, while the setters are abstract so that
 * the subclass can store the value, mark it dirty and request a rebind. The static inflate and
 * bind overloads all go through ViewDataBinding with R.layout.dialog_upload_contacts and either a
 * given or the default component.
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

public abstract class DialogUploadContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deleteContacts;

  @NonNull
  public final TextView downloadContacts;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * May be null; the subclass then shows an empty subtitle.
   */
  @Bindable
  protected String mMessage;

  /**
   * In the subclass, deleteContacts and downloadContacts are shown only when this is true and
   * mIsLoading is false.
   */
  @Bindable
  protected boolean mIsContactsUploaded;

  /**
   * In the subclass, true hides btnAction and shows the progress bar; false does the reverse.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Stores the views found by the subclass; the three bindable fields keep their Java defaults
   * until a setter runs.
   */
  protected DialogUploadContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, ImageView close, TextView deleteContacts, TextView downloadContacts,
      TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.close = close;
    this.deleteContacts = deleteContacts;
    this.downloadContacts = downloadContacts;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Setting through this method rather than the field is what marks the view for a rebind.
   */
  public abstract void setMessage(@Nullable String message);

  /**
   * Returns the last stored value, which can differ from what is on screen until pending bindings
   * execute.
   */
  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setIsContactsUploaded(boolean isContactsUploaded);

  public boolean getIsContactsUploaded() {
    return mIsContactsUploaded;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static DialogUploadContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadContactsBinding>inflateInternal(inflater, R.layout.dialog_upload_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadContactsBinding>inflateInternal(inflater, R.layout.dialog_upload_contacts, null, false, component);
  }

  /**
   * Uses the default component, like the other non-deprecated overloads.
   */
  public static DialogUploadContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadContactsBinding)bind(component, view, R.layout.dialog_upload_contacts);
  }
}
