/*
 * Binds a phone-number entry step screen under a RelativeLayout root. It has the same shape as the
 * email-entry step binding, with the same auth call-to-action sub-layout, a scroll view and a
 * title, but the input is a phone-number sub-layout wrapped in its own binding. inflate inflates
 * the layout and hands the root to bind. bind checks children in the order auth_layout,
 * phone_layout, scroll, title, and nested binds validate their own contents in between.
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

public final class EnterPhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view with id auth_layout. Its inner views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final AuthStepCtaButtonBinding authLayout;

  /**
   * Nested binding over the view with id phone_layout, built by
   * PhoneNumberInputLayoutBinding.bind.
   */
  @NonNull
  public final PhoneNumberInputLayoutBinding phoneLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private EnterPhoneNumberFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthStepCtaButtonBinding authLayout,
      @NonNull PhoneNumberInputLayoutBinding phoneLayout, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.phoneLayout = phoneLayout;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.enter_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_layout;
      View authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }
      // Validation of the auth sub-layout's contents is delegated to AuthStepCtaButtonBinding.bind
      // at this step, before phone_layout is looked up.
      AuthStepCtaButtonBinding binding_authLayout = AuthStepCtaButtonBinding.bind(authLayout);

      id = R.id.phone_layout;
      View phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }
      // A failure inside the phone sub-layout throws from PhoneNumberInputLayoutBinding.bind, not
      // from the error path below.
      PhoneNumberInputLayoutBinding binding_phoneLayout = PhoneNumberInputLayoutBinding.bind(phoneLayout);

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

      // Casts the root to RelativeLayout only after every lookup and nested bind has succeeded.
      // Any other root type throws ClassCastException here.
      return new EnterPhoneNumberFragmentBinding((RelativeLayout) rootView, binding_authLayout,
          binding_phoneLayout, scroll, title);
    }
    // Names the outer id that was missing, resolved through the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
