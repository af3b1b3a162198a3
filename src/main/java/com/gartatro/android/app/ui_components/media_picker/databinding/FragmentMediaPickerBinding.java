/*
 * Holds typed references to the fourteen public views of the fragment_media_picker layout, so
 * callers can use them without their own lookups. Either inflate overload builds the view tree
 * detached, adds it to a parent only when asked, and passes it to bind. bind resolves each
 * required id under the root and builds the binding once every lookup succeeds. If any lookup
 * fails, it throws a NullPointerException naming the first id it could not find. The root must be
 * a CoordinatorLayout, and it is exposed both through getRoot and through the public
 * dialogRootView field.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.bound_rect.BoundRendererContainer;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class FragmentMediaPickerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout actionDone;

  @NonNull
  public final AppCompatImageView albumSelectorChevron;

  @NonNull
  public final FragmentContainerView albumSelectorFragment;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RoundedConstraintLayout dialogContentView;

  /**
   * Same object as rootView, not a child: bind assigns the cast root here instead of looking up an
   * id.
   */
  @NonNull
  public final CoordinatorLayout dialogRootView;

  @NonNull
  public final View emptyProgressView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FragmentContainerView mediaGalleryFragment;

  @NonNull
  public final FragmentContainerView mediaScaleView;

  @NonNull
  public final BoundRendererContainer mediaScaleViewContainer;

  @NonNull
  public final View mediaScaleViewContainerDivider;

  @NonNull
  public final MaterialTextView selectedAlbumName;

  @NonNull
  public final ConstraintLayout selectedAlbumNameContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private FragmentMediaPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout actionDone, @NonNull AppCompatImageView albumSelectorChevron,
      @NonNull FragmentContainerView albumSelectorFragment, @NonNull AppCompatImageView closeButton,
      @NonNull RoundedConstraintLayout dialogContentView,
      @NonNull CoordinatorLayout dialogRootView, @NonNull View emptyProgressView,
      @NonNull View emptyView, @NonNull FragmentContainerView mediaGalleryFragment,
      @NonNull FragmentContainerView mediaScaleView,
      @NonNull BoundRendererContainer mediaScaleViewContainer,
      @NonNull View mediaScaleViewContainerDivider, @NonNull MaterialTextView selectedAlbumName,
      @NonNull ConstraintLayout selectedAlbumNameContainer) {
    this.rootView = rootView;
    this.actionDone = actionDone;
    this.albumSelectorChevron = albumSelectorChevron;
    this.albumSelectorFragment = albumSelectorFragment;
    this.closeButton = closeButton;
    this.dialogContentView = dialogContentView;
    this.dialogRootView = dialogRootView;
    this.emptyProgressView = emptyProgressView;
    this.emptyView = emptyView;
    this.mediaGalleryFragment = mediaGalleryFragment;
    this.mediaScaleView = mediaScaleView;
    this.mediaScaleViewContainer = mediaScaleViewContainer;
    this.mediaScaleViewContainerDivider = mediaScaleViewContainerDivider;
    this.selectedAlbumName = selectedAlbumName;
    this.selectedAlbumNameContainer = selectedAlbumNameContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params; attaching is
   * then done by addView before binding. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if several views are missing only the earliest is reported. For
   * example, with both close_button and empty_view absent, the exception names close_button and
   * empty_view is never searched for.
   */
  @NonNull
  public static FragmentMediaPickerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before each lookup so that on a break it still holds the id that was not found.
    // The return inside the block is reached only when all thirteen lookups succeed.
    missingId: {
      id = R.id.action_done;
      // findViewById searches the root and its descendants. The typed assignment casts the result,
      // so an id attached to a different view class fails with a ClassCastException rather than
      // the missing-view error.
      FrameLayout actionDone = rootView.findViewById(id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.album_selector_chevron;
      AppCompatImageView albumSelectorChevron = rootView.findViewById(id);
      if (albumSelectorChevron == null) {
        break missingId;
      }

      id = R.id.album_selector_fragment;
      FragmentContainerView albumSelectorFragment = rootView.findViewById(id);
      if (albumSelectorFragment == null) {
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

      // No lookup here: the root itself is the dialog root. This cast throws a ClassCastException
      // before the remaining lookups run if the root is not a CoordinatorLayout.
      CoordinatorLayout dialogRootView = (CoordinatorLayout) rootView;

      id = R.id.empty_progress_view;
      View emptyProgressView = rootView.findViewById(id);
      if (emptyProgressView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.media_gallery_fragment;
      FragmentContainerView mediaGalleryFragment = rootView.findViewById(id);
      if (mediaGalleryFragment == null) {
        break missingId;
      }

      id = R.id.media_scale_view;
      FragmentContainerView mediaScaleView = rootView.findViewById(id);
      if (mediaScaleView == null) {
        break missingId;
      }

      id = R.id.media_scale_view_container;
      BoundRendererContainer mediaScaleViewContainer = rootView.findViewById(id);
      if (mediaScaleViewContainer == null) {
        break missingId;
      }

      id = R.id.media_scale_view_container_divider;
      View mediaScaleViewContainerDivider = rootView.findViewById(id);
      if (mediaScaleViewContainerDivider == null) {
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

      return new FragmentMediaPickerBinding((CoordinatorLayout) rootView, actionDone,
          albumSelectorChevron, albumSelectorFragment, closeButton, dialogContentView,
          dialogRootView, emptyProgressView, emptyView, mediaGalleryFragment, mediaScaleView,
          mediaScaleViewContainer, mediaScaleViewContainerDivider, selectedAlbumName,
          selectedAlbumNameContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
