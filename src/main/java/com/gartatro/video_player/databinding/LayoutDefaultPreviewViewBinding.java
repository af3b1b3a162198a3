/*
 * Gives typed access to a layout made of a single AppCompatImageView. Both inflate overloads end
 * in bind, which casts the root view. It stores the same object as both the root and
 * videoImagePreview. The one-argument overload inflates with no parent and leaves the view
 * detached.
 */
package com.gartatro.video_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.video_player.R;

public final class LayoutDefaultPreviewViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView videoImagePreview;

  private LayoutDefaultPreviewViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView videoImagePreview) {
    this.rootView = rootView;
    this.videoImagePreview = videoImagePreview;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the view the parent's layout params
    // without adding it, so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.layout_default_preview_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultPreviewViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so no child lookup is done, and the cast fails with
    // ClassCastException for any other view type.
    AppCompatImageView videoImagePreview = (AppCompatImageView) rootView;

    return new LayoutDefaultPreviewViewBinding((AppCompatImageView) rootView, videoImagePreview);
  }
}
