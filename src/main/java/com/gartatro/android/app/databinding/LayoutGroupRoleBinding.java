/*
 * Wraps the layout_group_role layout, whose root is a single TextView. That view is stored both as
 * the root and as groupRole, so getRoot and groupRole return the same object and bind has no
 * lookup that can fail.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class LayoutGroupRoleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView groupRole;

  private LayoutGroupRoleBinding(@NonNull TextView rootView, @NonNull TextView groupRole) {
    this.rootView = rootView;
    this.groupRole = groupRole;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupRoleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as groupRole, so a root that is not a TextView throws ClassCastException
    // here, before the constructor runs.
    TextView groupRole = (TextView) rootView;

    return new LayoutGroupRoleBinding((TextView) rootView, groupRole);
  }
}
