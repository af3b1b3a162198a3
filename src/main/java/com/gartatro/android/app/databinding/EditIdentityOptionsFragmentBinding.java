/*
 * Holds typed references to a screen made of a title text view and two SettingsFieldView rows,
 * under a LinearLayoutCompat root. inflate inflates the layout and hands the root to bind. bind
 * looks up each child by id in the order change_button, identity_title, remove_button and stops at
 * the first missing one with a NullPointerException that names it. The root is cast without a
 * check, so a layout with a different root type fails with ClassCastException instead.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.features.profile.settings.SettingsFieldView;

public final class EditIdentityOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingsFieldView changeButton;

  @NonNull
  public final TextView identityTitle;

  @NonNull
  public final SettingsFieldView removeButton;

  private EditIdentityOptionsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingsFieldView changeButton, @NonNull TextView identityTitle,
      @NonNull SettingsFieldView removeButton) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.identityTitle = identityTitle;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditIdentityOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditIdentityOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params, and false keeps
    // the inflated root as the return value. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_identity_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditIdentityOptionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out. For example, if both change_button and remove_button
    // were absent, the error would name change_button.
    missingId: {
      id = R.id.change_button;
      SettingsFieldView changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.identity_title;
      TextView identityTitle = rootView.findViewById(id);
      if (identityTitle == null) {
        break missingId;
      }

      id = R.id.remove_button;
      SettingsFieldView removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      return new EditIdentityOptionsFragmentBinding((LinearLayoutCompat) rootView, changeButton,
          identityTitle, removeButton);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
