/*
 * Wraps the under-construction layout's root view without binding any child views, so the binding
 * carries only the root that getRoot returns. inflate inflates the layout detached, optionally
 * adds the root to the parent, and passes it to bind.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class UnderConstructionActivityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UnderConstructionActivityBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderConstructionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderConstructionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.under_construction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderConstructionActivityBinding bind(@NonNull View rootView) {
    // The layout binds no children, so the only check is on the root itself; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnderConstructionActivityBinding(rootView);
  }
}
