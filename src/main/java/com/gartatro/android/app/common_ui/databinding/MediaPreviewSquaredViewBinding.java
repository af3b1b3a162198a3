/*
 * Inflates or wraps the media_preview_squared_view layout and binds seven children by ID under a
 * rounded constraint-layout root, which is also exposed as root. The children are a close button,
 * the duration text with its backing image and spacer, two bordered covers and the preview image.
 * bind looks them up in a fixed order and throws on the first missing one, naming its ID, so a
 * returned binding always has every field set. The root cast runs only after all seven lookups
 * succeed.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.bordered_view.BorderedCover;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class MediaPreviewSquaredViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final AppCompatImageView durationTextProtector;

  @NonNull
  public final View durationTextProtectorTopSpacer;

  @NonNull
  public final MaterialTextView durationTextView;

  @NonNull
  public final BorderedCover mediaPreviewBorderDefault;

  @NonNull
  public final BorderedCover mediaPreviewBorderSelected;

  @NonNull
  public final AppCompatImageView mediaPreviewImage;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final RoundedConstraintLayout root;

  private MediaPreviewSquaredViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull FrameLayout closeButton, @NonNull AppCompatImageView durationTextProtector,
      @NonNull View durationTextProtectorTopSpacer, @NonNull MaterialTextView durationTextView,
      @NonNull BorderedCover mediaPreviewBorderDefault,
      @NonNull BorderedCover mediaPreviewBorderSelected,
      @NonNull AppCompatImageView mediaPreviewImage, @NonNull RoundedConstraintLayout root) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.durationTextProtector = durationTextProtector;
    this.durationTextProtectorTopSpacer = durationTextProtectorTopSpacer;
    this.durationTextView = durationTextView;
    this.mediaPreviewBorderDefault = mediaPreviewBorderDefault;
    this.mediaPreviewBorderSelected = mediaPreviewBorderSelected;
    this.mediaPreviewImage = mediaPreviewImage;
    this.root = root;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPreviewSquaredViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPreviewSquaredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.media_preview_squared_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPreviewSquaredViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break reports the right one. For example, if
    // media_preview_border_selected is absent, the first five lookups succeed, id becomes
    // R.id.media_preview_border_selected, and the throw below names it; media_preview_image is
    // never checked.
    missingId: {
      id = R.id.close_button;
      FrameLayout closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.duration_text_protector;
      AppCompatImageView durationTextProtector = rootView.findViewById(id);
      if (durationTextProtector == null) {
        break missingId;
      }

      id = R.id.duration_text_protector_top_spacer;
      View durationTextProtectorTopSpacer = rootView.findViewById(id);
      if (durationTextProtectorTopSpacer == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      MaterialTextView durationTextView = rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.media_preview_border_default;
      BorderedCover mediaPreviewBorderDefault = rootView.findViewById(id);
      if (mediaPreviewBorderDefault == null) {
        break missingId;
      }

      id = R.id.media_preview_border_selected;
      BorderedCover mediaPreviewBorderSelected = rootView.findViewById(id);
      if (mediaPreviewBorderSelected == null) {
        break missingId;
      }

      id = R.id.media_preview_image;
      AppCompatImageView mediaPreviewImage = rootView.findViewById(id);
      if (mediaPreviewImage == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded, so a missing child is reported before a wrong
      // root type; throws ClassCastException if the root is not a RoundedConstraintLayout.
      RoundedConstraintLayout root = (RoundedConstraintLayout) rootView;

      return new MediaPreviewSquaredViewBinding((RoundedConstraintLayout) rootView, closeButton,
          durationTextProtector, durationTextProtectorTopSpacer, durationTextView,
          mediaPreviewBorderDefault, mediaPreviewBorderSelected, mediaPreviewImage, root);
    }
    // getResourceName gives the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
