/*
 * Wraps the location-entry section layout, whose root is itself a TextInputLayout, in a holder of
 * typed view references. Both inflate overloads inflate the layout and end in bind, and a caller
 * that already has the root view can call bind directly. bind requires the editor child and throws
 * if it is absent. The root is stored twice: privately for getRoot and publicly as
 * groupLocationEditViewLayout.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartatro.android.app.R;

public final class EditGroupLocationSectionBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText groupLocationEditView;

  @NonNull
  public final TextInputLayout groupLocationEditViewLayout;

  private EditGroupLocationSectionBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText groupLocationEditView,
      @NonNull TextInputLayout groupLocationEditViewLayout) {
    this.rootView = rootView;
    this.groupLocationEditView = groupLocationEditView;
    this.groupLocationEditViewLayout = groupLocationEditViewLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGroupLocationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGroupLocationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater builds layout params for that
    // parent but still returns the inflated root rather than the parent. Attaching happens
    // separately, and it dereferences parent, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.edit_group_location_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGroupLocationSectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this block leaves the failing id
    // for the message below.
    missingId: {
      id = R.id.group_location_edit_view;
      TextInputEditText groupLocationEditView = rootView.findViewById(id);
      if (groupLocationEditView == null) {
        break missingId;
      }

      // This field is the root itself, not a child found by id, so it needs no lookup or null
      // check. The cast throws ClassCastException if the root is any other type.
      TextInputLayout groupLocationEditViewLayout = (TextInputLayout) rootView;

      return new EditGroupLocationSectionBinding((TextInputLayout) rootView, groupLocationEditView,
          groupLocationEditViewLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
