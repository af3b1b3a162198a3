/*
 * Wraps the simple_text_empty_view layout, whose root is a single TextView; it exposes no child
 * fields, only the root through getRoot.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class SimpleTextEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Stores only the root, since the layout has no child ids to bind.
   */
  private SimpleTextEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_text_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextEmptyViewBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only checks are this null test and the TextView cast below. The
    // cast throws ClassCastException for any other root class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleTextEmptyViewBinding((TextView) rootView);
  }
}
