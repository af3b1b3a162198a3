/*
 * Binds the camera-editor layout to typed fields for its ConstraintLayout root and eleven public
 * view fields. Either inflate overload builds the tree and passes it to bind, which looks up each
 * child by ID in a fixed order and stops at the first one absent, throwing a NullPointerException
 * that carries its resource name. The binding holds only references; it adds no listeners and
 * keeps no other state.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;
import com.gartatro.android.app.ui_components.media_picker.impl.ui.bound_rect.BoundRendererContainer;
import com.gartatro.android.domain.recorder.view.GLVideoView;

public final class FragmentCameraEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionTakePhoto;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeEditorButton;

  @NonNull
  public final ConstraintLayout controlButtonsContainer;

  /**
   * Not a child: bind sets this to the same object as rootView, so both name the root layout.
   */
  @NonNull
  public final ConstraintLayout dialogRootView;

  /**
   * The binding only locates this container; placing a fragment in it is done elsewhere.
   */
  @NonNull
  public final FragmentContainerView editorFragment;

  @NonNull
  public final ConstraintLayout editorFragmentContainer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView flipCameraButton;

  @NonNull
  public final GLVideoView recorderView;

  @NonNull
  public final BoundRendererContainer recorderViewContainer;

  /**
   * Private: instances come only from bind, which has already checked every argument.
   */
  private FragmentCameraEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionTakePhoto, @NonNull ImageView closeButton,
      @NonNull ImageView closeEditorButton, @NonNull ConstraintLayout controlButtonsContainer,
      @NonNull ConstraintLayout dialogRootView, @NonNull FragmentContainerView editorFragment,
      @NonNull ConstraintLayout editorFragmentContainer, @NonNull ImageView flashButton,
      @NonNull ImageView flipCameraButton, @NonNull GLVideoView recorderView,
      @NonNull BoundRendererContainer recorderViewContainer) {
    this.rootView = rootView;
    this.actionTakePhoto = actionTakePhoto;
    this.closeButton = closeButton;
    this.closeEditorButton = closeEditorButton;
    this.controlButtonsContainer = controlButtonsContainer;
    this.dialogRootView = dialogRootView;
    this.editorFragment = editorFragment;
    this.editorFragmentContainer = editorFragmentContainer;
    this.flashButton = flashButton;
    this.flipCameraButton = flipCameraButton;
    this.recorderView = recorderView;
    this.recorderViewContainer = recorderViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout parameters from a parent and is not attached.
   */
  @NonNull
  public static FragmentCameraEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for layout parameters; when attachToParent is true it is
   * added to parent afterwards, which requires a non-null parent.
   */
  @NonNull
  public static FragmentCameraEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraEditorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // The checks run in field order, so if close_button and flash_button were both missing, only
    // close_button would be reported, because the first break leaves the block.
    missingId: {
      AppCompatImageView actionTakePhoto = rootView.findViewById(R.id.action_take_photo);
      if (actionTakePhoto == null) {
        id = R.id.action_take_photo;
        break missingId;
      }

      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        id = R.id.close_button;
        break missingId;
      }

      ImageView closeEditorButton = rootView.findViewById(R.id.close_editor_button);
      if (closeEditorButton == null) {
        id = R.id.close_editor_button;
        break missingId;
      }

      ConstraintLayout controlButtonsContainer = rootView.findViewById(R.id.control_buttons_container);
      if (controlButtonsContainer == null) {
        id = R.id.control_buttons_container;
        break missingId;
      }

      // The root is reused rather than found by ID, so this step cannot fail; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout dialogRootView = (ConstraintLayout) rootView;

      FragmentContainerView editorFragment = rootView.findViewById(R.id.editor_fragment);
      if (editorFragment == null) {
        id = R.id.editor_fragment;
        break missingId;
      }

      ConstraintLayout editorFragmentContainer = rootView.findViewById(R.id.editor_fragment_container);
      if (editorFragmentContainer == null) {
        id = R.id.editor_fragment_container;
        break missingId;
      }

      ImageView flashButton = rootView.findViewById(R.id.flash_button);
      if (flashButton == null) {
        id = R.id.flash_button;
        break missingId;
      }

      ImageView flipCameraButton = rootView.findViewById(R.id.flip_camera_button);
      if (flipCameraButton == null) {
        id = R.id.flip_camera_button;
        break missingId;
      }

      // findViewById searches the whole subtree, so recorderView need not be a direct child of the
      // root.
      GLVideoView recorderView = rootView.findViewById(R.id.recorder_view);
      if (recorderView == null) {
        id = R.id.recorder_view;
        break missingId;
      }

      BoundRendererContainer recorderViewContainer = rootView.findViewById(R.id.recorder_view_container);
      if (recorderViewContainer == null) {
        id = R.id.recorder_view_container;
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field handed over is non-null,
      // matching the @NonNull annotations.
      return new FragmentCameraEditorBinding((ConstraintLayout) rootView, actionTakePhoto,
          closeButton, closeEditorButton, controlButtonsContainer, dialogRootView, editorFragment,
          editorFragmentContainer, flashButton, flipCameraButton, recorderView,
          recorderViewContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
