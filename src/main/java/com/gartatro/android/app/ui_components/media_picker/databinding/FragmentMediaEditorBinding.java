/*
 * Binds the media-editor layout to typed fields: a ConstraintLayout root, an AppCompatImageView, a
 * FragmentContainerView and a BoundRendererContainer, with dialogRootView pointing at the root
 * itself. inflate creates the tree and bind checks three IDs in order, returning the binding or
 * throwing a NullPointerException naming the first ID it could not find.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.bound_rect.BoundRendererContainer;

public final class FragmentMediaEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionDone;

  /**
   * Same object as rootView; bind casts the root instead of looking this up.
   */
  @NonNull
  public final ConstraintLayout dialogRootView;

  @NonNull
  public final FragmentContainerView mediaScaleView;

  @NonNull
  public final BoundRendererContainer mediaScaleViewContainer;

  /**
   * Private; bind is the only way to build one.
   */
  private FragmentMediaEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionDone, @NonNull ConstraintLayout dialogRootView,
      @NonNull FragmentContainerView mediaScaleView,
      @NonNull BoundRendererContainer mediaScaleViewContainer) {
    this.rootView = rootView;
    this.actionDone = actionDone;
    this.dialogRootView = dialogRootView;
    this.mediaScaleView = mediaScaleView;
    this.mediaScaleViewContainer = mediaScaleViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes layout parameters here; adding to it happens below when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaEditorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      AppCompatImageView actionDone = rootView.findViewById(R.id.action_done);
      if (actionDone == null) {
        id = R.id.action_done;
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, before
      // media_scale_view is checked.
      ConstraintLayout dialogRootView = (ConstraintLayout) rootView;

      // If both media_scale_view and media_scale_view_container are absent, the error names
      // media_scale_view, as it is checked first.
      FragmentContainerView mediaScaleView = rootView.findViewById(R.id.media_scale_view);
      if (mediaScaleView == null) {
        id = R.id.media_scale_view;
        break missingId;
      }

      BoundRendererContainer mediaScaleViewContainer = rootView.findViewById(R.id.media_scale_view_container);
      if (mediaScaleViewContainer == null) {
        id = R.id.media_scale_view_container;
        break missingId;
      }

      // Only reached with all three lookups non-null.
      return new FragmentMediaEditorBinding((ConstraintLayout) rootView, actionDone,
          dialogRootView, mediaScaleView, mediaScaleViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
