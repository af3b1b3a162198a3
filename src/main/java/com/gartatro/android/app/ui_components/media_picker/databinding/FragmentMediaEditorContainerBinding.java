/*
 * Binds the media-editor-container layout: a ConstraintLayout root, a close button and a
 * FragmentContainerView, with dialogRootView being the root itself. inflate builds the tree and
 * bind looks up close_button and then editor_fragment, throwing a NullPointerException with the
 * first missing ID's resource name.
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

public final class FragmentMediaEditorContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Refers to the root; there is no separate dialog view in this binding.
   */
  @NonNull
  public final ConstraintLayout dialogRootView;

  @NonNull
  public final FragmentContainerView editorFragment;

  private FragmentMediaEditorContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout dialogRootView,
      @NonNull FragmentContainerView editorFragment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogRootView = dialogRootView;
    this.editorFragment = editorFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaEditorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaEditorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; attaching happens next and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_editor_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaEditorContainerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // If both IDs are missing the error names close_button, since the first failed check leaves
    // the block.
    missingId: {
      AppCompatImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        id = R.id.close_button;
        break missingId;
      }

      // No lookup, so no failure case; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout dialogRootView = (ConstraintLayout) rootView;

      FragmentContainerView editorFragment = rootView.findViewById(R.id.editor_fragment);
      if (editorFragment == null) {
        id = R.id.editor_fragment;
        break missingId;
      }

      // Both lookups succeeded, so no constructor argument is null.
      return new FragmentMediaEditorContainerBinding((ConstraintLayout) rootView, closeButton,
          dialogRootView, editorFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
