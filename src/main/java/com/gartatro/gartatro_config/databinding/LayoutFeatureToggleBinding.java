/*
 * Wraps the layout_feature_toggle layout, whose root view is itself the SwitchCompat, so there are
 * no children to look up. rootView and toggle always refer to the same object, and both inflate
 * overloads finish in bind.
 */
package com.gartatro.gartatro_config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.gartatro.gartatro_config.R;

import java.util.Objects;

public final class LayoutFeatureToggleBinding implements ViewBinding {
    @NonNull
    private final SwitchCompat rootView;

    @NonNull
    public final SwitchCompat toggle;

    private LayoutFeatureToggleBinding(@NonNull SwitchCompat rootView,
            @NonNull SwitchCompat toggle) {
        this.rootView = rootView;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public SwitchCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attaching is done manually and throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.layout_feature_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeatureToggleBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a SwitchCompat throws ClassCastException.
        SwitchCompat toggle = (SwitchCompat) rootView;

        // The same instance fills both fields, since the toggle is the layout root.
        return new LayoutFeatureToggleBinding(toggle, toggle);
    }
}
