/*
 * Wraps the post_timestamp_view layout, a ConstraintLayout root holding a single timestamp text
 * view, so callers reach that text view without their own lookup. Both inflate overloads funnel
 * into bind, where the child is found and the holder is built.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class PostTimestampViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView timestampTextview;

  private PostTimestampViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView timestampTextview) {
    this.rootView = rootView;
    this.timestampTextview = timestampTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTimestampViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTimestampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_timestamp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTimestampViewBinding bind(@NonNull View rootView) {
    int id;
    // If the timestamp view is not found, control leaves the block with id still set. Its resource
    // name then goes into the NullPointerException message.
    missingId: {
      id = R.id.timestamp_textview;
      MaterialTextView timestampTextview = rootView.findViewById(id);
      if (timestampTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new PostTimestampViewBinding((ConstraintLayout) rootView, timestampTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
