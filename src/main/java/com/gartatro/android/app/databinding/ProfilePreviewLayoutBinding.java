/*
 * Holds typed references to the nine views of the profile_preview_layout resource: a
 * ConstraintLayout root plus eight children looked up by ID. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves every child once and throws before any
 * binding exists if one is absent. Callers then read the public final fields instead of calling
 * findViewById, and every reference stays tied to the one tree the binding was built from.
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
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ProfilePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  @NonNull
  public final MaterialTextView channelNameTextView;

  @NonNull
  public final MaterialTextView discardActionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedTextView followActionButton;

  @NonNull
  public final MaterialTextView privateChannelDescriptionTextView;

  @NonNull
  public final RoundedFrameLayout progress;

  @NonNull
  public final MaterialTextView userFullNameTextView;

  /**
   * Private, so bind is the only way in; bind passes only views it has checked for null, which
   * keeps the NonNull field annotations true.
   */
  private ProfilePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder, @NonNull MaterialTextView channelNameTextView,
      @NonNull MaterialTextView discardActionButton, @NonNull View divider,
      @NonNull RoundedTextView followActionButton,
      @NonNull MaterialTextView privateChannelDescriptionTextView,
      @NonNull RoundedFrameLayout progress, @NonNull MaterialTextView userFullNameTextView) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.channelNameTextView = channelNameTextView;
    this.discardActionButton = discardActionButton;
    this.divider = divider;
    this.followActionButton = followActionButton;
    this.privateChannelDescriptionTextView = privateChannelDescriptionTextView;
    this.progress = progress;
    this.userFullNameTextView = userFullNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false so that inflate returns the layout's own root rather than
    // the parent; passing parent still lets its layout params be generated. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.profile_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error code below while id still holds
    // the ID being searched, so the message names the first missing view in this order.
    missingId: {
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      MaterialTextView channelNameTextView = rootView.findViewById(id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.discardActionButton;
      MaterialTextView discardActionButton = rootView.findViewById(id);
      if (discardActionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.followActionButton;
      RoundedTextView followActionButton = rootView.findViewById(id);
      if (followActionButton == null) {
        break missingId;
      }

      id = R.id.privateChannelDescriptionTextView;
      MaterialTextView privateChannelDescriptionTextView = rootView.findViewById(id);
      if (privateChannelDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundedFrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.userFullNameTextView;
      MaterialTextView userFullNameTextView = rootView.findViewById(id);
      if (userFullNameTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ProfilePreviewLayoutBinding((ConstraintLayout) rootView, avatarViewHolder,
          channelNameTextView, discardActionButton, divider, followActionButton,
          privateChannelDescriptionTextView, progress, userFullNameTextView);
    }
    // For example, if avatarViewHolder is found but channelNameTextView is not, id equals
    // R.id.channelNameTextView and getResourceName gives a name of the form
    // package:id/channelNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
