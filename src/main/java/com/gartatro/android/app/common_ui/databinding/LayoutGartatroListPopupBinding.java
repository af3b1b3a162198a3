/*
 * Wraps the list popup layout, whose LinearLayout root also serves as its items container. inflate
 * creates the root unattached, adds it to parent when attachToParent is true, and passes it to
 * bind. bind rejects null, casts the root, and stores the same LinearLayout in both fields, so no
 * id lookup is done.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class LayoutGartatroListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; code that adds item views here is adding them directly to the
   * root.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  private LayoutGartatroListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemsContainer) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGartatroListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGartatroListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_gartatro_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGartatroListPopupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as the items container itself, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout itemsContainer = (LinearLayout) rootView;

    return new LayoutGartatroListPopupBinding((LinearLayout) rootView, itemsContainer);
  }
}
