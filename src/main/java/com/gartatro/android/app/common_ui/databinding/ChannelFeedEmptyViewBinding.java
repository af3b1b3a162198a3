/*
 * Binds the channel_feed_empty_view layout, whose root must be a RelativeLayout, to fields for its
 * action, description and placeholder image. A separate emptyView field refers to the root itself.
 * The inflate overloads hand the layout root to bind. bind resolves the three child IDs before
 * building the binding.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ChannelFeedEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedTextView emptyContentAction;

  @NonNull
  public final MaterialTextView emptyContentDescription;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final RelativeLayout emptyView;

  private ChannelFeedEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedTextView emptyContentAction,
      @NonNull MaterialTextView emptyContentDescription,
      @NonNull AppCompatImageView emptyContentPlaceholder, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyContentAction = emptyContentAction;
    this.emptyContentDescription = emptyContentDescription;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFeedEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the RelativeLayout's declared layout parameters wait until the caller
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFeedEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is true the view is added manually, so
    // getRoot() returns the inflated RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.channel_feed_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFeedEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // The order is action, description, placeholder. The IDs use underscore names such as
    // empty_content_action, while the fields use camelCase.
    missingId: {
      id = R.id.empty_content_action;
      RoundedTextView emptyContentAction = rootView.findViewById(id);
      if (emptyContentAction == null) {
        break missingId;
      }

      id = R.id.empty_content_description;
      MaterialTextView emptyContentDescription = rootView.findViewById(id);
      if (emptyContentDescription == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder;
      AppCompatImageView emptyContentPlaceholder = rootView.findViewById(id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      // No lookup is done for emptyView, because it is the root cast to RelativeLayout. It can
      // never be missing, and it is the same object getRoot() returns. This cast throws
      // ClassCastException first when the root has another type.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      return new ChannelFeedEmptyViewBinding((RelativeLayout) rootView, emptyContentAction,
          emptyContentDescription, emptyContentPlaceholder, emptyView);
    }
    // Reached only from a break, with id holding the ID of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
