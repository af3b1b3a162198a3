/*
 * Wraps the story_add_xx_small layout, whose root must be a RoundedFixedAspectRatioRelativeLayout,
 * and exposes its one required child, the BorderedCover with id rippleCover. Both inflate
 * overloads end in bind, which builds an instance only once that child is found, so a built
 * binding never holds a null view.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.bordered_view.BorderedCover;
import com.gartatro.android.widgets.rounded_view.RoundedFixedAspectRatioRelativeLayout;

public final class StoryAddXxSmallBinding implements ViewBinding {
  @NonNull
  private final RoundedFixedAspectRatioRelativeLayout rootView;

  @NonNull
  public final BorderedCover rippleCover;

  private StoryAddXxSmallBinding(@NonNull RoundedFixedAspectRatioRelativeLayout rootView,
      @NonNull BorderedCover rippleCover) {
    this.rootView = rootView;
    this.rippleCover = rippleCover;
  }

  @Override
  @NonNull
  public RoundedFixedAspectRatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryAddXxSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryAddXxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself instead of the parent,
    // while the parent still supplies layout parameters; attaching happens by hand below.
    View root = inflater.inflate(R.layout.story_add_xx_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryAddXxSmallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rippleCover;
      BorderedCover rippleCover = rootView.findViewById(id);
      if (rippleCover == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new StoryAddXxSmallBinding((RoundedFixedAspectRatioRelativeLayout) rootView,
          rippleCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
