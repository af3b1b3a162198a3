/*
 * Binds the create_location_channel_activity layout, whose root is itself a FragmentContainerView,
 * so locationMapEditFragment and getRoot refer to that same view. inflate builds the layout and
 * hands it to bind, which only casts the root and looks up no children.
 */
package com.gartatro.android.location_channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.location_channel.R;

public final class CreateLocationChannelActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView locationMapEditFragment;

  private CreateLocationChannelActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView locationMapEditFragment) {
    this.rootView = rootView;
    this.locationMapEditFragment = locationMapEditFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLocationChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLocationChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout parameters, and attaching
    // is done by hand below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.create_location_channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLocationChannelActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the fragment container are the same object. A root of any other type throws
    // ClassCastException here.
    FragmentContainerView locationMapEditFragment = (FragmentContainerView) rootView;

    return new CreateLocationChannelActivityBinding((FragmentContainerView) rootView,
        locationMapEditFragment);
  }
}
