/*
 * Binds the edit-post layout, rooted in a ConstraintLayout, to twenty-one typed child views:
 * toolbar, media carousel, location chooser, options container, groups, delimiters and spacers.
 * inflate loads the layout and passes its root to bind. bind searches for each child by id in a
 * fixed order, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so callers read views straight from the instance without further lookups.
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
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.origin_post.OriginPostLayout;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.choose_location.ChooseLocationLayout;
import com.gartatro.android.common_views.MediaPreviewSquaredView;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class EditPostFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedFrameLayout editPostButtonUpdatePost;

  @NonNull
  public final MaterialTextView editPostCaptionButton;

  @NonNull
  public final ChooseLocationLayout editPostChooseLocationLayout;

  @NonNull
  public final View editPostMapTopDelimiter;

  @NonNull
  public final RecyclerView editPostMediaPreviewCarousel;

  @NonNull
  public final MediaPreviewSquaredView editPostMediaPreviewCarouselFakeView;

  @NonNull
  public final View editPostMediasTopSpacer;

  @NonNull
  public final View editPostMoreOptionsButtonBottomSpacer;

  /**
   * A FragmentContainerView hosts fragments added through a FragmentManager. This field gives only
   * the container view, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView editPostMoreOptionsFragmentContainer;

  @NonNull
  public final View editPostOptionsTopDelimiter;

  @NonNull
  public final View editPostOriginalPostBottomDelimiter;

  @NonNull
  public final OriginPostLayout editPostOriginalPostLayout;

  @NonNull
  public final View editPostOriginalPostTopDelimiter;

  @NonNull
  public final View editPostPostButtonTopDelimiter;

  /**
   * A ConstraintLayout Group is a helper that references other views by id, so changing its
   * visibility changes theirs. The same holds for editPostSharedGroup.
   */
  @NonNull
  public final Group editPostRegularGroup;

  /**
   * Found by id, separately from rootView, which comes straight from the argument passed to bind.
   */
  @NonNull
  public final ConstraintLayout editPostScrollableLayout;

  @NonNull
  public final NestedScrollView editPostScrollview;

  @NonNull
  public final Group editPostSharedGroup;

  @NonNull
  public final View editPostTitleTopDelimiter;

  @NonNull
  public final View editPostTitleTopSpacer;

  @NonNull
  public final GartatroToolbarView editPostToolbar;

  private EditPostFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedFrameLayout editPostButtonUpdatePost,
      @NonNull MaterialTextView editPostCaptionButton,
      @NonNull ChooseLocationLayout editPostChooseLocationLayout, @NonNull View editPostMapTopDelimiter,
      @NonNull RecyclerView editPostMediaPreviewCarousel,
      @NonNull MediaPreviewSquaredView editPostMediaPreviewCarouselFakeView,
      @NonNull View editPostMediasTopSpacer, @NonNull View editPostMoreOptionsButtonBottomSpacer,
      @NonNull FragmentContainerView editPostMoreOptionsFragmentContainer,
      @NonNull View editPostOptionsTopDelimiter, @NonNull View editPostOriginalPostBottomDelimiter,
      @NonNull OriginPostLayout editPostOriginalPostLayout,
      @NonNull View editPostOriginalPostTopDelimiter, @NonNull View editPostPostButtonTopDelimiter,
      @NonNull Group editPostRegularGroup, @NonNull ConstraintLayout editPostScrollableLayout,
      @NonNull NestedScrollView editPostScrollview, @NonNull Group editPostSharedGroup,
      @NonNull View editPostTitleTopDelimiter, @NonNull View editPostTitleTopSpacer,
      @NonNull GartatroToolbarView editPostToolbar) {
    this.rootView = rootView;
    this.editPostButtonUpdatePost = editPostButtonUpdatePost;
    this.editPostCaptionButton = editPostCaptionButton;
    this.editPostChooseLocationLayout = editPostChooseLocationLayout;
    this.editPostMapTopDelimiter = editPostMapTopDelimiter;
    this.editPostMediaPreviewCarousel = editPostMediaPreviewCarousel;
    this.editPostMediaPreviewCarouselFakeView = editPostMediaPreviewCarouselFakeView;
    this.editPostMediasTopSpacer = editPostMediasTopSpacer;
    this.editPostMoreOptionsButtonBottomSpacer = editPostMoreOptionsButtonBottomSpacer;
    this.editPostMoreOptionsFragmentContainer = editPostMoreOptionsFragmentContainer;
    this.editPostOptionsTopDelimiter = editPostOptionsTopDelimiter;
    this.editPostOriginalPostBottomDelimiter = editPostOriginalPostBottomDelimiter;
    this.editPostOriginalPostLayout = editPostOriginalPostLayout;
    this.editPostOriginalPostTopDelimiter = editPostOriginalPostTopDelimiter;
    this.editPostPostButtonTopDelimiter = editPostPostButtonTopDelimiter;
    this.editPostRegularGroup = editPostRegularGroup;
    this.editPostScrollableLayout = editPostScrollableLayout;
    this.editPostScrollview = editPostScrollview;
    this.editPostSharedGroup = editPostSharedGroup;
    this.editPostTitleTopDelimiter = editPostTitleTopDelimiter;
    this.editPostTitleTopSpacer = editPostTitleTopSpacer;
    this.editPostToolbar = editPostToolbar;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static EditPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent type, while attaching stays an explicit step. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_post_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EditPostFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id first, so at any break id names the view just searched. Only the
    // first missing view is reported: if both the caption button and the toolbar are absent, the
    // break happens at edit_post_caption_button, and the toolbar is never searched.
    missingId: {
      id = R.id.edit_post_button_update_post;
      // findViewById searches the whole subtree under rootView, so views nested inside the scroll
      // view are still found.
      RoundedFrameLayout editPostButtonUpdatePost = rootView.findViewById(id);
      if (editPostButtonUpdatePost == null) {
        break missingId;
      }

      id = R.id.edit_post_caption_button;
      MaterialTextView editPostCaptionButton = rootView.findViewById(id);
      if (editPostCaptionButton == null) {
        break missingId;
      }

      id = R.id.edit_post_choose_location_layout;
      ChooseLocationLayout editPostChooseLocationLayout = rootView.findViewById(id);
      if (editPostChooseLocationLayout == null) {
        break missingId;
      }

      id = R.id.edit_post_map_top_delimiter;
      View editPostMapTopDelimiter = rootView.findViewById(id);
      if (editPostMapTopDelimiter == null) {
        break missingId;
      }

      id = R.id.edit_post_media_preview_carousel;
      RecyclerView editPostMediaPreviewCarousel = rootView.findViewById(id);
      if (editPostMediaPreviewCarousel == null) {
        break missingId;
      }

      // Like every lookup here, this one is required. The binding has no nullable fields, so a
      // layout lacking any of these views cannot be bound at all.
      id = R.id.edit_post_media_preview_carousel_fake_view;
      MediaPreviewSquaredView editPostMediaPreviewCarouselFakeView = rootView.findViewById(id);
      if (editPostMediaPreviewCarouselFakeView == null) {
        break missingId;
      }

      id = R.id.edit_post_medias_top_spacer;
      View editPostMediasTopSpacer = rootView.findViewById(id);
      if (editPostMediasTopSpacer == null) {
        break missingId;
      }

      id = R.id.edit_post_more_options_button_bottom_spacer;
      View editPostMoreOptionsButtonBottomSpacer = rootView.findViewById(id);
      if (editPostMoreOptionsButtonBottomSpacer == null) {
        break missingId;
      }

      id = R.id.edit_post_more_options_fragment_container;
      FragmentContainerView editPostMoreOptionsFragmentContainer = rootView.findViewById(id);
      if (editPostMoreOptionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.edit_post_options_top_delimiter;
      View editPostOptionsTopDelimiter = rootView.findViewById(id);
      if (editPostOptionsTopDelimiter == null) {
        break missingId;
      }

      id = R.id.edit_post_original_post_bottom_delimiter;
      View editPostOriginalPostBottomDelimiter = rootView.findViewById(id);
      if (editPostOriginalPostBottomDelimiter == null) {
        break missingId;
      }

      id = R.id.edit_post_original_post_layout;
      OriginPostLayout editPostOriginalPostLayout = rootView.findViewById(id);
      if (editPostOriginalPostLayout == null) {
        break missingId;
      }

      id = R.id.edit_post_original_post_top_delimiter;
      View editPostOriginalPostTopDelimiter = rootView.findViewById(id);
      if (editPostOriginalPostTopDelimiter == null) {
        break missingId;
      }

      id = R.id.edit_post_post_button_top_delimiter;
      View editPostPostButtonTopDelimiter = rootView.findViewById(id);
      if (editPostPostButtonTopDelimiter == null) {
        break missingId;
      }

      // Groups are found with findViewById like plain views, because a Group is itself a View in
      // the hierarchy.
      id = R.id.edit_post_regular_group;
      Group editPostRegularGroup = rootView.findViewById(id);
      if (editPostRegularGroup == null) {
        break missingId;
      }

      id = R.id.edit_post_scrollable_layout;
      ConstraintLayout editPostScrollableLayout = rootView.findViewById(id);
      if (editPostScrollableLayout == null) {
        break missingId;
      }

      id = R.id.edit_post_scrollview;
      NestedScrollView editPostScrollview = rootView.findViewById(id);
      if (editPostScrollview == null) {
        break missingId;
      }

      id = R.id.edit_post_shared_group;
      Group editPostSharedGroup = rootView.findViewById(id);
      if (editPostSharedGroup == null) {
        break missingId;
      }

      id = R.id.edit_post_title_top_delimiter;
      View editPostTitleTopDelimiter = rootView.findViewById(id);
      if (editPostTitleTopDelimiter == null) {
        break missingId;
      }

      id = R.id.edit_post_title_top_spacer;
      View editPostTitleTopSpacer = rootView.findViewById(id);
      if (editPostTitleTopSpacer == null) {
        break missingId;
      }

      id = R.id.edit_post_toolbar;
      GartatroToolbarView editPostToolbar = rootView.findViewById(id);
      if (editPostToolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws a ClassCastException here, even after all twenty-one lookups have succeeded.
      return new EditPostFragmentBinding((ConstraintLayout) rootView, editPostButtonUpdatePost,
          editPostCaptionButton, editPostChooseLocationLayout, editPostMapTopDelimiter,
          editPostMediaPreviewCarousel, editPostMediaPreviewCarouselFakeView, editPostMediasTopSpacer,
          editPostMoreOptionsButtonBottomSpacer, editPostMoreOptionsFragmentContainer,
          editPostOptionsTopDelimiter, editPostOriginalPostBottomDelimiter, editPostOriginalPostLayout,
          editPostOriginalPostTopDelimiter, editPostPostButtonTopDelimiter, editPostRegularGroup,
          editPostScrollableLayout, editPostScrollview, editPostSharedGroup,
          editPostTitleTopDelimiter, editPostTitleTopSpacer, editPostToolbar);
    }
    // getResourceName gives the id's full package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
