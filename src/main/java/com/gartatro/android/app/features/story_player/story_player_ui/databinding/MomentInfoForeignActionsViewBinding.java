/*
 * Binds the moment_info_foreign_actions_view layout: a ConstraintLayout root with a like checkbox
 * and an options image view as required children. inflate creates the tree and passes it to bind,
 * which returns a binding only when both children are found.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.story_player.story_player_ui.R;

public final class MomentInfoForeignActionsViewBinding implements ViewBinding {
  /**
   * The root that getRoot returns; unlike the fragment bindings there is no separate public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox likeCheckbox;

  @NonNull
  public final AppCompatImageView optionsButton;

  private MomentInfoForeignActionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox likeCheckbox, @NonNull AppCompatImageView optionsButton) {
    this.rootView = rootView;
    this.likeCheckbox = likeCheckbox;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentInfoForeignActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentInfoForeignActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root rather than parent;
    // attaching, if requested, is done next, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.moment_info_foreign_actions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentInfoForeignActionsViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.like_checkbox;
      AppCompatCheckBox likeCheckbox = rootView.findViewById(id);
      if (likeCheckbox == null) {
        break missingId;
      }

      id = R.id.options_button;
      AppCompatImageView optionsButton = rootView.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and only after
      // both children were found.
      return new MomentInfoForeignActionsViewBinding((ConstraintLayout) rootView, likeCheckbox,
          optionsButton);
    }
    // For example, a tree with like_checkbox but no options_button yields a message naming
    // options_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
