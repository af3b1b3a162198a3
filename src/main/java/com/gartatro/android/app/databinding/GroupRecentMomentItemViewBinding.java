/*
 * Holds typed references to nine views of the group_recent_moment_item_view layout, including a
 * Guideline, beneath a ConstraintLayout root. inflate creates the view tree, optionally adds it to
 * a parent, and calls bind. bind resolves each view by ID in field order and passes them with the
 * cast root to the private constructor. If any view is absent, bind throws a NullPointerException
 * naming the first one not found, so callers get either a complete binding or none.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;

public final class GroupRecentMomentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is avatarViewHolder in camelCase, unlike the snake_case IDs of the other views, so the
   * layout must use that exact name.
   */
  @NonNull
  public final ChannelAvatarViewHolder avatarViewHolder;

  @NonNull
  public final AppCompatImageView eyeImage;

  @NonNull
  public final MaterialTextView likeCountTextview;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final MaterialTextView momentTime;

  @NonNull
  public final AppCompatImageView optionsButton;

  /**
   * Guideline is a View subclass, so it is found by ID like the others even though it draws
   * nothing; removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline overlayTop;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final MaterialTextView viewCountTextview;

  private GroupRecentMomentItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder avatarViewHolder, @NonNull AppCompatImageView eyeImage,
      @NonNull MaterialTextView likeCountTextview, @NonNull AppCompatImageView likeImage,
      @NonNull MaterialTextView momentTime, @NonNull AppCompatImageView optionsButton,
      @NonNull Guideline overlayTop, @NonNull AppCompatImageView thumbnail,
      @NonNull MaterialTextView viewCountTextview) {
    this.rootView = rootView;
    this.avatarViewHolder = avatarViewHolder;
    this.eyeImage = eyeImage;
    this.likeCountTextview = likeCountTextview;
    this.likeImage = likeImage;
    this.momentTime = momentTime;
    this.optionsButton = optionsButton;
    this.overlayTop = overlayTop;
    this.thumbnail = thumbnail;
    this.viewCountTextview = viewCountTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRecentMomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRecentMomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs.
    // Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.group_recent_moment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRecentMomentItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // For example, with avatarViewHolder present but eye_image missing, id holds R.id.eye_image
      // when the block is left and the message names eye_image.
      id = R.id.avatarViewHolder;
      ChannelAvatarViewHolder avatarViewHolder = rootView.findViewById(id);
      if (avatarViewHolder == null) {
        break missingId;
      }

      id = R.id.eye_image;
      AppCompatImageView eyeImage = rootView.findViewById(id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.like_count_textview;
      MaterialTextView likeCountTextview = rootView.findViewById(id);
      if (likeCountTextview == null) {
        break missingId;
      }

      id = R.id.like_image;
      AppCompatImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.moment_time;
      MaterialTextView momentTime = rootView.findViewById(id);
      if (momentTime == null) {
        break missingId;
      }

      id = R.id.options_button;
      AppCompatImageView optionsButton = rootView.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.overlay_top;
      // Whatever view carries overlay_top is cast to Guideline on assignment, so a different view
      // type there throws ClassCastException rather than the missing-view exception.
      Guideline overlayTop = rootView.findViewById(id);
      if (overlayTop == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AppCompatImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.view_count_textview;
      MaterialTextView viewCountTextview = rootView.findViewById(id);
      if (viewCountTextview == null) {
        break missingId;
      }

      // All nine children are non-null here. The root cast is the last check and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new GroupRecentMomentItemViewBinding((ConstraintLayout) rootView, avatarViewHolder,
          eyeImage, likeCountTextview, likeImage, momentTime, optionsButton, overlayTop, thumbnail,
          viewCountTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
