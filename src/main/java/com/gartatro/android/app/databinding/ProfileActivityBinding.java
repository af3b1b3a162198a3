/*
 * Binds the profile activity layout, a LinearLayout root holding a fragment container and a
 * posting progress bar. The inflate overloads build the view tree and hand it to bind. bind checks
 * that both children exist, then exposes them along with the root under a second name.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.posting.PostingProgressBar;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final PostingProgressBar postingProgressBar;

  /**
   * Same object as rootView, exposed publicly under a second name. It is not looked up by id but
   * taken from the root itself.
   */
  @NonNull
  public final LinearLayout root;

  private ProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull PostingProgressBar postingProgressBar,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.postingProgressBar = postingProgressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is done explicitly, so attaching with a
    // null parent throws.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.posting_progress_bar;
      PostingProgressBar postingProgressBar = rootView.findViewById(id);
      if (postingProgressBar == null) {
        break missingId;
      }

      // The root doubles as the view named root, so no findViewById is needed for it. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ProfileActivityBinding((LinearLayout) rootView, fragmentContainer,
          postingProgressBar, root);
    }
    // id holds the first child that was not found, with fragment_container checked before
    // posting_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
