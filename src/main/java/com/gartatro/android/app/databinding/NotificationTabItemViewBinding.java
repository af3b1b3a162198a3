/*
 * Binds the notification_tab_item_view layout, a ConstraintLayout with two MaterialTextViews
 * (count and label) and four plain views (divider, divider_all, space_end, space_start). It
 * exposes all six children as public fields. inflate creates the tree and passes it to bind. bind
 * checks the six ids in a fixed order and constructs the binding only when every one of them
 * resolves.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class NotificationTabItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView count;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same applies to
   * dividerAll, spaceEnd and spaceStart.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAll;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final View spaceEnd;

  @NonNull
  public final View spaceStart;

  private NotificationTabItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView count, @NonNull View divider, @NonNull View dividerAll,
      @NonNull MaterialTextView label, @NonNull View spaceEnd, @NonNull View spaceStart) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.dividerAll = dividerAll;
    this.label = label;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly after inflation; attachToParent true needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.notification_tab_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTabItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is count, divider, divider_all, label, space_end, space_start. For example, with label
    // absent, the first three are found, id is left as R.id.label, the message names label, and
    // space_end and space_start are never searched.
    missingId: {
      id = R.id.count;
      MaterialTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_all;
      View dividerAll = rootView.findViewById(id);
      if (dividerAll == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.space_end;
      View spaceEnd = rootView.findViewById(id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_start;
      View spaceStart = rootView.findViewById(id);
      if (spaceStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NotificationTabItemViewBinding((ConstraintLayout) rootView, count, divider,
          dividerAll, label, spaceEnd, spaceStart);
    }
    // Reached only after a break, so exactly one id, the first that failed, is reported even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
