/*
 * Binds a screen layout with a ConstraintLayout root, a LinearLayout and two TextView children,
 * and exposes the root a second time as mainLayout. bind checks three child ids in turn and builds
 * the binding only when all three exist. Inflation always goes through bind, and the layout is
 * attached to a parent only when asked. The getters and fields just hand back the views that bind
 * collected.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

public final class LayoutPhoneLostScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textname;

  @NonNull
  public final TextView textnumber;

  private LayoutPhoneLostScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsLl, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textname, @NonNull TextView textnumber) {
    this.rootView = rootView;
    this.detailsLl = detailsLl;
    this.mainLayout = mainLayout;
    this.textname = textname;
    this.textnumber = textnumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneLostScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneLostScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false and then calling addView keeps the attach step
    // separate from inflation. With attachToParent true, a null parent causes a
    // NullPointerException at the addView call.
    View root = inflater.inflate(R.layout.layout_phone_lost_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneLostScreen2Binding bind(@NonNull View rootView) {
    // Each required child that is missing leaves the block with its id set for the error below.
    int id;
    missingId: {
      // details_ll is looked up first, then textname, then textnumber. The error names the first
      // of these that is missing.
      id = R.id.details_ll;
      LinearLayout detailsLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsLl == null) {
        break missingId;
      }

      // mainLayout is not looked up. It is the root view itself, so it can never be missing, and
      // afterwards it refers to the same object as rootView.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textname;
      TextView textname = ViewBindings.findChildViewById(rootView, id);
      if (textname == null) {
        break missingId;
      }

      id = R.id.textnumber;
      TextView textnumber = ViewBindings.findChildViewById(rootView, id);
      if (textnumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout once for mainLayout above and again here. A root of
      // any other type fails at the first cast, before textname is looked up.
      return new LayoutPhoneLostScreen2Binding((ConstraintLayout) rootView, detailsLl, mainLayout,
          textname, textnumber);
    }
    // Only reached after a break. id still holds the failing lookup, so for example a missing
    // textnumber gives the message ending in id/textnumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
