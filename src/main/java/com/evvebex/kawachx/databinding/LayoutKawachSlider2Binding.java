/*
 * Holds the views of an inflated slider layout: a LinearLayout root and two TextView children.
 * Both inflate overloads end in bind, as would a caller that already has the view. bind looks up
 * each child first and calls the private constructor only when all of them were found, so no field
 * of a finished binding is null.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

public final class LayoutKawachSlider2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutKawachSlider2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKawachSlider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKawachSlider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens below,
    // so calling with attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kawach_slider_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKawachSlider2Binding bind(@NonNull View rootView) {
    // Each required child that is missing leaves the block with its id set for the error below.
    int id;
    missingId: {
      // txtSubtitle is checked first, so when both children are missing the error names
      // txtSubtitle and not txtTitle.
      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout fails here
      // with a ClassCastException.
      return new LayoutKawachSlider2Binding((LinearLayout) rootView, txtSubtitle, txtTitle);
    }
    // Reached only through a break. getResourceName turns the id into a full name such as
    // com.evvebex.kawachx:id/txtTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
