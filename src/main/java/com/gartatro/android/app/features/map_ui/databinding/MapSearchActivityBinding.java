/*
 * Binds the map_search_activity layout, whose root is itself a FragmentContainerView, so getRoot
 * and mapSearchFragment return one and the same view.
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

public final class MapSearchActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children.
   */
  @NonNull
  public final FragmentContainerView mapSearchFragment;

  private MapSearchActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mapSearchFragment) {
    this.rootView = rootView;
    this.mapSearchFragment = mapSearchFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.map_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root is the container, so a root of another class fails with
    // ClassCastException at this cast, never with a missing-id message.
    FragmentContainerView mapSearchFragment = (FragmentContainerView) rootView;

    return new MapSearchActivityBinding((FragmentContainerView) rootView, mapSearchFragment);
  }
}
