/*
 * Binds the toolbar view's nine required children, such as title, subtitle, close and confirm
 * views, to typed fields. Unlike the other bindings, inflation needs a parent: the layout is
 * inflated straight into it and bind runs on that parent, so getRoot returns the parent. bind
 * checks the ids in the order the fields are declared and throws a NullPointerException naming the
 * first one missing. It builds the instance only when all nine are found.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class GartatroToolbarViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent passed to inflate, or whatever view bind
   * receives, not a fixed layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout closeButtonContainer;

  @NonNull
  public final FrameLayout confirmActionLayout;

  @NonNull
  public final MaterialTextView confirmActionView;

  @NonNull
  public final MaterialTextView singleTitleView;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final LinearLayout titleSubtitleContainer;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final View toolbarMinHeightHolder;

  private GartatroToolbarViewBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull FrameLayout closeButtonContainer, @NonNull FrameLayout confirmActionLayout,
      @NonNull MaterialTextView confirmActionView, @NonNull MaterialTextView singleTitleView,
      @NonNull MaterialTextView subtitleView, @NonNull LinearLayout titleSubtitleContainer,
      @NonNull MaterialTextView titleView, @NonNull View toolbarMinHeightHolder) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonContainer = closeButtonContainer;
    this.confirmActionLayout = confirmActionLayout;
    this.confirmActionView = confirmActionView;
    this.singleTitleView = singleTitleView;
    this.subtitleView = subtitleView;
    this.titleSubtitleContainer = titleSubtitleContainer;
    this.titleView = titleView;
    this.toolbarMinHeightHolder = toolbarMinHeightHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GartatroToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check so a null parent fails with the message parent before inflation, despite
    // the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null parent attaches the inflated views to it.
    inflater.inflate(R.layout.gartatro_toolbar_view, parent);
    // Binding the parent means lookups search its whole subtree, so a view elsewhere in the parent
    // sharing one of these ids can be found instead of the toolbar's own.
    return bind(parent);
  }

  @NonNull
  public static GartatroToolbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Nine lookups follow in fixed order; each overwrites id before searching, so the catch path
      // below always knows which one stopped the chain.
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      FrameLayout closeButtonContainer = (FrameLayout) rootView.findViewById(id);
      if (closeButtonContainer == null) {
        break missingId;
      }

      id = R.id.confirmActionLayout;
      FrameLayout confirmActionLayout = (FrameLayout) rootView.findViewById(id);
      if (confirmActionLayout == null) {
        break missingId;
      }

      id = R.id.confirmActionView;
      MaterialTextView confirmActionView = (MaterialTextView) rootView.findViewById(id);
      if (confirmActionView == null) {
        break missingId;
      }

      id = R.id.singleTitleView;
      MaterialTextView singleTitleView = (MaterialTextView) rootView.findViewById(id);
      if (singleTitleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      MaterialTextView subtitleView = (MaterialTextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleSubtitleContainer;
      LinearLayout titleSubtitleContainer = (LinearLayout) rootView.findViewById(id);
      if (titleSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = (MaterialTextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarMinHeightHolder;
      // Fetched as a plain View, so any view type with this id is accepted; only its presence is
      // checked.
      View toolbarMinHeightHolder = rootView.findViewById(id);
      if (toolbarMinHeightHolder == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any View as root, unlike the other bindings,
      // which cast it to a layout type.
      return new GartatroToolbarViewBinding(rootView, closeButton, closeButtonContainer,
          confirmActionLayout, confirmActionView, singleTitleView, subtitleView,
          titleSubtitleContainer, titleView, toolbarMinHeightHolder);
    }
    // id still holds the value assigned before the break, e.g. ending in id/titleView when every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
