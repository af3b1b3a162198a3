/*
 * Binds the fragment_media_selection layout, whose root must be a LinearLayout, and exposes its
 * single RecyclerView. inflate builds the tree detached and adds it to the parent only when asked.
 * bind then looks up the RecyclerView under the root and throws a NullPointerException naming its
 * id if it is absent.
 */
package com.gartatro.android.app.ui_components.media_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.ui_components.media_picker.R;

public final class FragmentMediaSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gallerySelectionRecyclerView;

  private FragmentMediaSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gallerySelectionRecyclerView) {
    this.rootView = rootView;
    this.gallerySelectionRecyclerView = gallerySelectionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it. With false,
   * a given parent only supplies layout params.
   */
  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast runs only after the lookup succeeds, so a missing RecyclerView is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gallery_selection_recycler_view;
      RecyclerView gallerySelectionRecyclerView = rootView.findViewById(id);
      if (gallerySelectionRecyclerView == null) {
        break missingId;
      }

      return new FragmentMediaSelectionBinding((LinearLayout) rootView,
          gallerySelectionRecyclerView);
    }
    // Runs only after the break; the resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
