/*
 * Binds the delete_account_activity layout, a RelativeLayout root with a required TextView and
 * MaterialToolbar. bind checks delete_account_button before toolbar, so a missing button is the
 * one reported even when both are absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gartatro.android.app.R;

public final class DeleteAccountActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under delete_account_button, and
   * callers see only TextView methods without a cast.
   */
  @NonNull
  public final TextView deleteAccountButton;

  /**
   * Found by the id toolbar; if several views in the root's subtree share that id, findViewById
   * returns whichever it reaches first.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private DeleteAccountActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteAccountButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_account_button;
      TextView deleteAccountButton = rootView.findViewById(id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after both lookups succeed.
      return new DeleteAccountActivityBinding((RelativeLayout) rootView, deleteAccountButton,
          toolbar);
    }
    // Reached only by break; id is delete_account_button or toolbar, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
