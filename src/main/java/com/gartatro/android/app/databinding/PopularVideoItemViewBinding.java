/*
 * Binds the popular_video_item_view layout, exposing seven child views as typed fields: an avatar
 * holder, a media count text, the post image, a ratio constraint view, a text protector image, the
 * user name text and a video indicator image. The root is a RoundedConstraintLayout, and both
 * getRoot and the cast in bind use that type. inflate builds the tree and passes its root to bind,
 * which looks up all seven views in field order and constructs the binding only when every one is
 * found. The first missing view stops the search and makes bind throw a NullPointerException
 * naming it, so a returned binding has no null fields.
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

public final class PopularVideoItemViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  /**
   * Resolved with findViewById, so this type must be a View subclass that sits in the layout tree.
   */
  @NonNull
  public final ChannelAvatarViewHolder popularVideoAvatarStub;

  @NonNull
  public final MaterialTextView popularVideoMediaCountTextview;

  @NonNull
  public final AppCompatImageView popularVideoPostImage;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View popularVideoRatioConstraint;

  /**
   * Three fields share the AppCompatImageView type, so mixing up their IDs would not be caught by
   * the compiler, only by what is drawn.
   */
  @NonNull
  public final AppCompatImageView popularVideoTextProtector;

  @NonNull
  public final MaterialTextView popularVideoUserName;

  @NonNull
  public final AppCompatImageView popularVideoVideoIndicator;

  private PopularVideoItemViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ChannelAvatarViewHolder popularVideoAvatarStub,
      @NonNull MaterialTextView popularVideoMediaCountTextview,
      @NonNull AppCompatImageView popularVideoPostImage, @NonNull View popularVideoRatioConstraint,
      @NonNull AppCompatImageView popularVideoTextProtector,
      @NonNull MaterialTextView popularVideoUserName,
      @NonNull AppCompatImageView popularVideoVideoIndicator) {
    this.rootView = rootView;
    this.popularVideoAvatarStub = popularVideoAvatarStub;
    this.popularVideoMediaCountTextview = popularVideoMediaCountTextview;
    this.popularVideoPostImage = popularVideoPostImage;
    this.popularVideoRatioConstraint = popularVideoRatioConstraint;
    this.popularVideoTextProtector = popularVideoTextProtector;
    this.popularVideoUserName = popularVideoUserName;
    this.popularVideoVideoIndicator = popularVideoVideoIndicator;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries only the layout params
    // defined in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false holds back
    // attaching. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popular_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularVideoItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With seven lookups, a miss at, say, the text protector leaves id on that ID and skips the
    // user name and video indicator, so only the first missing view is reported.
    missingId: {
      id = R.id.popular_video_avatar_stub;
      ChannelAvatarViewHolder popularVideoAvatarStub = rootView.findViewById(id);
      if (popularVideoAvatarStub == null) {
        break missingId;
      }

      id = R.id.popular_video_media_count_textview;
      MaterialTextView popularVideoMediaCountTextview = rootView.findViewById(id);
      if (popularVideoMediaCountTextview == null) {
        break missingId;
      }

      id = R.id.popular_video_post_image;
      AppCompatImageView popularVideoPostImage = rootView.findViewById(id);
      if (popularVideoPostImage == null) {
        break missingId;
      }

      id = R.id.popular_video_ratio_constraint;
      View popularVideoRatioConstraint = rootView.findViewById(id);
      if (popularVideoRatioConstraint == null) {
        break missingId;
      }

      id = R.id.popular_video_text_protector;
      AppCompatImageView popularVideoTextProtector = rootView.findViewById(id);
      if (popularVideoTextProtector == null) {
        break missingId;
      }

      id = R.id.popular_video_user_name;
      MaterialTextView popularVideoUserName = rootView.findViewById(id);
      if (popularVideoUserName == null) {
        break missingId;
      }

      id = R.id.popular_video_video_indicator;
      AppCompatImageView popularVideoVideoIndicator = rootView.findViewById(id);
      if (popularVideoVideoIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RoundedConstraintLayout, which happens if
      // a child view or another layout's root is passed.
      return new PopularVideoItemViewBinding((RoundedConstraintLayout) rootView,
          popularVideoAvatarStub, popularVideoMediaCountTextview, popularVideoPostImage,
          popularVideoRatioConstraint, popularVideoTextProtector, popularVideoUserName,
          popularVideoVideoIndicator);
    }
    // Reached only by a break; the resource name of the failing ID makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
