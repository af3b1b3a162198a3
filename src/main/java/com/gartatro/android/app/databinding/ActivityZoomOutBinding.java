/*
 * Binds R.layout.activity_zoom_out, a LinearLayout holding one GestureImageView, so callers can
 * reach the image view as a typed field. The inflate overloads inflate the layout detached,
 * optionally attach it, and pass the root to bind. bind looks up the image by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.gartatro.android.app.R;

public final class ActivityZoomOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The GestureImageView found under R.id.iv_media. It is non-null in any built instance.
   */
  @NonNull
  public final GestureImageView ivMedia;

  /**
   * The constructor is private, so bind is the only caller, and it calls this only after the
   * lookup has succeeded.
   */
  private ActivityZoomOutBinding(@NonNull LinearLayout rootView, @NonNull GestureImageView ivMedia) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the LinearLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_zoom_out, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomOutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // This layout needs only one lookup, so the only error this block can report is iv_media.
    missingId: {
      id = R.id.iv_media;
      GestureImageView ivMedia = rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityZoomOutBinding((LinearLayout) rootView, ivMedia);
    }
    // Gives the full "package:id/entry" name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
