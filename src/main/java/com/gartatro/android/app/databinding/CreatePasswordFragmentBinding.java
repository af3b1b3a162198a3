/*
 * Binds the create_password_fragment layout, whose root is a RelativeLayout, exposing two included
 * sections as nested binding objects and three views directly. inflate builds the layout and hands
 * the root to bind. bind checks five ids in order and wraps each of the two included roots with
 * its own binding class as it reaches it. It throws NullPointerException naming the first id not
 * found.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class CreatePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a view: bind wraps the view found under auth_layout with
   * AuthStepCtaButtonBinding.bind.
   */
  @NonNull
  public final AuthStepCtaButtonBinding authLayout;

  @NonNull
  public final TextView createPasswordStepSubtitle;

  @NonNull
  public final PasswordInputLayoutBinding passwordLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private CreatePasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthStepCtaButtonBinding authLayout,
      @NonNull TextView createPasswordStepSubtitle,
      @NonNull PasswordInputLayoutBinding passwordLayout, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.createPasswordStepSubtitle = createPasswordStepSubtitle;
    this.passwordLayout = passwordLayout;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_password_fragment, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auth_layout;
      // Looked up as plain View, so no cast can fail here; typed access to its contents comes
      // through the nested binding built next.
      View authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before createPasswordStepSubtitle is looked up, so any
      // exception it throws surfaces ahead of a missing-id error for a later view in this method.
      AuthStepCtaButtonBinding binding_authLayout = AuthStepCtaButtonBinding.bind(authLayout);

      id = R.id.createPasswordStepSubtitle;
      TextView createPasswordStepSubtitle = rootView.findViewById(id);
      if (createPasswordStepSubtitle == null) {
        break missingId;
      }

      id = R.id.password_layout;
      View passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }
      // Same pattern as auth_layout: the raw view under password_layout is kept only as the
      // PasswordInputLayoutBinding built from it.
      PasswordInputLayoutBinding binding_passwordLayout = PasswordInputLayoutBinding.bind(passwordLayout);

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class throws
      // ClassCastException after all five lookups pass.
      return new CreatePasswordFragmentBinding((RelativeLayout) rootView, binding_authLayout,
          createPasswordStepSubtitle, binding_passwordLayout, scroll, title);
    }
    // Reached only by break, with id naming the first of the five lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
