/*
 * Binds the editor video item layout, a PlayerViewFixedAspectRatio root holding an ImageView and a
 * TextureView. inflate builds the view tree and hands it to bind. bind finds the two children by
 * id in order and either wraps them with the root or throws naming the first one it could not
 * find.
 */
package com.gartatro.android.app.ui_components.gallery_view.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.gallery_view.R;
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.PlayerViewFixedAspectRatio;

public final class EditorVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final PlayerViewFixedAspectRatio rootView;

  @NonNull
  public final ImageView playerPreviewView;

  @NonNull
  public final TextureView playerTextureView;

  private EditorVideoItemViewBinding(@NonNull PlayerViewFixedAspectRatio rootView,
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
  public static EditorVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it, and attachment happens
    // through addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.editor_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorVideoItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.player_preview_view;
      ImageView playerPreviewView = (ImageView) rootView.findViewById(id);
      if (playerPreviewView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a missing texture view is the one named in the
      // error rather than the preview view found earlier.
      id = R.id.player_texture_view;
      TextureView playerTextureView = (TextureView) rootView.findViewById(id);
      if (playerTextureView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root of another type throws
      // ClassCastException here.
      return new EditorVideoItemViewBinding((PlayerViewFixedAspectRatio) rootView,
          playerPreviewView, playerTextureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
