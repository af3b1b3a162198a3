/*
 * Binds the trim_cover_video_item_view layout, whose single view is the TrimPlayerTextureView
 * root, so the binding exposes nothing beyond getRoot. inflate builds the view detached, attaches
 * it to the parent on request, and bind wraps the root after a null check.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureView;

public final class TrimCoverVideoItemViewBinding implements ViewBinding {
  @NonNull
  private final TrimPlayerTextureView rootView;

  private TrimCoverVideoItemViewBinding(@NonNull TrimPlayerTextureView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TrimPlayerTextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrimCoverVideoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrimCoverVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trim_cover_video_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrimCoverVideoItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; this cast is the only check of the root's type and throws
    // ClassCastException for any other view.
    return new TrimCoverVideoItemViewBinding((TrimPlayerTextureView) rootView);
  }
}
