/*
 * Declares the nine view handles of the dialog_qr_info layout and three bindable variables: a
 * loading flag, a QID-available flag and a QR text. The setters are abstract and the getters
 * plain. The static factories pass this layout's id to the data-binding library and cast the
 * result, which is the concrete subclass.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evvebex.kawachx.R;

public abstract class DialogQrInfoBinding extends ViewDataBinding {
  /**
   * Each handle is assigned once in the constructor. The subclass drives some of them from the
   * variables, while etvQid, qidCont, close and txtTitle are only exposed to callers.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etInfoMessage;

  @NonNull
  public final TextInputEditText etvQid;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final LinearLayoutCompat qidCont;

  @NonNull
  public final TextView qidSave;

  @NonNull
  public final TextView shareQr;

  @NonNull
  public final TextView txtTitle;

  /**
   * Primitive booleans, so both read false until set, unlike mQrInfo, which starts null.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsQIDAvailable;

  @Bindable
  protected String mQrInfo;

  protected DialogQrInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ImageView close, EditText etInfoMessage, TextInputEditText etvQid,
      ImageView ivQRCode, LinearLayoutCompat qidCont, TextView qidSave, TextView shareQr,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.close = close;
    this.etInfoMessage = etInfoMessage;
    this.etvQid = etvQid;
    this.ivQRCode = ivQRCode;
    this.qidCont = qidCont;
    this.qidSave = qidSave;
    this.shareQr = shareQr;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations record the value and schedule a rebind, so visibility changes appear only when
   * pending bindings run.
   */
  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsQIDAvailable(boolean IsQIDAvailable);

  public boolean getIsQIDAvailable() {
    return mIsQIDAvailable;
  }

  public abstract void setQrInfo(@Nullable String QrInfo);

  @Nullable
  public String getQrInfo() {
    return mQrInfo;
  }

  /**
   * The shorter overloads use the default component registered with DataBindingUtil; the
   * deprecated ones take one explicitly.
   */
  @NonNull
  public static DialogQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQrInfoBinding>inflateInternal(inflater, R.layout.dialog_qr_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQrInfoBinding>inflateInternal(inflater, R.layout.dialog_qr_info, null, false, component);
  }

  /**
   * The view must be the root of a dialog_qr_info layout; the library's result is cast to this
   * type.
   */
  @NonNull
  public static DialogQrInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogQrInfoBinding)bind(component, view, R.layout.dialog_qr_info);
  }
}
