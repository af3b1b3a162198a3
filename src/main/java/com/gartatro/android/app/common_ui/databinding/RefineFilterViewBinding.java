/*
 * Holds the views of the refine_filter_view layout: a RoundedFixedAspectRatioRelativeLayout root
 * and the single refineImage image view inside it. inflate builds the layout and defers to bind.
 * bind finds the image by id and returns the holder, or throws a NullPointerException carrying the
 * resource name if the image is absent.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class RefineFilterViewBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView refineImage;

  private RefineFilterViewBinding(@NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull AppCompatImageView refineImage) {
    this.rootView = rootView;
    this.refineImage = refineImage;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refine_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labelled break is used, so a missing refineImage falls through to
    // the shared exception with id set to R.id.refineImage.
    missingId: {
      id = R.id.refineImage;
      AppCompatImageView refineImage = rootView.findViewById(id);
      if (refineImage == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundedFixedAspectRatioRelativeLayout.
      return new RefineFilterViewBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          refineImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
