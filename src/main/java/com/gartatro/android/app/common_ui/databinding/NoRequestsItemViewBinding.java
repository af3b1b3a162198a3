/*
 * Exposes the placeholder image, the image container and the title of the no_requests_item_view
 * layout as typed fields. Both inflate overloads build the tree and finish in bind. bind can also
 * be given a root inflated elsewhere. bind looks the children up in a fixed order and refuses to
 * build a binding unless the root is a ConstraintLayout and every child exists. Callers therefore
 * never see a null view field.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class NoRequestsItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. The type is fixed by the cast in bind, which throws ClassCastException on
   * a root of another class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final FrameLayout emptyContentPlaceholderContainer;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  private NoRequestsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emptyContentPlaceholder,
      @NonNull FrameLayout emptyContentPlaceholderContainer,
      @NonNull MaterialTextView emptyContentTitle) {
    this.rootView = rootView;
    this.emptyContentPlaceholder = emptyContentPlaceholder;
    this.emptyContentPlaceholderContainer = emptyContentPlaceholderContainer;
    this.emptyContentTitle = emptyContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRequestsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_* attributes therefore yield no LayoutParams,
    // and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRequestsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With attach set to true, the inflater returns the parent, which
    // bind would wrongly cast and search. The explicit addView below attaches the view instead and
    // keeps root pointing at this layout's own top view. A null parent with attachToParent set
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.no_requests_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRequestsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The block exits early through break on the first missing child. Because id is reassigned
    // before each lookup, it identifies exactly that child when the code after the block runs.
    missingId: {
      id = R.id.empty_content_placeholder;
      AppCompatImageView emptyContentPlaceholder = rootView.findViewById(id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder_container;
      FrameLayout emptyContentPlaceholderContainer = rootView.findViewById(id);
      if (emptyContentPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      MaterialTextView emptyContentTitle = rootView.findViewById(id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new NoRequestsItemViewBinding((ConstraintLayout) rootView, emptyContentPlaceholder,
          emptyContentPlaceholderContainer, emptyContentTitle);
    }
    // Example: a root without a title leaves id equal to R.id.empty_content_title. getResourceName
    // then gives its full form, such as <package>:id/empty_content_title, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
