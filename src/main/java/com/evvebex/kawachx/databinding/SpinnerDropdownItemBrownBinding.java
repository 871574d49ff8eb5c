/*
 * Wraps a layout whose root is a single TextView: the inflate overloads create that view, bind
 * wraps an existing one, and getRoot returns it typed as TextView.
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

public final class SpinnerDropdownItemBrownBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private SpinnerDropdownItemBrownBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDropdownItemBrownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDropdownItemBrownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself afterward, so parent only supplies
        // layout parameters; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_dropdown_item_brown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownItemBrownBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        return new SpinnerDropdownItemBrownBinding((TextView) rootView);
    }
}
