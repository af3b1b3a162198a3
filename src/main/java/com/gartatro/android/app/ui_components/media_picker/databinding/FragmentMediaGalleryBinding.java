/*
 * Binds the media-gallery layout, a LinearLayout root with one RecyclerView found by ID, to typed
 * fields. inflate creates the tree and bind either returns the binding or throws a
 * NullPointerException whose message names the missing RecyclerView ID.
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

public final class FragmentMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView galleryMediaRecyclerView;

  private FragmentMediaGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView galleryMediaRecyclerView) {
    this.rootView = rootView;
    this.galleryMediaRecyclerView = galleryMediaRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must not be
    // null then; otherwise parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaGalleryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      RecyclerView galleryMediaRecyclerView = rootView.findViewById(R.id.gallery_media_recycler_view);
      if (galleryMediaRecyclerView == null) {
        id = R.id.gallery_media_recycler_view;
        break missingId;
      }
      // Casting requires the root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentMediaGalleryBinding((LinearLayout) rootView, galleryMediaRecyclerView);
    }
    // getResourceName converts the int ID to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
