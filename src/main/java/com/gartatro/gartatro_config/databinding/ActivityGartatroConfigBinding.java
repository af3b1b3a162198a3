/*
 * Inflates or wraps the activity_gartatro_config layout and exposes its root ConstraintLayout plus
 * four child views as typed final fields. Both inflate overloads end in bind, which looks the
 * children up by id in a fixed order and builds the binding only after all are found. Callers then
 * reach views through the fields instead of repeated lookups.
 */
package com.gartatro.gartatro_config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.common_views.SwitchOptionView;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.gartatro_config.R;

/**
 * Holds typed references to the views of activity_gartatro_config. bind fails if any of the four
 * child views is absent.
 */
public final class ActivityGartatroConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final GartatroToolbarView toolbar;

    @NonNull
    public final SwitchOptionView useCustomConfigSwitch;

    @NonNull
    public final LinearLayout viewContainer;

    /**
     * Private, so bind is the only way an instance is made, after every child has been checked
     * non-null.
     */
    private ActivityGartatroConfigBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout progress, @NonNull GartatroToolbarView toolbar,
            @NonNull SwitchOptionView useCustomConfigSwitch, @NonNull LinearLayout viewContainer) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbar = toolbar;
        this.useCustomConfigSwitch = useCustomConfigSwitch;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGartatroConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGartatroConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; passing parent still lets its layout params apply, and
        // attaching is done by hand below. If attachToParent is true while parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_gartatro_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGartatroConfigBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before testing, so on break id names the first missing view; for
        // example, if progress is found but toolbar is not, id is R.id.toolbar and the later
        // lookups are skipped.
        missingId: {
            id = R.id.progress;
            FrameLayout progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GartatroToolbarView toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.useCustomConfigSwitch;
            SwitchOptionView useCustomConfigSwitch = rootView.findViewById(id);
            if (useCustomConfigSwitch == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            LinearLayout viewContainer = rootView.findViewById(id);
            if (viewContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityGartatroConfigBinding((ConstraintLayout) rootView, progress, toolbar,
                    useCustomConfigSwitch, viewContainer);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
