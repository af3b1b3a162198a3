/*
 * Binds preview_video_item_view, whose root is a PlayerViewFixedAspectRatio containing an
 * ImageView and a TextureView. inflate always ends in bind, which finds both views by ID and
 * throws with the missing ID if either is absent. getRoot returns the root typed as
 * PlayerViewFixedAspectRatio, so callers need no cast.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerViewFixedAspectRatio;

public final class PreviewVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final PlayerViewFixedAspectRatio rootView;

  @NonNull
  public final ImageView playerPreviewView;

  @NonNull
  public final TextureView playerTextureView;

  private PreviewVideoItemViewBinding(@NonNull PlayerViewFixedAspectRatio rootView,
      @NonNull ImageView playerPreviewView, @NonNull TextureView playerTextureView) {
    this.rootView = rootView;
    this.playerPreviewView = playerPreviewView;
    this.playerTextureView = playerTextureView;
  }

  @Override
  @NonNull
  public PlayerViewFixedAspectRatio getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by addView below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.preview_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Two lookups run in order. If player_preview_view is present but player_texture_view is not,
    // id holds the second ID when the block is left, and that is the name reported.
    missingId: {
      id = R.id.player_preview_view;
      ImageView playerPreviewView = rootView.findViewById(id);
      if (playerPreviewView == null) {
        break missingId;
      }

      id = R.id.player_texture_view;
      TextureView playerTextureView = rootView.findViewById(id);
      if (playerTextureView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of the wrong type throws
      // ClassCastException only once both views were found.
      return new PreviewVideoItemViewBinding((PlayerViewFixedAspectRatio) rootView, playerPreviewView,
          playerTextureView);
    }
    // id is always assigned here, because every path into this line passes through an assignment
    // and then a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
