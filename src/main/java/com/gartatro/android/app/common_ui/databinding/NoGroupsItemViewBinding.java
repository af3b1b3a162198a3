/*
 * Binds the layout no_groups_item_view, a ConstraintLayout root with a placeholder image, its
 * FrameLayout container and a title text view, to typed fields. The inflate overloads create the
 * tree and hand it to bind. bind resolves the three ids in turn, building the instance only if all
 * are present and otherwise throwing a NullPointerException naming the first missing id.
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

public final class NoGroupsItemViewBinding implements ViewBinding {
  /**
   * Filled by a cast in bind that runs after the child lookups, so a root of another type throws
   * ClassCastException only after every id is found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emptyContentPlaceholder;

  @NonNull
  public final FrameLayout emptyContentPlaceholderContainer;

  @NonNull
  public final MaterialTextView emptyContentTitle;

  private NoGroupsItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static NoGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoGroupsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams but is not attached to here; addView below attaches it, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.no_groups_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoGroupsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_content_placeholder;
      // The same three ids appear in the other empty-content bindings, so bind accepts any of
      // their trees; the inflate path alone ties this class to its layout.
      AppCompatImageView emptyContentPlaceholder = (AppCompatImageView) rootView.findViewById(id);
      if (emptyContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.empty_content_placeholder_container;
      FrameLayout emptyContentPlaceholderContainer = (FrameLayout) rootView.findViewById(id);
      if (emptyContentPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      MaterialTextView emptyContentTitle = (MaterialTextView) rootView.findViewById(id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // The constructor trusts these values; the null checks above are what keep its @NonNull
      // fields non-null.
      return new NoGroupsItemViewBinding((ConstraintLayout) rootView, emptyContentPlaceholder,
          emptyContentPlaceholderContainer, emptyContentTitle);
    }
    // id is left at the failed step, e.g. the placeholder container when the image was found but
    // the container was not, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
