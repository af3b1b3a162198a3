/*
 * Wraps the divider_notification_item_view layout, whose root is a FrameLayout, and exposes the
 * text view with id title_view inside it. inflate builds the tree and hands it to bind, which
 * looks up the title view and constructs the binding. A missing title view makes bind throw
 * instead of returning.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class DividerNotificationItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  private DividerNotificationItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerNotificationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from it without
    // being added. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.divider_notification_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerNotificationItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the break can name the view that was missing.
    missingId: {
      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }
      return new DividerNotificationItemViewBinding((FrameLayout) rootView, titleView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
