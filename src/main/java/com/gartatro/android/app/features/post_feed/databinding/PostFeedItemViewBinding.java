/*
 * Wraps the post feed item layout and holds a typed reference to each of its named child views, so
 * callers do not repeat lookups. inflate builds the layout and passes its root to bind. bind looks
 * up every view by id in a fixed order and either stores them all in a new instance or throws,
 * naming the first id it could not find. Instances come only from bind, so each public field is
 * set once and is never null, and getRoot returns the same root view that was bound.
 */
package com.gartatro.android.app.features.post_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.post_feed.R;
import com.gartatro.android.common_views.like_counter_avatar.LikeCounterAvatar;
import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemOriginalInfoView;
import com.gartatro.android.common_views.post_feed_item.views.PostFeedItemShareInfoView;
import com.gartatro.android.widgets.aspectratiocontainer.FixedAspectRatioRelativeLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Implements ViewBinding, so code written against any binding can reach this layout's root through
 * getRoot.
 */
public final class PostFeedItemViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; it is the same object stored in
   * postFeedItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ImageView commentsButton;

  @NonNull
  public final MaterialTextView commentsCounterTextview;

  @NonNull
  public final View darkVeil;

  @NonNull
  public final MaterialTextView fakeCounterTextview;

  @NonNull
  public final View infoViewsBarrier;

  @NonNull
  public final LikeCounterAvatar likeAvatars;

  @NonNull
  public final AppCompatCheckBox likeCheckbox;

  @NonNull
  public final MaterialTextView likeCounterEmptyTextview;

  @NonNull
  public final MaterialTextView likeCounterTextview;

  @NonNull
  public final FixedAspectRatioRelativeLayout mediaCarouselContainer;

  @NonNull
  public final MaterialTextView mediaCounterTextview;

  @NonNull
  public final ScrollingPagerIndicator mediaIndicator;

  @NonNull
  public final FrameLayout mediaIndicatorLayout;

  @NonNull
  public final RecyclerView mediasRecycler;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes the visibility of every
   * view it references in the layout.
   */
  @NonNull
  public final Group multipleMediaGroup;

  @NonNull
  public final ImageView optionsButton;

  @NonNull
  public final View originSharedSpacer;

  @NonNull
  public final PostFeedItemOriginalInfoView originalInfoView;

  /**
   * Not found by id: bind puts the root view itself here, so this field and getRoot always return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout postFeedItemRoot;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final MaterialTextView shareCounterTextview;

  @NonNull
  public final PostFeedItemShareInfoView shareInfoView;

  /**
   * Private, so the only way to build an instance is through bind, which passes a non-null value
   * for every argument after checking each lookup; values are stored unchanged, one per field.
   */
  private PostFeedItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpacer,
      @NonNull ImageView commentsButton, @NonNull MaterialTextView commentsCounterTextview,
      @NonNull View darkVeil, @NonNull MaterialTextView fakeCounterTextview,
      @NonNull View infoViewsBarrier, @NonNull LikeCounterAvatar likeAvatars,
      @NonNull AppCompatCheckBox likeCheckbox, @NonNull MaterialTextView likeCounterEmptyTextview,
      @NonNull MaterialTextView likeCounterTextview,
      @NonNull FixedAspectRatioRelativeLayout mediaCarouselContainer,
      @NonNull MaterialTextView mediaCounterTextview, @NonNull ScrollingPagerIndicator mediaIndicator,
      @NonNull FrameLayout mediaIndicatorLayout, @NonNull RecyclerView mediasRecycler,
      @NonNull Group multipleMediaGroup, @NonNull ImageView optionsButton,
      @NonNull View originSharedSpacer, @NonNull PostFeedItemOriginalInfoView originalInfoView,
      @NonNull ConstraintLayout postFeedItemRoot, @NonNull ImageView shareButton,
      @NonNull MaterialTextView shareCounterTextview,
      @NonNull PostFeedItemShareInfoView shareInfoView) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.commentsButton = commentsButton;
    this.commentsCounterTextview = commentsCounterTextview;
    this.darkVeil = darkVeil;
    this.fakeCounterTextview = fakeCounterTextview;
    this.infoViewsBarrier = infoViewsBarrier;
    this.likeAvatars = likeAvatars;
    this.likeCheckbox = likeCheckbox;
    this.likeCounterEmptyTextview = likeCounterEmptyTextview;
    this.likeCounterTextview = likeCounterTextview;
    this.mediaCarouselContainer = mediaCarouselContainer;
    this.mediaCounterTextview = mediaCounterTextview;
    this.mediaIndicator = mediaIndicator;
    this.mediaIndicatorLayout = mediaIndicatorLayout;
    this.mediasRecycler = mediasRecycler;
    this.multipleMediaGroup = multipleMediaGroup;
    this.optionsButton = optionsButton;
    this.originSharedSpacer = originSharedSpacer;
    this.originalInfoView = originalInfoView;
    this.postFeedItemRoot = postFeedItemRoot;
    this.shareButton = shareButton;
    this.shareCounterTextview = shareCounterTextview;
    this.shareInfoView = shareInfoView;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout, rather than doing a new
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent, LayoutInflater does not turn the
   * layout root's layout_ attributes into LayoutParams, so the caller must supply them when adding
   * the view.
   */
  @NonNull
  public static PostFeedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PostFeedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view separately, so the parent is used only to build the
    // root's LayoutParams; the call then returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.post_feed_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached to a parent.
    return bind(root);
  }

  @NonNull
  public static PostFeedItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed; for
    // example, if bottom_spacer is found but comments_button is not, the block exits after the
    // second lookup and the error names comments_button. The order of the steps therefore decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.bottom_spacer;
      // findViewById searches rootView and its descendants; storing the result in a typed local
      // casts it, so a view of another class under this id throws ClassCastException instead of
      // the missing-view error.
      View bottomSpacer = rootView.findViewById(id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.comments_button;
      ImageView commentsButton = rootView.findViewById(id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.comments_counter_textview;
      MaterialTextView commentsCounterTextview = rootView.findViewById(id);
      if (commentsCounterTextview == null) {
        break missingId;
      }

      id = R.id.dark_veil;
      View darkVeil = rootView.findViewById(id);
      if (darkVeil == null) {
        break missingId;
      }

      id = R.id.fake_counter_textview;
      MaterialTextView fakeCounterTextview = rootView.findViewById(id);
      if (fakeCounterTextview == null) {
        break missingId;
      }

      id = R.id.info_views_barrier;
      View infoViewsBarrier = rootView.findViewById(id);
      if (infoViewsBarrier == null) {
        break missingId;
      }

      id = R.id.like_avatars;
      LikeCounterAvatar likeAvatars = rootView.findViewById(id);
      if (likeAvatars == null) {
        break missingId;
      }

      id = R.id.like_checkbox;
      AppCompatCheckBox likeCheckbox = rootView.findViewById(id);
      if (likeCheckbox == null) {
        break missingId;
      }

      id = R.id.like_counter_empty_textview;
      MaterialTextView likeCounterEmptyTextview = rootView.findViewById(id);
      if (likeCounterEmptyTextview == null) {
        break missingId;
      }

      id = R.id.like_counter_textview;
      MaterialTextView likeCounterTextview = rootView.findViewById(id);
      if (likeCounterTextview == null) {
        break missingId;
      }

      id = R.id.media_carousel_container;
      FixedAspectRatioRelativeLayout mediaCarouselContainer = rootView.findViewById(id);
      if (mediaCarouselContainer == null) {
        break missingId;
      }

      id = R.id.media_counter_textview;
      MaterialTextView mediaCounterTextview = rootView.findViewById(id);
      if (mediaCounterTextview == null) {
        break missingId;
      }

      id = R.id.media_indicator;
      ScrollingPagerIndicator mediaIndicator = rootView.findViewById(id);
      if (mediaIndicator == null) {
        break missingId;
      }

      id = R.id.media_indicator_layout;
      FrameLayout mediaIndicatorLayout = rootView.findViewById(id);
      if (mediaIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.medias_recycler;
      RecyclerView mediasRecycler = rootView.findViewById(id);
      if (mediasRecycler == null) {
        break missingId;
      }

      id = R.id.multiple_media_group;
      Group multipleMediaGroup = rootView.findViewById(id);
      if (multipleMediaGroup == null) {
        break missingId;
      }

      id = R.id.options_button;
      ImageView optionsButton = rootView.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.origin_shared_spacer;
      View originSharedSpacer = rootView.findViewById(id);
      if (originSharedSpacer == null) {
        break missingId;
      }

      id = R.id.original_info_view;
      PostFeedItemOriginalInfoView originalInfoView = rootView.findViewById(id);
      if (originalInfoView == null) {
        break missingId;
      }

      // No lookup or null check here; the cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      ConstraintLayout postFeedItemRoot = (ConstraintLayout) rootView;

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_counter_textview;
      MaterialTextView shareCounterTextview = rootView.findViewById(id);
      if (shareCounterTextview == null) {
        break missingId;
      }

      id = R.id.share_info_view;
      PostFeedItemShareInfoView shareInfoView = rootView.findViewById(id);
      if (shareInfoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same cast rootView serves both as the
      // binding's root and as postFeedItemRoot.
      return new PostFeedItemViewBinding((ConstraintLayout) rootView, bottomSpacer, commentsButton,
          commentsCounterTextview, darkVeil, fakeCounterTextview, infoViewsBarrier, likeAvatars,
          likeCheckbox, likeCounterEmptyTextview, likeCounterTextview, mediaCarouselContainer,
          mediaCounterTextview, mediaIndicator, mediaIndicatorLayout, mediasRecycler,
          multipleMediaGroup, optionsButton, originSharedSpacer, originalInfoView, postFeedItemRoot,
          shareButton, shareCounterTextview, shareInfoView);
    }
    // Turns the failing integer id into its resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and it is thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
