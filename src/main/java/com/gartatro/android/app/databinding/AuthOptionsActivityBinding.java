/*
 * Binds the auth_options_activity layout: a FrameLayout root with a scrollable content area of
 * sign-in choices, logos, a title, a more button, a terms section, a guideline and a progress
 * container. inflate creates the tree and passes it to bind. bind resolves sixteen children by id
 * in a fixed order and stops at the first that is absent, throwing with its resource name. Only
 * when every child is found does it build the binding through the seventeen-argument private
 * constructor.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;
import com.gartatro.android.app.features.auth.widgets.AuthOptionView;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class AuthOptionsActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the inflated view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView authLogoBig;

  @NonNull
  public final TextView authScreenTitle;

  @NonNull
  public final MaterialTextView buttonText;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The email, facebook, mobile and vk entries are typed as AuthOptionView, while googleLogin
   * below is a RoundedConstraintLayout. A view swapped between those ids would fail its lookup
   * with ClassCastException.
   */
  @NonNull
  public final AuthOptionView emailLogin;

  @NonNull
  public final AuthOptionView facebookLogin;

  /**
   * googleLog and googleLogin are separate ids bound to separate fields: an image view and a
   * rounded layout.
   */
  @NonNull
  public final AppCompatImageView googleLog;

  @NonNull
  public final RoundedConstraintLayout googleLogin;

  /**
   * A Guideline is still a View in the tree, so it must exist under the root like any other child
   * or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AuthOptionView mobileLogin;

  @NonNull
  public final AppCompatTextView moreButton;

  /**
   * progress_container is an app-wide id also used by auth_activity. This lookup searches only
   * this layout's tree, so there is no conflict.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ConstraintLayout termsTextContainer;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AuthOptionView vkLogin;

  /**
   * All parameters are positional. Several share a type, for example four AuthOptionView and two
   * AppCompatTextView values, so swapping two of them compiles but binds the wrong views. The
   * order must match the call in bind.
   */
  private AuthOptionsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView authLogoBig, @NonNull TextView authScreenTitle,
      @NonNull MaterialTextView buttonText, @NonNull NestedScrollView contentScroll,
      @NonNull ConstraintLayout contentView, @NonNull AuthOptionView emailLogin,
      @NonNull AuthOptionView facebookLogin, @NonNull AppCompatImageView googleLog,
      @NonNull RoundedConstraintLayout googleLogin, @NonNull Guideline guideline,
      @NonNull AuthOptionView mobileLogin, @NonNull AppCompatTextView moreButton,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout termsTextContainer,
      @NonNull AppCompatTextView termsTextView, @NonNull AuthOptionView vkLogin) {
    this.rootView = rootView;
    this.authLogoBig = authLogoBig;
    this.authScreenTitle = authScreenTitle;
    this.buttonText = buttonText;
    this.contentScroll = contentScroll;
    this.contentView = contentView;
    this.emailLogin = emailLogin;
    this.facebookLogin = facebookLogin;
    this.googleLog = googleLog;
    this.googleLogin = googleLogin;
    this.guideline = guideline;
    this.mobileLogin = mobileLogin;
    this.moreButton = moreButton;
    this.progressContainer = progressContainer;
    this.termsTextContainer = termsTextContainer;
    this.termsTextView = termsTextView;
    this.vkLogin = vkLogin;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.auth_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthOptionsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      // The lookups run in the same order as the fields. For example, if contentView is missing,
      // the block exits at that step, later ids such as emailLogin are never checked, and the
      // message names contentView.
      id = R.id.authLogoBig;
      AppCompatImageView authLogoBig = rootView.findViewById(id);
      if (authLogoBig == null) {
        break missingId;
      }

      id = R.id.auth_screen_title;
      TextView authScreenTitle = rootView.findViewById(id);
      if (authScreenTitle == null) {
        break missingId;
      }

      id = R.id.button_text;
      MaterialTextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      NestedScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as contentView and content_scroll. Each must match the
      // layout's id exactly, or the lookup returns null.
      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emailLogin;
      AuthOptionView emailLogin = rootView.findViewById(id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.facebookLogin;
      AuthOptionView facebookLogin = rootView.findViewById(id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.google_log;
      AppCompatImageView googleLog = rootView.findViewById(id);
      if (googleLog == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      // Typed as RoundedConstraintLayout rather than AuthOptionView. A view with this id of
      // another type throws ClassCastException here instead of being reported as missing.
      RoundedConstraintLayout googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mobileLogin;
      AuthOptionView mobileLogin = rootView.findViewById(id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatTextView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.terms_text_container;
      ConstraintLayout termsTextContainer = rootView.findViewById(id);
      if (termsTextContainer == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      AppCompatTextView termsTextView = rootView.findViewById(id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.vkLogin;
      AuthOptionView vkLogin = rootView.findViewById(id);
      if (vkLogin == null) {
        break missingId;
      }

      // The root cast happens last, so a FrameLayout type mismatch surfaces only after all sixteen
      // lookups succeed.
      return new AuthOptionsActivityBinding((FrameLayout) rootView, authLogoBig, authScreenTitle,
          buttonText, contentScroll, contentView, emailLogin, facebookLogin, googleLog, googleLogin,
          guideline, mobileLogin, moreButton, progressContainer, termsTextContainer, termsTextView,
          vkLogin);
    }
    // id holds whichever of the sixteen lookups broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
