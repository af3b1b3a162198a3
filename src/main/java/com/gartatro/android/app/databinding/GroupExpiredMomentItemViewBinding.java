/*
 * Binds group_expired_moment_item_view, a ConstraintLayout holding a thumbnail, a channel avatar,
 * a time, view and like counts with their icons, an options button and a guideline. inflate
 * creates the tree and passes its root to bind. bind resolves all nine children by id in
 * declaration order and hands them to the private constructor. The first id not found stops the
 * process with a NullPointerException naming it; this class sets no content on any view.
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

public final class GroupExpiredMomentItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A Guideline is an invisible ConstraintLayout helper; binding it lets code reposition it at
   * runtime.
   */
  @NonNull
  public final Guideline overlayTop;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final MaterialTextView viewCountTextview;

  /**
   * Stores references without checking them; it is private so that only bind, after all lookups
   * have passed, can create an instance.
   */
  private GroupExpiredMomentItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static GroupExpiredMomentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupExpiredMomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards keeps bind working on this
    // layout's root rather than on parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.group_expired_moment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExpiredMomentItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if options_button, the sixth lookup, is absent, the five before it have passed and
    // overlay_top, thumbnail and view_count_textview are never checked. A layout lacking both
    // options_button and thumbnail therefore reports options_button.
    missingId: {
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

      // Reached only when all nine lookups returned views; the root must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new GroupExpiredMomentItemViewBinding((ConstraintLayout) rootView, avatarViewHolder,
          eyeImage, likeCountTextview, likeImage, momentTime, optionsButton, overlayTop, thumbnail,
          viewCountTextview);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
