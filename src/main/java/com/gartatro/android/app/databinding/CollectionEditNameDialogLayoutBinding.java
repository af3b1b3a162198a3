/*
 * Holds typed references to the collection edit-name dialog layout: a root ConstraintLayout, a
 * text input with its surrounding TextInputLayout, and a rounded frame named progress. Either
 * inflate overload turns the layout resource into a view tree and passes it to bind. bind looks up
 * each required view by id and builds the holder through the private constructor. Callers then
 * read the public fields and getRoot; the fields are final, so one instance keeps pointing at the
 * same views.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedFrameLayout;

public final class CollectionEditNameDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editNameView;

  @NonNull
  public final TextInputLayout editNameViewLayout;

  @NonNull
  public final RoundedFrameLayout progress;

  private CollectionEditNameDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editNameView, @NonNull TextInputLayout editNameViewLayout,
      @NonNull RoundedFrameLayout progress) {
    this.rootView = rootView;
    this.editNameView = editNameView;
    this.editNameViewLayout = editNameViewLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionEditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionEditNameDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater use parent for layout parameters
    // without adding the view, so bind receives the layout's own root and not the parent; the
    // addView below is the only place it is attached.
    View root = inflater.inflate(R.layout.collection_edit_name_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionEditNameDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_name_view;
      TextInputEditText editNameView = rootView.findViewById(id);
      if (editNameView == null) {
        break missingId;
      }

      id = R.id.edit_name_view_layout;
      TextInputLayout editNameViewLayout = rootView.findViewById(id);
      if (editNameViewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundedFrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new CollectionEditNameDialogLayoutBinding((ConstraintLayout) rootView, editNameView,
          editNameViewLayout, progress);
    }
    // Reached only through a break, so id still holds the lookup that failed, and getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
