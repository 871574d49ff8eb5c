/*
 * Plain view binding with no variables or rebind scheduling. inflate expands
 * fragment_features_layout, and bind finds the list by id and fails at once if it is absent.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvebex.kawachx.R;

/**
 * View binding for fragment_features_layout, the page shared by the feature fragments: a
 * FrameLayout root holding the features list.
 */
public final class FragmentFeaturesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView featuresRv;

  private FragmentFeaturesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView featuresRv) {
    this.rootView = rootView;
    this.featuresRv = featuresRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the layout
    // root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_features_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a missing required view to one shared error path that still knows
    // which id failed.
    missingId: {
      id = R.id.featuresRv;
      RecyclerView featuresRv = ViewBindings.findChildViewById(rootView, id);
      if (featuresRv == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentFeaturesLayoutBinding((FrameLayout) rootView, featuresRv);
    }
    // The message carries the full resource name of the missing id, so the failing layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
