/*
 * Binds a small layout whose ConstraintLayout root holds one GestureScalingTextureView, reachable
 * through gestureScalingView. Either inflate overload ends in bind, which throws a
 * NullPointerException naming gesture_scaling_view if that child is absent.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureView;

public final class StoryMediaPreviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureScalingTextureView gestureScalingView;

  private StoryMediaPreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureScalingTextureView gestureScalingView) {
    this.rootView = rootView;
    this.gestureScalingView = gestureScalingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryMediaPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to get layout params, then attaches by hand so that bind sees the
   * layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static StoryMediaPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_media_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryMediaPreviewViewBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gesture_scaling_view;
      GestureScalingTextureView gestureScalingView = rootView.findViewById(id);
      if (gestureScalingView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new StoryMediaPreviewViewBinding((ConstraintLayout) rootView, gestureScalingView);
    }
    // With a single lookup, id can only be R.id.gesture_scaling_view when this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
