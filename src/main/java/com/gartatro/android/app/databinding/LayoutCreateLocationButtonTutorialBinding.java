/*
 * Wraps the layout_create_location_button_tutorial layout, whose root is the only view it exposes.
 * The root itself is stored both as rootView and as createLocationChannelBtnTutorial, so no child
 * lookup can fail.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class LayoutCreateLocationButtonTutorialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View createLocationChannelBtnTutorial;

  private LayoutCreateLocationButtonTutorialBinding(@NonNull View rootView,
      @NonNull View createLocationChannelBtnTutorial) {
    this.rootView = rootView;
    this.createLocationChannelBtnTutorial = createLocationChannelBtnTutorial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateLocationButtonTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateLocationButtonTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_location_button_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateLocationButtonTutorialBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, so an explicit check makes a null
    // argument fail here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the field is typed as plain View, so any root type is accepted.
    View createLocationChannelBtnTutorial = rootView;

    return new LayoutCreateLocationButtonTutorialBinding(rootView,
        createLocationChannelBtnTutorial);
  }
}
