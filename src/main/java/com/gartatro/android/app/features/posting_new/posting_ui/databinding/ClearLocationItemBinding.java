/*
 * Binds the clear-location item layout, rooted in a RoundedFrameLayout, to its single image child.
 * inflate loads the layout, and bind finds suggestionLabel by id, then either returns the binding
 * or throws an error naming that id.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class ClearLocationItemBinding implements ViewBinding {
  @NonNull
  private final RoundedFrameLayout rootView;

  /**
   * The only required child: bind fails with the missing-view error exactly when this lookup
   * returns null.
   */
  @NonNull
  public final AppCompatImageView suggestionLabel;

  private ClearLocationItemBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull AppCompatImageView suggestionLabel) {
    this.rootView = rootView;
    this.suggestionLabel = suggestionLabel;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.clear_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearLocationItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.suggestionLabel;
      AppCompatImageView suggestionLabel = rootView.findViewById(id);
      if (suggestionLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundedFrameLayout; any other type throws a
      // ClassCastException instead of the missing-view error.
      return new ClearLocationItemBinding((RoundedFrameLayout) rootView, suggestionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
