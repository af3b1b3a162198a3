/*
 * Binds the moment_info_personal_actions_view layout, exposing six required children: text views
 * for a counter, the like count and the view count, images for eye and like, and an options
 * button. Both inflate overloads end in bind, which walks the ids in a fixed order and throws
 * naming the first missing one. When bind returns, every field is set and the root is the
 * ConstraintLayout that was passed in.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.story_player.story_player_ui.R;

public final class MomentInfoPersonalActionsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; this binding has no public alias for the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView counterFakeTextview;

  @NonNull
  public final AppCompatImageView eyeImage;

  @NonNull
  public final MaterialTextView likeCountTextview;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final AppCompatImageView optionsButton;

  @NonNull
  public final MaterialTextView viewCountTextview;

  private MomentInfoPersonalActionsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView counterFakeTextview, @NonNull AppCompatImageView eyeImage,
      @NonNull MaterialTextView likeCountTextview, @NonNull AppCompatImageView likeImage,
      @NonNull AppCompatImageView optionsButton, @NonNull MaterialTextView viewCountTextview) {
    this.rootView = rootView;
    this.counterFakeTextview = counterFakeTextview;
    this.eyeImage = eyeImage;
    this.likeCountTextview = likeCountTextview;
    this.likeImage = likeImage;
    this.optionsButton = optionsButton;
    this.viewCountTextview = viewCountTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentInfoPersonalActionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentInfoPersonalActionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.moment_info_personal_actions_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is a findViewById call, which can also match rootView itself when its own id
   * equals the one sought.
   */
  @NonNull
  public static MomentInfoPersonalActionsViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.counter_fake_textview;
      MaterialTextView counterFakeTextview = rootView.findViewById(id);
      if (counterFakeTextview == null) {
        break missingId;
      }

      id = R.id.eye_image;
      AppCompatImageView eyeImage = rootView.findViewById(id);
      if (eyeImage == null) {
        break missingId;
      }

      id = R.id.like_count_textview;
      MaterialTextView likeCountTextview = rootView.findViewById(id);
      if (likeCountTextview == null) {
        break missingId;
      }

      id = R.id.like_image;
      AppCompatImageView likeImage = rootView.findViewById(id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.options_button;
      AppCompatImageView optionsButton = rootView.findViewById(id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.view_count_textview;
      MaterialTextView viewCountTextview = rootView.findViewById(id);
      if (viewCountTextview == null) {
        break missingId;
      }

      // Unlike the fragment bindings, the root is cast only once, when building the instance,
      // after all six children are found.
      return new MomentInfoPersonalActionsViewBinding((ConstraintLayout) rootView,
          counterFakeTextview, eyeImage, likeCountTextview, likeImage, optionsButton,
          viewCountTextview);
    }
    // With counter_fake_textview present but eye_image absent, id still holds eye_image, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
