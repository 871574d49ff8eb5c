/*
 * Wraps the dialog_payment_options layout, holding its root ConstraintLayout and five children
 * found by id. inflate creates the view tree and always hands it to bind, which is also usable on
 * its own for a root inflated elsewhere. bind checks each child in turn and only then constructs
 * the object, so no field of a returned binding is null.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

/**
 * A view binding for layout file dialog_payment_options.xml.
 */
public final class DialogPaymentOptionsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alreadyPaidBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout payNowBtn;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, which supplies views it has already checked.
   */
  private DialogPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alreadyPaidBtn, @NonNull ImageView close,
      @NonNull FrameLayout payNowBtn, @NonNull TextView txtAmount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.alreadyPaidBtn = alreadyPaidBtn;
    this.close = close;
    this.payNowBtn = payNowBtn;
    this.txtAmount = txtAmount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's own layout attributes are not applied until it is added to
   * a container.
   */
  @NonNull
  public static DialogPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root instead of the
    // parent, which bind requires; passing the parent still gives the root fitting layout params.
    View root = inflater.inflate(R.layout.dialog_payment_options, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.already_paid_btn;
      FrameLayout alreadyPaidBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPaidBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      FrameLayout payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogPaymentOptionsBinding((ConstraintLayout) rootView, alreadyPaidBtn, close,
          payNowBtn, txtAmount, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException naming the full resource, for example
    // "...: com.evvebex.kawachx:id/pay_now_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
