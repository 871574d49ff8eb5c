/*
 * Gives typed access to the fragment_recording layout: back button, delete-all button, recordings
 * list, toolbar container and title as final fields, plus bindable isLoading and isEmpty flags
 * whose setters a subclass must supply. The inflate and bind overloads all resolve to
 * inflateInternal or bind with R.layout.fragment_recording. Where no component is passed, they use
 * the default component.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvebex.kawachx.R;

public abstract class FragmentRecordingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final FloatingActionButton deleteAllRecs;

  @NonNull
  public final RecyclerView recsRv;

  @NonNull
  public final ConstraintLayout toolbarm;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by the binding pass to show the progress bar and hide the list; set through setIsLoading.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Read by the binding pass to show the empty-state text; set through setIsEmpty.
   */
  @Bindable
  protected boolean mIsEmpty;

  /**
   * All five views arrive already resolved; the constructor only stores them.
   */
  protected FragmentRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, FloatingActionButton deleteAllRecs, RecyclerView recsRv,
      ConstraintLayout toolbarm, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.deleteAllRecs = deleteAllRecs;
    this.recsRv = recsRv;
    this.toolbarm = toolbarm;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only supplies layout params and the inflated root is
    // returned unattached.
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, null, false, component);
  }

  @NonNull
  public static FragmentRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_recording.
    return (FragmentRecordingBinding)bind(component, view, R.layout.fragment_recording);
  }
}
