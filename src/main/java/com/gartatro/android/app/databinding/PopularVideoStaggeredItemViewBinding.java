/*
 * Holds typed references to the views of the staggered popular-video item layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build
 * R.layout.popular_video_staggered_item_view, optionally attach it to a parent, and pass the
 * result to bind. bind finds seven child views by ID and throws a NullPointerException naming the
 * first ID it cannot find. The private constructor sets every field once and none change
 * afterwards, so a binding stays tied to the single view tree it was built from.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarViewHolder;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class PopularVideoStaggeredItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  /**
   * Holds the view found under R.id.popular_video_staggered_avatar_stub, typed as
   * ChannelAvatarViewHolder rather than as a plain stub.
   */
  @NonNull
  public final ChannelAvatarViewHolder popularVideoStaggeredAvatarStub;

  @NonNull
  public final MaterialTextView popularVideoStaggeredMediaCountTextview;

  @NonNull
  public final AppCompatImageView popularVideoStaggeredPostImage;

  @NonNull
  public final View popularVideoStaggeredRipple;

  /**
   * Points to the same object as rootView, because bind casts the root itself instead of looking
   * this ID up.
   */
  @NonNull
  public final RoundedConstraintLayout popularVideoStaggeredRoot;

  @NonNull
  public final AppCompatImageView popularVideoStaggeredTextProtector;

  @NonNull
  public final MaterialTextView popularVideoStaggeredUserName;

  @NonNull
  public final AppCompatImageView popularVideoStaggeredVideoIndicator;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopularVideoStaggeredItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder popularVideoStaggeredAvatarStub,
      @NonNull MaterialTextView popularVideoStaggeredMediaCountTextview,
      @NonNull AppCompatImageView popularVideoStaggeredPostImage, @NonNull View popularVideoStaggeredRipple,
      @NonNull RoundedConstraintLayout popularVideoStaggeredRoot,
      @NonNull AppCompatImageView popularVideoStaggeredTextProtector,
      @NonNull MaterialTextView popularVideoStaggeredUserName,
      @NonNull AppCompatImageView popularVideoStaggeredVideoIndicator) {
    this.rootView = rootView;
    this.popularVideoStaggeredAvatarStub = popularVideoStaggeredAvatarStub;
    this.popularVideoStaggeredMediaCountTextview = popularVideoStaggeredMediaCountTextview;
    this.popularVideoStaggeredPostImage = popularVideoStaggeredPostImage;
    this.popularVideoStaggeredRipple = popularVideoStaggeredRipple;
    this.popularVideoStaggeredRoot = popularVideoStaggeredRoot;
    this.popularVideoStaggeredTextProtector = popularVideoStaggeredTextProtector;
    this.popularVideoStaggeredUserName = popularVideoStaggeredUserName;
    this.popularVideoStaggeredVideoIndicator = popularVideoStaggeredVideoIndicator;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularVideoStaggeredItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularVideoStaggeredItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for its type. The flag is kept
    // false so inflate returns the layout root rather than the parent; attaching is then done by
    // hand. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.popular_video_staggered_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularVideoStaggeredItemViewBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after any break it names the view that was
    // missing.
    int id;
    // The labeled block replaces a chain of nested ifs. Any break skips the constructor call and
    // falls through to the error path below.
    missingId: {
      id = R.id.popular_video_staggered_avatar_stub;
      ChannelAvatarViewHolder popularVideoStaggeredAvatarStub = rootView.findViewById(id);
      if (popularVideoStaggeredAvatarStub == null) {
        break missingId;
      }

      id = R.id.popular_video_staggered_media_count_textview;
      MaterialTextView popularVideoStaggeredMediaCountTextview = rootView.findViewById(id);
      if (popularVideoStaggeredMediaCountTextview == null) {
        break missingId;
      }

      id = R.id.popular_video_staggered_post_image;
      AppCompatImageView popularVideoStaggeredPostImage = rootView.findViewById(id);
      if (popularVideoStaggeredPostImage == null) {
        break missingId;
      }

      id = R.id.popular_video_staggered_ripple;
      View popularVideoStaggeredRipple = rootView.findViewById(id);
      if (popularVideoStaggeredRipple == null) {
        break missingId;
      }

      // The cast is unchecked and comes after four lookups have succeeded. A root of another type
      // throws ClassCastException here, not the missing-ID error.
      RoundedConstraintLayout popularVideoStaggeredRoot = (RoundedConstraintLayout) rootView;

      id = R.id.popular_video_staggered_text_protector;
      AppCompatImageView popularVideoStaggeredTextProtector = rootView.findViewById(id);
      if (popularVideoStaggeredTextProtector == null) {
        break missingId;
      }

      id = R.id.popular_video_staggered_user_name;
      MaterialTextView popularVideoStaggeredUserName = rootView.findViewById(id);
      if (popularVideoStaggeredUserName == null) {
        break missingId;
      }

      id = R.id.popular_video_staggered_video_indicator;
      AppCompatImageView popularVideoStaggeredVideoIndicator = rootView.findViewById(id);
      if (popularVideoStaggeredVideoIndicator == null) {
        break missingId;
      }

      return new PopularVideoStaggeredItemViewBinding((RoundedConstraintLayout) rootView,
          popularVideoStaggeredAvatarStub, popularVideoStaggeredMediaCountTextview,
          popularVideoStaggeredPostImage, popularVideoStaggeredRipple, popularVideoStaggeredRoot,
          popularVideoStaggeredTextProtector, popularVideoStaggeredUserName,
          popularVideoStaggeredVideoIndicator);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a missing
    // ripple view yields a message ending in "id/popular_video_staggered_ripple".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
