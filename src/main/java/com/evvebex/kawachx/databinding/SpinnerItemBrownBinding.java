/*
 * Gives typed access to a layout made of one TextView: inflate builds it and may add it to a
 * parent, and bind checks and casts a view that already exists.
 */
package com.evvebex.kawachx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvebex.kawachx.R;

public final class SpinnerItemBrownBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private SpinnerItemBrownBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBrownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBrownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attachToParent is true it is added
        // afterward, which requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_item_brown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBrownBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException naming rootView, and a root that is not a
        // TextView fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SpinnerItemBrownBinding((TextView) rootView);
    }
}
