/*
 * Gives typed access to the five child views of the hashtag_item_view layout under a
 * ConstraintLayout root, among them an avatar holder, a name text, and a progress bar with its
 * container. inflate builds the view tree and passes the root to bind. bind finds each child by ID
 * in field order and wraps them with the cast root, or throws a NullPointerException naming the
 * first child it cannot find. Every field is final and set once, so a binding stays tied to one
 * inflated tree.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.home.channels.channelactions.LinearChannelActionPanel;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class HashtagItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearChannelActionPanel, unlike the ChannelActionPanel bound to the same
   * actions_panel ID in the group profile binding. Each binding casts to its own type, so each
   * layout must declare the matching class.
   */
  @NonNull
  public final LinearChannelActionPanel actionsPanel;

  @NonNull
  public final ChannelAvatarViewHolder channelAvatarView;

  @NonNull
  public final MaterialTextView channelName;

  @NonNull
  public final ProgressBar progress;

  /**
   * progress_container is also bound as a FrameLayout in the list and moments bindings. Lookups
   * are scoped to rootView, so reusing the ID across layouts does not clash.
   */
  @NonNull
  public final FrameLayout progressContainer;

  private HashtagItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearChannelActionPanel actionsPanel,
      @NonNull ChannelAvatarViewHolder channelAvatarView,
      @NonNull MaterialTextView channelName, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.actionsPanel = actionsPanel;
    this.channelAvatarView = channelAvatarView;
    this.channelName = channelName;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching is done next only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.hashtag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.actions_panel;
      LinearChannelActionPanel actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }

      id = R.id.channel_avatar_view;
      ChannelAvatarViewHolder channelAvatarView = rootView.findViewById(id);
      if (channelAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_name;
      MaterialTextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      // progress and progress_container are separate IDs, so both must exist; a layout holding
      // only the container fails here, with the message naming progress.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      // Reached only with all five children found; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HashtagItemViewBinding((ConstraintLayout) rootView, actionsPanel,
          channelAvatarView, channelName, progress, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
