/*
 * Binds the post_location_timestamp_view layout: a Group, an AppCompatImageView and two
 * MaterialTextView children under a ConstraintLayout root. inflate builds the tree, and bind
 * resolves the four children by id in order. bind throws with the name of the first one missing,
 * so a returned binding has all fields non-null.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class PostLocationTimestampViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its visibility setting is applied to the views it references, which
   * lets them be toggled as one.
   */
  @NonNull
  public final Group locationGroup;

  @NonNull
  public final AppCompatImageView locationIconImageview;

  @NonNull
  public final MaterialTextView locationTextview;

  /**
   * Looked up last, so it is reported missing only when the three views before it were all found.
   */
  @NonNull
  public final MaterialTextView timestampTextview;

  private PostLocationTimestampViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group locationGroup, @NonNull AppCompatImageView locationIconImageview,
      @NonNull MaterialTextView locationTextview, @NonNull MaterialTextView timestampTextview) {
    this.rootView = rootView;
    this.locationGroup = locationGroup;
    this.locationIconImageview = locationIconImageview;
    this.locationTextview = locationTextview;
    this.timestampTextview = timestampTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostLocationTimestampViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostLocationTimestampViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets parent for layout params but never attaches; attaching is done below.
    View root = inflater.inflate(R.layout.post_location_timestamp_view, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostLocationTimestampViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: a layout lacking both location_textview and timestamp_textview fails at the third
    // check, so only location_textview is named.
    missingId: {
      id = R.id.location_group;
      Group locationGroup = rootView.findViewById(id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.location_icon_imageview;
      AppCompatImageView locationIconImageview = rootView.findViewById(id);
      if (locationIconImageview == null) {
        break missingId;
      }

      id = R.id.location_textview;
      MaterialTextView locationTextview = rootView.findViewById(id);
      if (locationTextview == null) {
        break missingId;
      }

      id = R.id.timestamp_textview;
      MaterialTextView timestampTextview = rootView.findViewById(id);
      if (timestampTextview == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast throws ClassCastException if rootView is
      // another type.
      return new PostLocationTimestampViewBinding((ConstraintLayout) rootView, locationGroup,
          locationIconImageview, locationTextview, timestampTextview);
    }
    // getResourceName gives the resource name of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
