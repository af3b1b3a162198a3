/*
 * Binds the bottom, middle and top avatar views of the channel_collection_triplet_avatar_view
 * layout, whose root must be a FrameLayout. Both inflate paths end in bind. bind checks the three
 * IDs in turn and only then builds the binding, so a binding with a null avatar field cannot
 * exist. The three fields stay fixed for the binding's lifetime.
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

public final class ChannelCollectionTripletAvatarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder tripletBottomAvatarView;

  @NonNull
  public final ChannelAvatarViewHolder tripletMiddleAvatarView;

  @NonNull
  public final ChannelAvatarViewHolder tripletTopAvatarView;

  private ChannelCollectionTripletAvatarViewBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelAvatarViewHolder tripletBottomAvatarView,
      @NonNull ChannelAvatarViewHolder tripletMiddleAvatarView,
      @NonNull ChannelAvatarViewHolder tripletTopAvatarView) {
    this.rootView = rootView;
    this.tripletBottomAvatarView = tripletBottomAvatarView;
    this.tripletMiddleAvatarView = tripletMiddleAvatarView;
    this.tripletTopAvatarView = tripletTopAvatarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCollectionTripletAvatarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached view whose root layout parameters are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCollectionTripletAvatarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes bind always receive the
    // layout root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.channel_collection_triplet_avatar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCollectionTripletAvatarViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // The order is bottom, middle, top. For example, if middle and top are both absent, id still
    // holds the middle view's ID when the block exits, because the top lookup never runs.
    missingId: {
      id = R.id.tripletBottomAvatarView;
      ChannelAvatarViewHolder tripletBottomAvatarView = rootView.findViewById(id);
      if (tripletBottomAvatarView == null) {
        break missingId;
      }

      id = R.id.tripletMiddleAvatarView;
      ChannelAvatarViewHolder tripletMiddleAvatarView = rootView.findViewById(id);
      if (tripletMiddleAvatarView == null) {
        break missingId;
      }

      id = R.id.tripletTopAvatarView;
      ChannelAvatarViewHolder tripletTopAvatarView = rootView.findViewById(id);
      if (tripletTopAvatarView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other view type fails with
      // ClassCastException at this point.
      return new ChannelCollectionTripletAvatarViewBinding((FrameLayout) rootView,
          tripletBottomAvatarView, tripletMiddleAvatarView, tripletTopAvatarView);
    }
    // The resource name is resolved only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
