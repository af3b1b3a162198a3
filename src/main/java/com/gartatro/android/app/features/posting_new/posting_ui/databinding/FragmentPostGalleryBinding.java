/*
 * Binds the views of the post gallery layout into one holder object with a final, non-null field
 * per view. Callers either inflate the layout through inflate, which hands the new root to bind,
 * or pass an already inflated root to bind directly. bind looks up each child id in a fixed order
 * and builds the holder only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. The root must be a CoordinatorLayout, and that one object is exposed both
 * through getRoot and as dialogRootView.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.view.AlbumSelectorViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.empty_view.impl.EmptyViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.view.GalleryViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.progress_view.impl.PostGalleryProgressViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.MediaScaleViewImpl;
import com.gartatro.android.common_views.FullScreenProgressView;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

/**
 * Holds one reference per view of fragment_post_gallery. Every field is final and set once, and
 * since the constructor is private, instances come from bind.
 */
public final class FragmentPostGalleryBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot. bind passes this same object again for
   * dialogRootView, so both fields refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout actionDone;

  @NonNull
  public final AppCompatImageView albumSelectorChevron;

  @NonNull
  public final AlbumSelectorViewImpl albumSelectorView;

  @NonNull
  public final FullScreenProgressView bufferingProgress;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RoundedConstraintLayout dialogContentView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout dialogRootView;

  @NonNull
  public final PostGalleryProgressViewImpl emptyProgressView;

  @NonNull
  public final EmptyViewImpl emptyView;

  @NonNull
  public final GalleryViewImpl galleryView;

  @NonNull
  public final MediaScaleViewImpl mediaScaleView;

  @NonNull
  public final FrameLayout mediaScaleViewContainer;

  @NonNull
  public final View mediaScaleViewContainerDivider;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final MaterialTextView selectedAlbumName;

  @NonNull
  public final ConstraintLayout selectedAlbumNameContainer;

  @NonNull
  public final MaterialTextView selectionCounter;

  @NonNull
  public final FrameLayout selectionCounterContainer;

  @NonNull
  public final MaterialTextView videoDuration;

  @NonNull
  public final FrameLayout videoDurationContainer;

  private FragmentPostGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout actionDone, @NonNull AppCompatImageView albumSelectorChevron,
      @NonNull AlbumSelectorViewImpl albumSelectorView,
      @NonNull FullScreenProgressView bufferingProgress,
      @NonNull AppCompatImageView closeButton,
      @NonNull RoundedConstraintLayout dialogContentView,
      @NonNull CoordinatorLayout dialogRootView,
      @NonNull PostGalleryProgressViewImpl emptyProgressView,
      @NonNull EmptyViewImpl emptyView, @NonNull GalleryViewImpl galleryView,
      @NonNull MediaScaleViewImpl mediaScaleView,
      @NonNull FrameLayout mediaScaleViewContainer,
      @NonNull View mediaScaleViewContainerDivider, @NonNull AppCompatImageView playButton,
      @NonNull MaterialTextView selectedAlbumName,
      @NonNull ConstraintLayout selectedAlbumNameContainer,
      @NonNull MaterialTextView selectionCounter,
      @NonNull FrameLayout selectionCounterContainer, @NonNull MaterialTextView videoDuration,
      @NonNull FrameLayout videoDurationContainer) {
    this.rootView = rootView;
    this.actionDone = actionDone;
    this.albumSelectorChevron = albumSelectorChevron;
    this.albumSelectorView = albumSelectorView;
    this.bufferingProgress = bufferingProgress;
    this.closeButton = closeButton;
    this.dialogContentView = dialogContentView;
    this.dialogRootView = dialogRootView;
    this.emptyProgressView = emptyProgressView;
    this.emptyView = emptyView;
    this.galleryView = galleryView;
    this.mediaScaleView = mediaScaleView;
    this.mediaScaleViewContainer = mediaScaleViewContainer;
    this.mediaScaleViewContainerDivider = mediaScaleViewContainerDivider;
    this.playButton = playButton;
    this.selectedAlbumName = selectedAlbumName;
    this.selectedAlbumNameContainer = selectedAlbumNameContainer;
    this.selectionCounter = selectionCounter;
    this.selectionCounterContainer = selectionCounterContainer;
    this.videoDuration = videoDuration;
    this.videoDurationContainer = videoDurationContainer;
  }

  /**
   * Returns the view a fragment or container should attach. It is the same instance as
   * dialogRootView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentPostGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_post_gallery and adds the root to parent by hand when attachToParent is
   * true. The binding is built by bind, so a layout missing any required child makes this method
   * throw as well.
   */
  @NonNull
  public static FragmentPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // inflater from attaching, so it returns the layout's own top view rather than parent, which
    // bind then casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_post_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView with findViewById, which also matches rootView
   * itself. It throws NullPointerException naming the first id that is not found, and views after
   * that one are not checked. rootView must be a CoordinatorLayout, or the casts throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentPostGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each check writes its id before the lookup, so after break the id still names the view that
    // failed. For example, if the first five lookups succeed and dialog_content_view is absent, id
    // holds R.id.dialog_content_view when the block is left.
    missingId: {
      id = R.id.action_done;
      FrameLayout actionDone = rootView.findViewById(id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.album_selector_chevron;
      AppCompatImageView albumSelectorChevron = rootView.findViewById(id);
      if (albumSelectorChevron == null) {
        break missingId;
      }

      id = R.id.album_selector_view;
      AlbumSelectorViewImpl albumSelectorView = rootView.findViewById(id);
      if (albumSelectorView == null) {
        break missingId;
      }

      id = R.id.buffering_progress;
      FullScreenProgressView bufferingProgress = rootView.findViewById(id);
      if (bufferingProgress == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_content_view;
      RoundedConstraintLayout dialogContentView = rootView.findViewById(id);
      if (dialogContentView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot leave the block and does not
      // change id.
      CoordinatorLayout dialogRootView = (CoordinatorLayout) rootView;

      id = R.id.empty_progress_view;
      PostGalleryProgressViewImpl emptyProgressView = rootView.findViewById(id);
      if (emptyProgressView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyViewImpl emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      GalleryViewImpl galleryView = rootView.findViewById(id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.media_scale_view;
      MediaScaleViewImpl mediaScaleView = rootView.findViewById(id);
      if (mediaScaleView == null) {
        break missingId;
      }

      id = R.id.media_scale_view_container;
      FrameLayout mediaScaleViewContainer = rootView.findViewById(id);
      if (mediaScaleViewContainer == null) {
        break missingId;
      }

      id = R.id.media_scale_view_container_divider;
      View mediaScaleViewContainerDivider = rootView.findViewById(id);
      if (mediaScaleViewContainerDivider == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.selected_album_name;
      MaterialTextView selectedAlbumName = rootView.findViewById(id);
      if (selectedAlbumName == null) {
        break missingId;
      }

      id = R.id.selected_album_name_container;
      ConstraintLayout selectedAlbumNameContainer = rootView.findViewById(id);
      if (selectedAlbumNameContainer == null) {
        break missingId;
      }

      id = R.id.selection_counter;
      MaterialTextView selectionCounter = rootView.findViewById(id);
      if (selectionCounter == null) {
        break missingId;
      }

      id = R.id.selection_counter_container;
      FrameLayout selectionCounterContainer = rootView.findViewById(id);
      if (selectionCounterContainer == null) {
        break missingId;
      }

      id = R.id.video_duration;
      MaterialTextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_duration_container;
      FrameLayout videoDurationContainer = rootView.findViewById(id);
      if (videoDurationContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new FragmentPostGalleryBinding((CoordinatorLayout) rootView, actionDone,
          albumSelectorChevron, albumSelectorView, bufferingProgress, closeButton, dialogContentView,
          dialogRootView, emptyProgressView, emptyView, galleryView, mediaScaleView,
          mediaScaleViewContainer, mediaScaleViewContainerDivider, playButton, selectedAlbumName,
          selectedAlbumNameContainer, selectionCounter, selectionCounterContainer, videoDuration,
          videoDurationContainer);
    }
    // getResourceName returns the full package:type/entry form. A missing close_button therefore
    // gives a message ending in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
