/*
 * Wraps a notification speed layout made of a RelativeLayout root with a single TextView. inflate
 * builds the layout and passes it to bind, which looks up the text view and throws if it is
 * absent.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

public final class NotificationSpeedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView speedTv;

  private NotificationSpeedViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView speedTv) {
    this.rootView = rootView;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. With attachToParent true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSpeedViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block to the error path; a found view returns from
    // inside it.
    missingId: {
      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NotificationSpeedViewBinding((RelativeLayout) rootView, speedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view's resource entry rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
