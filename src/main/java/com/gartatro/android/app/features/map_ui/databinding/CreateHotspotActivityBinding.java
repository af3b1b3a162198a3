/*
 * Binds create_hotspot_activity, a layout whose root is itself a FragmentContainerView. No child
 * lookups are needed, so bind only checks the view for null and casts it. The same object fills
 * both the root and createHotspotFragment.
 */
package com.gartatro.android.app.features.map_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.map_ui.R;

public final class CreateHotspotActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same instance as rootView. Both names reach the one container.
   */
  @NonNull
  public final FragmentContainerView createHotspotFragment;

  private CreateHotspotActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView createHotspotFragment) {
    this.rootView = rootView;
    this.createHotspotFragment = createHotspotFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateHotspotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateHotspotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the container itself, then attaches by hand when
    // asked. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.create_hotspot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateHotspotActivityBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException named after the parameter, instead of a less
    // clear failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the container, so it is cast and not searched for. A view of another type
    // throws ClassCastException here.
    FragmentContainerView createHotspotFragment = (FragmentContainerView) rootView;

    return new CreateHotspotActivityBinding((FragmentContainerView) rootView, createHotspotFragment
    );
  }
}
