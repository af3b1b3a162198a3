/*
 * Binds the picker_activity layout: a FrameLayout root that contains one FragmentContainerView.
 * inflate builds the tree detached and adds it to a parent only when asked. bind then looks up the
 * container and throws a NullPointerException naming its id if it is missing.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;

public final class PickerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView cameraActivityMediaPickerFragment;

  private PickerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView cameraActivityMediaPickerFragment) {
    this.rootView = rootView;
    this.cameraActivityMediaPickerFragment = cameraActivityMediaPickerFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. With false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static PickerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup runs before the FrameLayout cast, so a missing container is reported before
   * a wrong root type would be.
   */
  @NonNull
  public static PickerActivityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.camera_activity_media_picker_fragment;
      FragmentContainerView cameraActivityMediaPickerFragment = rootView.findViewById(id);
      if (cameraActivityMediaPickerFragment == null) {
        break missingId;
      }

      return new PickerActivityBinding((FrameLayout) rootView, cameraActivityMediaPickerFragment);
    }
    // Reached only after the break, with id naming camera_activity_media_picker_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
