/*
 * Binds the divider_collection_user layout, whose root view is itself the section divider, so bind
 * performs no lookup and both getRoot and sectionDivider return the same object.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class DividerCollectionUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View sectionDivider;

  private DividerCollectionUserBinding(@NonNull View rootView, @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerCollectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_collection_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerCollectionUserBinding bind(@NonNull View rootView) {
    // Explicit check because no findViewById call touches rootView before it is stored; a null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root rather than searching for a child, since the divider is the root itself.
    View sectionDivider = rootView;

    return new DividerCollectionUserBinding(rootView, sectionDivider);
  }
}
