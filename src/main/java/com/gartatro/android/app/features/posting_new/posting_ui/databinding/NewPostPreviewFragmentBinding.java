/*
 * Binds the new-post preview screen layout to typed fields, so callers reach its views without
 * doing their own lookups. The inflate methods build the view tree from
 * R.layout.new_post_preview_fragment and pass its top view to bind. bind finds each required view
 * by id, in a fixed order, inside that tree. If any id is absent, bind throws, so a returned
 * binding has every public field set. The binding holds no other state: it only keeps references
 * to views that belong to the tree.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.choose_location.ChooseLocationLayout;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.MediaPreviewSquaredView;
import com.gartatro.android.common_views.SectionHeaderView;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

/**
 * Instances come only from bind, because the constructor is private. Each binding's fields keep
 * the views of one inflated tree reachable for as long as the binding itself is held.
 */
public final class NewPostPreviewFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and it is also exposed publicly as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout postPreviewButtonPublishPost;

  @NonNull
  public final MaterialTextView postPreviewCaptionButton;

  @NonNull
  public final RecyclerView postPreviewChannelPickerCarousel;

  @NonNull
  public final SectionHeaderView postPreviewChannelPickerSectionHeader;

  @NonNull
  public final View postPreviewChooseChannelTopDelimiter;

  @NonNull
  public final ChooseLocationLayout postPreviewChooseLocationLayout;

  @NonNull
  public final MaterialTextView postPreviewChooseTopicButton;

  @NonNull
  public final FullScreenProgressView postPreviewFullScreenProgress;

  @NonNull
  public final View postPreviewMapTopDelimiter;

  @NonNull
  public final RecyclerView postPreviewMediaPreviewCarousel;

  @NonNull
  public final MediaPreviewSquaredView postPreviewMediaPreviewCarouselFakeView;

  @NonNull
  public final MaterialTextView postPreviewMoreOptionsButton;

  @NonNull
  public final View postPreviewMoreOptionsButtonBottomSpacer;

  @NonNull
  public final View postPreviewMoreOptionsButtonTopDelimiter;

  @NonNull
  public final FragmentContainerView postPreviewMoreOptionsFragmentContainer;

  /**
   * A ConstraintLayout Group helper draws nothing of its own. The views it covers are listed in
   * the layout, not in this class, so changing its visibility also changes views that are not
   * named here.
   */
  @NonNull
  public final Group postPreviewMoreOptionsGroup;

  @NonNull
  public final View postPreviewMoreOptionsTopDelimiter;

  @NonNull
  public final View postPreviewOptionsTopDelimiter;

  @NonNull
  public final View postPreviewPostButtonTopDelimiter;

  @NonNull
  public final ConstraintLayout postPreviewScrollableLayout;

  @NonNull
  public final NestedScrollView postPreviewScrollview;

  @NonNull
  public final View postPreviewTitleTopDelimiter;

  @NonNull
  public final GartatroToolbarView postPreviewToolbar;

  /**
   * Same object as rootView. bind fills it with the cast root view rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedFrameLayout topicProgress;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
   * The parameter order must match the argument order in bind. Many parameters share a type (for
   * example the View delimiters), so swapping two of them would still compile and silently mix up
   * fields.
   */
  private NewPostPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout postPreviewButtonPublishPost,
      @NonNull MaterialTextView postPreviewCaptionButton,
      @NonNull RecyclerView postPreviewChannelPickerCarousel,
      @NonNull SectionHeaderView postPreviewChannelPickerSectionHeader,
      @NonNull View postPreviewChooseChannelTopDelimiter,
      @NonNull ChooseLocationLayout postPreviewChooseLocationLayout,
      @NonNull MaterialTextView postPreviewChooseTopicButton,
      @NonNull FullScreenProgressView postPreviewFullScreenProgress,
      @NonNull View postPreviewMapTopDelimiter,
      @NonNull RecyclerView postPreviewMediaPreviewCarousel,
      @NonNull MediaPreviewSquaredView postPreviewMediaPreviewCarouselFakeView,
      @NonNull MaterialTextView postPreviewMoreOptionsButton,
      @NonNull View postPreviewMoreOptionsButtonBottomSpacer,
      @NonNull View postPreviewMoreOptionsButtonTopDelimiter,
      @NonNull FragmentContainerView postPreviewMoreOptionsFragmentContainer,
      @NonNull Group postPreviewMoreOptionsGroup, @NonNull View postPreviewMoreOptionsTopDelimiter,
      @NonNull View postPreviewOptionsTopDelimiter,
      @NonNull View postPreviewPostButtonTopDelimiter,
      @NonNull ConstraintLayout postPreviewScrollableLayout,
      @NonNull NestedScrollView postPreviewScrollview,
      @NonNull View postPreviewTitleTopDelimiter, @NonNull GartatroToolbarView postPreviewToolbar,
      @NonNull ConstraintLayout root, @NonNull RoundedFrameLayout topicProgress) {
    this.rootView = rootView;
    this.postPreviewButtonPublishPost = postPreviewButtonPublishPost;
    this.postPreviewCaptionButton = postPreviewCaptionButton;
    this.postPreviewChannelPickerCarousel = postPreviewChannelPickerCarousel;
    this.postPreviewChannelPickerSectionHeader = postPreviewChannelPickerSectionHeader;
    this.postPreviewChooseChannelTopDelimiter = postPreviewChooseChannelTopDelimiter;
    this.postPreviewChooseLocationLayout = postPreviewChooseLocationLayout;
    this.postPreviewChooseTopicButton = postPreviewChooseTopicButton;
    this.postPreviewFullScreenProgress = postPreviewFullScreenProgress;
    this.postPreviewMapTopDelimiter = postPreviewMapTopDelimiter;
    this.postPreviewMediaPreviewCarousel = postPreviewMediaPreviewCarousel;
    this.postPreviewMediaPreviewCarouselFakeView = postPreviewMediaPreviewCarouselFakeView;
    this.postPreviewMoreOptionsButton = postPreviewMoreOptionsButton;
    this.postPreviewMoreOptionsButtonBottomSpacer = postPreviewMoreOptionsButtonBottomSpacer;
    this.postPreviewMoreOptionsButtonTopDelimiter = postPreviewMoreOptionsButtonTopDelimiter;
    this.postPreviewMoreOptionsFragmentContainer = postPreviewMoreOptionsFragmentContainer;
    this.postPreviewMoreOptionsGroup = postPreviewMoreOptionsGroup;
    this.postPreviewMoreOptionsTopDelimiter = postPreviewMoreOptionsTopDelimiter;
    this.postPreviewOptionsTopDelimiter = postPreviewOptionsTopDelimiter;
    this.postPreviewPostButtonTopDelimiter = postPreviewPostButtonTopDelimiter;
    this.postPreviewScrollableLayout = postPreviewScrollableLayout;
    this.postPreviewScrollview = postPreviewScrollview;
    this.postPreviewTitleTopDelimiter = postPreviewTitleTopDelimiter;
    this.postPreviewToolbar = postPreviewToolbar;
    this.root = root;
    this.topicProgress = topicProgress;
  }

  /**
   * Returns the tree's top view, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from. The layout_
   * attributes on the layout's top element are therefore not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static NewPostPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The method calls parent.addView itself,
   * and a null parent there throws NullPointerException.
   */
  @NonNull
  public static NewPostPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout's own top element. With true,
    // LayoutInflater would attach the view and return parent instead, and bind would then search
    // from parent and cast parent to ConstraintLayout. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.new_post_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before binding, so if bind throws, the view stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only on trees built by inflate;
   * findViewById also checks rootView itself. The first id found missing, in the order below, ends
   * the search and is the one named in the exception. For example, if both the caption button and
   * the toolbar are absent, the message names post_preview_caption_button, because it is looked up
   * earlier.
   */
  @NonNull
  public static NewPostPreviewFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it still names the id that
    // failed.
    int id;
    // A labeled block used as a single error exit. Each null result breaks out here, skipping the
    // return, and falls through to the throw after the block.
    missingId: {
      id = R.id.post_preview_button_publish_post;
      RoundedFrameLayout postPreviewButtonPublishPost = rootView.findViewById(id);
      // findViewById returns null when the id is absent rather than throwing, so every lookup
      // needs its own check.
      if (postPreviewButtonPublishPost == null) {
        break missingId;
      }

      id = R.id.post_preview_caption_button;
      MaterialTextView postPreviewCaptionButton = rootView.findViewById(id);
      if (postPreviewCaptionButton == null) {
        break missingId;
      }

      id = R.id.post_preview_channel_picker_carousel;
      RecyclerView postPreviewChannelPickerCarousel = rootView.findViewById(id);
      if (postPreviewChannelPickerCarousel == null) {
        break missingId;
      }

      id = R.id.post_preview_channel_picker_section_header;
      SectionHeaderView postPreviewChannelPickerSectionHeader = rootView.findViewById(id);
      if (postPreviewChannelPickerSectionHeader == null) {
        break missingId;
      }

      id = R.id.post_preview_choose_channel_top_delimiter;
      View postPreviewChooseChannelTopDelimiter = rootView.findViewById(id);
      if (postPreviewChooseChannelTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_choose_location_layout;
      ChooseLocationLayout postPreviewChooseLocationLayout = rootView.findViewById(id);
      if (postPreviewChooseLocationLayout == null) {
        break missingId;
      }

      id = R.id.post_preview_choose_topic_button;
      MaterialTextView postPreviewChooseTopicButton = rootView.findViewById(id);
      if (postPreviewChooseTopicButton == null) {
        break missingId;
      }

      id = R.id.post_preview_full_screen_progress;
      FullScreenProgressView postPreviewFullScreenProgress = rootView.findViewById(id);
      if (postPreviewFullScreenProgress == null) {
        break missingId;
      }

      id = R.id.post_preview_map_top_delimiter;
      View postPreviewMapTopDelimiter = rootView.findViewById(id);
      if (postPreviewMapTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_media_preview_carousel;
      RecyclerView postPreviewMediaPreviewCarousel = rootView.findViewById(id);
      if (postPreviewMediaPreviewCarousel == null) {
        break missingId;
      }

      id = R.id.post_preview_media_preview_carousel_fake_view;
      MediaPreviewSquaredView postPreviewMediaPreviewCarouselFakeView = rootView.findViewById(id);
      if (postPreviewMediaPreviewCarouselFakeView == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_button;
      MaterialTextView postPreviewMoreOptionsButton = rootView.findViewById(id);
      if (postPreviewMoreOptionsButton == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_button_bottom_spacer;
      View postPreviewMoreOptionsButtonBottomSpacer = rootView.findViewById(id);
      if (postPreviewMoreOptionsButtonBottomSpacer == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_button_top_delimiter;
      View postPreviewMoreOptionsButtonTopDelimiter = rootView.findViewById(id);
      if (postPreviewMoreOptionsButtonTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_fragment_container;
      FragmentContainerView postPreviewMoreOptionsFragmentContainer = rootView.findViewById(id);
      if (postPreviewMoreOptionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_group;
      Group postPreviewMoreOptionsGroup = rootView.findViewById(id);
      if (postPreviewMoreOptionsGroup == null) {
        break missingId;
      }

      id = R.id.post_preview_more_options_top_delimiter;
      View postPreviewMoreOptionsTopDelimiter = rootView.findViewById(id);
      if (postPreviewMoreOptionsTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_options_top_delimiter;
      View postPreviewOptionsTopDelimiter = rootView.findViewById(id);
      if (postPreviewOptionsTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_post_button_top_delimiter;
      View postPreviewPostButtonTopDelimiter = rootView.findViewById(id);
      if (postPreviewPostButtonTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_scrollable_layout;
      ConstraintLayout postPreviewScrollableLayout = rootView.findViewById(id);
      if (postPreviewScrollableLayout == null) {
        break missingId;
      }

      id = R.id.post_preview_scrollview;
      NestedScrollView postPreviewScrollview = rootView.findViewById(id);
      if (postPreviewScrollview == null) {
        break missingId;
      }

      id = R.id.post_preview_title_top_delimiter;
      View postPreviewTitleTopDelimiter = rootView.findViewById(id);
      if (postPreviewTitleTopDelimiter == null) {
        break missingId;
      }

      id = R.id.post_preview_toolbar;
      GartatroToolbarView postPreviewToolbar = rootView.findViewById(id);
      if (postPreviewToolbar == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, before topicProgress is checked, and that failure
      // is not reported as a missing id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topic_progress;
      RoundedFrameLayout topicProgress = rootView.findViewById(id);
      if (topicProgress == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The same cast root fills both rootView and
      // root.
      return new NewPostPreviewFragmentBinding((ConstraintLayout) rootView,
          postPreviewButtonPublishPost, postPreviewCaptionButton, postPreviewChannelPickerCarousel,
          postPreviewChannelPickerSectionHeader, postPreviewChooseChannelTopDelimiter,
          postPreviewChooseLocationLayout, postPreviewChooseTopicButton,
          postPreviewFullScreenProgress, postPreviewMapTopDelimiter, postPreviewMediaPreviewCarousel,
          postPreviewMediaPreviewCarouselFakeView, postPreviewMoreOptionsButton,
          postPreviewMoreOptionsButtonBottomSpacer, postPreviewMoreOptionsButtonTopDelimiter,
          postPreviewMoreOptionsFragmentContainer, postPreviewMoreOptionsGroup,
          postPreviewMoreOptionsTopDelimiter, postPreviewOptionsTopDelimiter,
          postPreviewPostButtonTopDelimiter, postPreviewScrollableLayout, postPreviewScrollview,
          postPreviewTitleTopDelimiter, postPreviewToolbar, root, topicProgress);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the lookup returned null. A caller that catches only
    // some other exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
