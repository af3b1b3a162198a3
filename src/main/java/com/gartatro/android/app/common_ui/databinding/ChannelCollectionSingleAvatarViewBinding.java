/*
 * Binds the bottom placeholder and top avatar views of the channel_collection_single_avatar_view
 * layout, whose root must be a FrameLayout. Inflation always routes through bind, which resolves
 * both views by ID before the private constructor stores them. The two fields and the root are
 * fixed once the binding exists.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class ChannelCollectionSingleAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder singleBottomAvatarPlaceholder;

  @NonNull
  public final ChannelAvatarViewHolder singleTopAvatarView;

  private ChannelCollectionSingleAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelAvatarViewHolder singleBottomAvatarPlaceholder,
      @NonNull ChannelAvatarViewHolder singleTopAvatarView) {
    this.rootView = rootView;
    this.singleBottomAvatarPlaceholder = singleBottomAvatarPlaceholder;
    this.singleTopAvatarView = singleTopAvatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCollectionSingleAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCollectionSingleAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters here. The explicit addView below
    // keeps the returned root as the inflated view even when attaching.
    View root = inflater.inflate(R.layout.channel_collection_single_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCollectionSingleAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, bottom first. When both views are absent, the message names
    // singleBottomAvatarPlaceholder and the second lookup never runs.
    missingId: {
      id = R.id.singleBottomAvatarPlaceholder;
      ChannelAvatarViewHolder singleBottomAvatarPlaceholder = rootView.findViewById(id);
      if (singleBottomAvatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.singleTopAvatarView;
      ChannelAvatarViewHolder singleTopAvatarView = rootView.findViewById(id);
      if (singleTopAvatarView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails with ClassCastException instead of the
      // missing-view error.
      return new ChannelCollectionSingleAvatarViewBinding((FrameLayout) rootView,
          singleBottomAvatarPlaceholder, singleTopAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
