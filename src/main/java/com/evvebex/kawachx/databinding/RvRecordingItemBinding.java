/*
 * Abstract binding for one recording list row: date, duration and title texts, play and delete
 * images, a divider, a container and a bindable Recording. setRecording is left to a subclass, and
 * getRecording returns whatever was last stored. The static inflate and bind overloads all go
 * through ViewDataBinding with R.layout.rv_recording_item, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvebex.kawachx.R;
import com.evvebex.kawachx.domain.model.Recording;

public abstract class RvRecordingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AppCompatImageView deleteRecording;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ConstraintLayout itemCont;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until setRecording is called.
   */
  @Bindable
  protected Recording mRecording;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The seven views are
   * stored in parameter order as public final fields.
   */
  protected RvRecordingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, AppCompatImageView deleteRecording, View divider, TextView durationTv,
      ImageView imgPlay, ConstraintLayout itemCont, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.deleteRecording = deleteRecording;
    this.divider = divider;
    this.durationTv = durationTv;
    this.imgPlay = imgPlay;
    this.itemCont = itemCont;
    this.titleTv = titleTv;
  }

  public abstract void setRecording(@Nullable Recording recording);

  @Nullable
  public Recording getRecording() {
    return mRecording;
  }

  @NonNull
  public static RvRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root on inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding object registered for its
    // layout id.
    return ViewDataBinding.<RvRecordingItemBinding>inflateInternal(inflater, R.layout.rv_recording_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvRecordingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<RvRecordingItemBinding>inflateInternal(inflater, R.layout.rv_recording_item, null, false, component);
  }

  @NonNull
  public static RvRecordingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvRecordingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated row view and casts it.
    return (RvRecordingItemBinding)bind(component, view, R.layout.rv_recording_item);
  }
}
