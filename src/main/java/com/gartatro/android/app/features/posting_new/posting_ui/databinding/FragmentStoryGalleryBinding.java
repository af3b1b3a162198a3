/*
 * Binds the story gallery layout's views into a holder object with one final, non-null field per
 * view. inflate creates the layout and delegates to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up fourteen child ids in order and constructs the holder only if
 * all are present; otherwise it throws with the first missing id's resource name. The root itself
 * must be a CoordinatorLayout and is shared by getRoot and dialogRootView.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.view.AlbumSelectorViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.empty_view.impl.EmptyViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.view.GalleryViewImpl;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.progress_view.impl.StoryGalleryProgressViewImpl;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

/**
 * One reference per view of fragment_story_gallery, fixed at construction. Since the constructor
 * is private, objects come from bind.
 */
public final class FragmentStoryGalleryBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is the same object bind stores in dialogRootView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView albumSelectorChevron;

  @NonNull
  public final AlbumSelectorViewImpl albumSelectorView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RoundedConstraintLayout dialogContentView;

  /**
   * Filled by casting the root view in bind rather than by an id lookup, so it cannot be reported
   * as missing.
   */
  @NonNull
  public final CoordinatorLayout dialogRootView;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final EmptyViewImpl emptyView;

  @NonNull
  public final GalleryViewImpl galleryView;

  @NonNull
  public final AppCompatImageView multiSelectionModeBtn;

  @NonNull
  public final FrameLayout multiSelectionModeBtnContainer;

  @NonNull
  public final StoryGalleryProgressViewImpl progressView;

  @NonNull
  public final MaterialTextView selectedAlbumName;

  @NonNull
  public final ConstraintLayout selectedAlbumNameContainer;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view, yet bind finds it by id and requires
   * it like the rest.
   */
  @NonNull
  public final Group selectionGroup;

  @NonNull
  public final RecyclerView selectionItems;

  /**
   * Stores references only. bind has already rejected any null before calling this.
   */
  private FragmentStoryGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView albumSelectorChevron,
      @NonNull AlbumSelectorViewImpl albumSelectorView,
      @NonNull AppCompatImageView closeButton,
      @NonNull RoundedConstraintLayout dialogContentView,
      @NonNull CoordinatorLayout dialogRootView, @NonNull AppCompatImageView doneButton,
      @NonNull EmptyViewImpl emptyView, @NonNull GalleryViewImpl galleryView,
      @NonNull AppCompatImageView multiSelectionModeBtn,
      @NonNull FrameLayout multiSelectionModeBtnContainer,
      @NonNull StoryGalleryProgressViewImpl progressView,
      @NonNull MaterialTextView selectedAlbumName,
      @NonNull ConstraintLayout selectedAlbumNameContainer, @NonNull Group selectionGroup,
      @NonNull RecyclerView selectionItems) {
    this.rootView = rootView;
    this.albumSelectorChevron = albumSelectorChevron;
    this.albumSelectorView = albumSelectorView;
    this.closeButton = closeButton;
    this.dialogContentView = dialogContentView;
    this.dialogRootView = dialogRootView;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.galleryView = galleryView;
    this.multiSelectionModeBtn = multiSelectionModeBtn;
    this.multiSelectionModeBtnContainer = multiSelectionModeBtnContainer;
    this.progressView = progressView;
    this.selectedAlbumName = selectedAlbumName;
    this.selectedAlbumNameContainer = selectedAlbumNameContainer;
    this.selectionGroup = selectionGroup;
    this.selectionItems = selectionItems;
  }

  /**
   * Returns the CoordinatorLayout root, the same instance as dialogRootView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FragmentStoryGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for fragment_story_gallery and binds it, attaching to parent only when
   * attachToParent is true. Any missing child view makes this throw from bind.
   */
  @NonNull
  public static FragmentStoryGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs to
    // cast. Adding to parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_story_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView via findViewById and stops at the first one that is
   * absent. In that case it throws NullPointerException with that id's resource name, and later
   * views are not checked. A root that is not a CoordinatorLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentStoryGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup so that, when the block is left early, it names the failed
    // view. For example, if done_button is missing, the four earlier checks pass and id equals
    // R.id.done_button at the throw.
    missingId: {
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

      // Taken from the root by cast, so id is not updated here.
      CoordinatorLayout dialogRootView = (CoordinatorLayout) rootView;

      id = R.id.done_button;
      AppCompatImageView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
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

      id = R.id.multi_selection_mode_btn;
      AppCompatImageView multiSelectionModeBtn = rootView.findViewById(id);
      if (multiSelectionModeBtn == null) {
        break missingId;
      }

      id = R.id.multi_selection_mode_btn_container;
      FrameLayout multiSelectionModeBtnContainer = rootView.findViewById(id);
      if (multiSelectionModeBtnContainer == null) {
        break missingId;
      }

      id = R.id.progress_view;
      StoryGalleryProgressViewImpl progressView = rootView.findViewById(id);
      if (progressView == null) {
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

      id = R.id.selection_group;
      Group selectionGroup = rootView.findViewById(id);
      if (selectionGroup == null) {
        break missingId;
      }

      id = R.id.selection_items;
      RecyclerView selectionItems = rootView.findViewById(id);
      if (selectionItems == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed.
      return new FragmentStoryGalleryBinding((CoordinatorLayout) rootView, albumSelectorChevron,
          albumSelectorView, closeButton, dialogContentView, dialogRootView, doneButton, emptyView,
          galleryView, multiSelectionModeBtn, multiSelectionModeBtnContainer, progressView,
          selectedAlbumName, selectedAlbumNameContainer, selectionGroup, selectionItems);
    }
    // The resource name is package:type/entry, so a missing selection_items reports a message
    // ending in id/selection_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
