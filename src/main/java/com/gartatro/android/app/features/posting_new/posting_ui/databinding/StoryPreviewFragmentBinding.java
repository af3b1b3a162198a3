/*
 * Binds the story preview fragment layout to typed fields covering the publish button, the channel
 * carousel and its header, the location picker, the progress overlay, the container that hosts a
 * nested more-options fragment, spacing and delimiter views, the scroll view and the toolbar. Both
 * inflate overloads hand the inflated root to bind, which casts the root first and then looks up
 * thirteen children in a fixed order. The constructor runs only when every lookup succeeds; the
 * first missing child ends binding with a NullPointerException naming its id. The public root
 * field and the private rootView are the same ConstraintLayout.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.choose_location.ChooseLocationLayout;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.common_views.SectionHeaderView;
import com.gartatro.android.toolbar.GartatroToolbarView;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class StoryPreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedFrameLayout storyPreviewButtonPublishPost;

  @NonNull
  public final RecyclerView storyPreviewChooseChannelCarousel;

  @NonNull
  public final SectionHeaderView storyPreviewChooseChannelSectionHeader;

  /**
   * Typed as a plain View, so the binding offers no widget-specific methods for it; the other
   * delimiter and spacer fields are the same.
   */
  @NonNull
  public final View storyPreviewChooseChannelTopDelimiter;

  @NonNull
  public final ChooseLocationLayout storyPreviewChooseLocationLayout;

  @NonNull
  public final FullScreenProgressView storyPreviewFullScreenProgress;

  @NonNull
  public final View storyPreviewMoreOptionsButtonBottomSpacer;

  /**
   * Hosts a child fragment; this binding only holds the container view and does not manage the
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView storyPreviewMoreOptionsFragmentContainer;

  @NonNull
  public final View storyPreviewMoreOptionsTopDelimiter;

  @NonNull
  public final View storyPreviewPostButtonTopDelimiter;

  @NonNull
  public final ConstraintLayout storyPreviewScrollableLayout;

  @NonNull
  public final NestedScrollView storyPreviewScrollview;

  @NonNull
  public final GartatroToolbarView storyPreviewToolbar;

  /**
   * Private, so every instance comes from bind, after it has found all thirteen children and cast
   * the root.
   */
  private StoryPreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RoundedFrameLayout storyPreviewButtonPublishPost,
      @NonNull RecyclerView storyPreviewChooseChannelCarousel,
      @NonNull SectionHeaderView storyPreviewChooseChannelSectionHeader,
      @NonNull View storyPreviewChooseChannelTopDelimiter,
      @NonNull ChooseLocationLayout storyPreviewChooseLocationLayout,
      @NonNull FullScreenProgressView storyPreviewFullScreenProgress,
      @NonNull View storyPreviewMoreOptionsButtonBottomSpacer,
      @NonNull FragmentContainerView storyPreviewMoreOptionsFragmentContainer,
      @NonNull View storyPreviewMoreOptionsTopDelimiter,
      @NonNull View storyPreviewPostButtonTopDelimiter,
      @NonNull ConstraintLayout storyPreviewScrollableLayout,
      @NonNull NestedScrollView storyPreviewScrollview,
      @NonNull GartatroToolbarView storyPreviewToolbar) {
    this.rootView = rootView;
    this.root = root;
    this.storyPreviewButtonPublishPost = storyPreviewButtonPublishPost;
    this.storyPreviewChooseChannelCarousel = storyPreviewChooseChannelCarousel;
    this.storyPreviewChooseChannelSectionHeader = storyPreviewChooseChannelSectionHeader;
    this.storyPreviewChooseChannelTopDelimiter = storyPreviewChooseChannelTopDelimiter;
    this.storyPreviewChooseLocationLayout = storyPreviewChooseLocationLayout;
    this.storyPreviewFullScreenProgress = storyPreviewFullScreenProgress;
    this.storyPreviewMoreOptionsButtonBottomSpacer = storyPreviewMoreOptionsButtonBottomSpacer;
    this.storyPreviewMoreOptionsFragmentContainer = storyPreviewMoreOptionsFragmentContainer;
    this.storyPreviewMoreOptionsTopDelimiter = storyPreviewMoreOptionsTopDelimiter;
    this.storyPreviewPostButtonTopDelimiter = storyPreviewPostButtonTopDelimiter;
    this.storyPreviewScrollableLayout = storyPreviewScrollableLayout;
    this.storyPreviewScrollview = storyPreviewScrollview;
    this.storyPreviewToolbar = storyPreviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are left for the caller to set when
   * attaching it.
   */
  @NonNull
  public static StoryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root. Attaching by hand
   * afterwards keeps the returned view the layout root, because the inflater would return the
   * parent if it attached. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static StoryPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryPreviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The block ends either by returning the binding or by breaking out after a failed lookup,
    // with id set to that lookup's resource id.
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if children are also missing; in that case id is never read.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // findViewById is generic, so a child with this id but a different view class throws
      // ClassCastException at this assignment before the null check is reached.
      id = R.id.story_preview_button_publish_post;
      RoundedFrameLayout storyPreviewButtonPublishPost = rootView.findViewById(id);
      if (storyPreviewButtonPublishPost == null) {
        break missingId;
      }

      id = R.id.story_preview_choose_channel_carousel;
      RecyclerView storyPreviewChooseChannelCarousel = rootView.findViewById(id);
      if (storyPreviewChooseChannelCarousel == null) {
        break missingId;
      }

      id = R.id.story_preview_choose_channel_section_header;
      SectionHeaderView storyPreviewChooseChannelSectionHeader = rootView.findViewById(id);
      if (storyPreviewChooseChannelSectionHeader == null) {
        break missingId;
      }

      // Assigned to a plain View, so any view type with this id passes; only its absence is
      // caught.
      id = R.id.story_preview_choose_channel_top_delimiter;
      View storyPreviewChooseChannelTopDelimiter = rootView.findViewById(id);
      if (storyPreviewChooseChannelTopDelimiter == null) {
        break missingId;
      }

      id = R.id.story_preview_choose_location_layout;
      ChooseLocationLayout storyPreviewChooseLocationLayout = rootView.findViewById(id);
      if (storyPreviewChooseLocationLayout == null) {
        break missingId;
      }

      id = R.id.story_preview_full_screen_progress;
      FullScreenProgressView storyPreviewFullScreenProgress = rootView.findViewById(id);
      if (storyPreviewFullScreenProgress == null) {
        break missingId;
      }

      id = R.id.story_preview_more_options_button_bottom_spacer;
      View storyPreviewMoreOptionsButtonBottomSpacer = rootView.findViewById(id);
      if (storyPreviewMoreOptionsButtonBottomSpacer == null) {
        break missingId;
      }

      id = R.id.story_preview_more_options_fragment_container;
      FragmentContainerView storyPreviewMoreOptionsFragmentContainer = rootView.findViewById(id);
      if (storyPreviewMoreOptionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.story_preview_more_options_top_delimiter;
      View storyPreviewMoreOptionsTopDelimiter = rootView.findViewById(id);
      if (storyPreviewMoreOptionsTopDelimiter == null) {
        break missingId;
      }

      id = R.id.story_preview_post_button_top_delimiter;
      View storyPreviewPostButtonTopDelimiter = rootView.findViewById(id);
      if (storyPreviewPostButtonTopDelimiter == null) {
        break missingId;
      }

      id = R.id.story_preview_scrollable_layout;
      ConstraintLayout storyPreviewScrollableLayout = rootView.findViewById(id);
      if (storyPreviewScrollableLayout == null) {
        break missingId;
      }

      id = R.id.story_preview_scrollview;
      NestedScrollView storyPreviewScrollview = rootView.findViewById(id);
      if (storyPreviewScrollview == null) {
        break missingId;
      }

      id = R.id.story_preview_toolbar;
      GartatroToolbarView storyPreviewToolbar = rootView.findViewById(id);
      if (storyPreviewToolbar == null) {
        break missingId;
      }

      // rootView and root receive the same cast object, so getRoot() and root always refer to one
      // view.
      return new StoryPreviewFragmentBinding((ConstraintLayout) rootView, root,
          storyPreviewButtonPublishPost, storyPreviewChooseChannelCarousel,
          storyPreviewChooseChannelSectionHeader, storyPreviewChooseChannelTopDelimiter,
          storyPreviewChooseLocationLayout, storyPreviewFullScreenProgress,
          storyPreviewMoreOptionsButtonBottomSpacer, storyPreviewMoreOptionsFragmentContainer,
          storyPreviewMoreOptionsTopDelimiter, storyPreviewPostButtonTopDelimiter,
          storyPreviewScrollableLayout, storyPreviewScrollview, storyPreviewToolbar);
    }
    // Example: if only the scroll view is missing, eleven lookups pass and id holds
    // R.id.story_preview_scrollview when the block is left. The thrown message names it through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
