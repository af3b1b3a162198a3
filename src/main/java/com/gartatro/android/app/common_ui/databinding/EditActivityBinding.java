/*
 * Binds the edit_activity layout: a RelativeLayout root holding a Toolbar and two included
 * layouts, each wrapped in its own binding type. bind looks up the three children by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names it. Callers
 * reach the content and progress areas through the nested bindings, not through raw views.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;

public final class EditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStubBinding contentViewStub;

  @NonNull
  public final Toolbar editToolbar;

  @NonNull
  public final FullscreenProgressSecondaryViewBinding progressView;

  private EditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStubBinding contentViewStub, @NonNull Toolbar editToolbar,
      @NonNull FullscreenProgressSecondaryViewBinding progressView) {
    this.rootView = rootView;
    this.contentViewStub = contentViewStub;
    this.editToolbar = editToolbar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. A supplied parent only
    // gives layout params, and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActivityBinding bind(@NonNull View rootView) {
    // When a required view is absent, id holds the one that was not found.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing.
    // The constructor call is then skipped in favour of the error path.
    missingId: {
      id = R.id.contentViewStub;
      View contentViewStub = rootView.findViewById(id);
      if (contentViewStub == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found. Any exception from
      // ViewStubBinding.bind therefore comes out before the toolbar is looked up.
      ViewStubBinding binding_contentViewStub = ViewStubBinding.bind(contentViewStub);

      id = R.id.editToolbar;
      Toolbar editToolbar = rootView.findViewById(id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // The progress area is likewise exposed only as a nested binding built from the found view.
      FullscreenProgressSecondaryViewBinding binding_progressView = FullscreenProgressSecondaryViewBinding.bind(progressView);

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new EditActivityBinding((RelativeLayout) rootView, binding_contentViewStub, editToolbar,
          binding_progressView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing toolbar gives a message ending in id/editToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
