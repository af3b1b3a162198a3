/*
 * Binds an email-entry step screen under a RelativeLayout root. It reuses two included
 * sub-layouts, an auth call-to-action section and the email input layout, each wrapped by its own
 * binding, plus a scroll view and a title. inflate inflates the layout and bind walks the children
 * in order. Each nested bind validates its sub-layout before the next outer lookup, and the first
 * missing view anywhere ends in a NullPointerException.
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

public final class EnterEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view with id auth_layout, so its inner views are reached as
   * authLayout.<field>.
   */
  @NonNull
  public final AuthStepCtaButtonBinding authLayout;

  /**
   * Same EmailInputLayoutBinding used by the email-and-password screen. Its root is the view with
   * id email_layout.
   */
  @NonNull
  public final EmailInputLayoutBinding emailLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private EnterEmailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AuthStepCtaButtonBinding authLayout,
      @NonNull EmailInputLayoutBinding emailLayout, @NonNull ScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authLayout = authLayout;
    this.emailLayout = emailLayout;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below if asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.enter_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_layout;
      // Looked up as a plain View because AuthStepCtaButtonBinding.bind performs the typed checks
      // on its contents.
      View authLayout = rootView.findViewById(id);
      if (authLayout == null) {
        break missingId;
      }
      // Runs before email_layout is checked, so a failure inside the auth sub-layout throws from
      // this call first.
      AuthStepCtaButtonBinding binding_authLayout = AuthStepCtaButtonBinding.bind(authLayout);

      id = R.id.email_layout;
      View emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }
      // EmailInputLayoutBinding.bind requires email_input inside this view and casts the view to
      // TextInputLayout. Either failure stops bind here.
      EmailInputLayoutBinding binding_emailLayout = EmailInputLayoutBinding.bind(emailLayout);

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

      // The root cast to RelativeLayout comes last, after all lookups and nested binds have
      // succeeded.
      return new EnterEmailFragmentBinding((RelativeLayout) rootView, binding_authLayout,
          binding_emailLayout, scroll, title);
    }
    // id holds the outer lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
