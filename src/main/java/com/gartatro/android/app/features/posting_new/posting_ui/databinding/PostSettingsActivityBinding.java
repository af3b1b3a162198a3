/*
 * Binds the post settings activity layout, a LinearLayout with a fragment container and a toolbar,
 * to typed fields. inflate delegates to bind, which finds both children by id and builds the
 * binding. If a child is absent, bind instead throws a NullPointerException naming the first
 * missing id.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class PostSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GartatroToolbarView gartatroToolbar;

  private PostSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull GartatroToolbarView gartatroToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.gartatroToolbar = gartatroToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView call below does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.post_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSettingsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // Typed here as FragmentContainerView. findViewById's result is cast on assignment, so a
      // view with this id of another type throws ClassCastException.
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gartatroToolbar;
      GartatroToolbarView gartatroToolbar = rootView.findViewById(id);
      if (gartatroToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails; getRoot later returns this same
      // LinearLayout.
      return new PostSettingsActivityBinding((LinearLayout) rootView, fragmentContainer,
          gartatroToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
