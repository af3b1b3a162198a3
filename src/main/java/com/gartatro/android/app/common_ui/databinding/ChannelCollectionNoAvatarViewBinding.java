/*
 * Binds the two avatar placeholder views of the channel_collection_no_avatar_view layout, whose
 * root must be a FrameLayout, to typed fields. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up each placeholder by ID and creates the binding only when both
 * are found. Callers that already hold an inflated view can call bind directly.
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

public final class ChannelCollectionNoAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder noAvatarBottomPlaceholder;

  @NonNull
  public final ChannelAvatarViewHolder noAvatarTopPlaceholder;

  private ChannelCollectionNoAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelAvatarViewHolder noAvatarBottomPlaceholder,
      @NonNull ChannelAvatarViewHolder noAvatarTopPlaceholder) {
    this.rootView = rootView;
    this.noAvatarBottomPlaceholder = noAvatarBottomPlaceholder;
    this.noAvatarTopPlaceholder = noAvatarTopPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCollectionNoAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // sizes declared on the layout root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCollectionNoAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching
    // is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_collection_no_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCollectionNoAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noAvatarBottomPlaceholder;
      ChannelAvatarViewHolder noAvatarBottomPlaceholder = rootView.findViewById(id);
      if (noAvatarBottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.noAvatarTopPlaceholder;
      ChannelAvatarViewHolder noAvatarTopPlaceholder = rootView.findViewById(id);
      if (noAvatarTopPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a FrameLayout.
      return new ChannelCollectionNoAvatarViewBinding((FrameLayout) rootView, noAvatarBottomPlaceholder,
          noAvatarTopPlaceholder);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, when
    // only the top placeholder is absent, the message carries that placeholder's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
