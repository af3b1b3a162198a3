/*
 * Binds the under-construction fragment layout, a LinearLayout root holding one required logout
 * button. inflate builds the view tree detached, adds it to the parent when asked, and hands it to
 * bind. bind looks the button up and throws a NullPointerException naming its id if the button is
 * absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class UnderConstructionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button logoutBtn;

  private UnderConstructionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button logoutBtn) {
    this.rootView = rootView;
    this.logoutBtn = logoutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderConstructionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderConstructionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to the explicit addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.under_construction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnderConstructionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.logoutBtn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a root of the wrong type surfaces as
      // ClassCastException only when the button exists.
      return new UnderConstructionFragmentBinding((LinearLayout) rootView, logoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
