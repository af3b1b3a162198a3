/*
 * Gives typed access to the twelve views of the introduction_info_item_view layout under a
 * ConstraintLayout root. They are three image views, five MaterialTextViews, a
 * RoundedConstraintLayout, a FrameLayout and two nested ConstraintLayouts. inflate builds the tree
 * from the layout, and bind resolves each id in the order the fields are declared, creating the
 * holder only once all twelve are found. The first unresolved id ends the search and is named in a
 * NullPointerException. A layout that drops or renames one of these views therefore fails at bind
 * time, not at first use.
 */
package com.gartatro.android.app.databinding;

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
import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class IntroductionInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImg;

  @NonNull
  public final MaterialTextView buttonText;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * googleLog and googleLogin are separate ids, R.id.google_log and R.id.google_login, that differ
   * only in their endings; bind looks up googleLog first.
   */
  @NonNull
  public final AppCompatImageView googleLog;

  @NonNull
  public final RoundedConstraintLayout googleLogin;

  @NonNull
  public final MaterialTextView moreButton;

  @NonNull
  public final AppCompatImageView overlayImg;

  @NonNull
  public final MaterialTextView screenSubTitle;

  @NonNull
  public final MaterialTextView screenTitle;

  @NonNull
  public final FrameLayout seeMoreOptions;

  @NonNull
  public final ConstraintLayout termsTextContainer;

  @NonNull
  public final MaterialTextView termsTextView;

  /**
   * Parameters must follow the order bind passes them; several share the type MaterialTextView or
   * AppCompatImageView, so a swap would compile but bind the wrong view.
   */
  private IntroductionInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImg, @NonNull MaterialTextView buttonText,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView googleLog,
      @NonNull RoundedConstraintLayout googleLogin, @NonNull MaterialTextView moreButton,
      @NonNull AppCompatImageView overlayImg, @NonNull MaterialTextView screenSubTitle,
      @NonNull MaterialTextView screenTitle, @NonNull FrameLayout seeMoreOptions,
      @NonNull ConstraintLayout termsTextContainer, @NonNull MaterialTextView termsTextView) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.buttonText = buttonText;
    this.contentContainer = contentContainer;
    this.googleLog = googleLog;
    this.googleLogin = googleLogin;
    this.moreButton = moreButton;
    this.overlayImg = overlayImg;
    this.screenSubTitle = screenSubTitle;
    this.screenTitle = screenTitle;
    this.seeMoreOptions = seeMoreOptions;
    this.termsTextContainer = termsTextContainer;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductionInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductionInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.introduction_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductionInfoItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.background_img;
      AppCompatImageView backgroundImg = rootView.findViewById(id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.button_text;
      MaterialTextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.google_log;
      AppCompatImageView googleLog = rootView.findViewById(id);
      if (googleLog == null) {
        break missingId;
      }

      // findViewById returns a generic View type that is cast on assignment, so a view at
      // google_login that is not a RoundedConstraintLayout throws ClassCastException here instead
      // of breaking out with its id.
      id = R.id.google_login;
      RoundedConstraintLayout googleLogin = rootView.findViewById(id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.more_button;
      MaterialTextView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.overlay_img;
      AppCompatImageView overlayImg = rootView.findViewById(id);
      if (overlayImg == null) {
        break missingId;
      }

      id = R.id.screen_sub_title;
      MaterialTextView screenSubTitle = rootView.findViewById(id);
      if (screenSubTitle == null) {
        break missingId;
      }

      id = R.id.screen_title;
      MaterialTextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.see_more_options;
      FrameLayout seeMoreOptions = rootView.findViewById(id);
      if (seeMoreOptions == null) {
        break missingId;
      }

      id = R.id.terms_text_container;
      ConstraintLayout termsTextContainer = rootView.findViewById(id);
      if (termsTextContainer == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake_case ids above, so the layout must declare it
      // exactly as termsTextView.
      id = R.id.termsTextView;
      MaterialTextView termsTextView = rootView.findViewById(id);
      if (termsTextView == null) {
        break missingId;
      }

      // The twelve locals are passed in declaration order, matching the constructor parameters one
      // for one.
      return new IntroductionInfoItemViewBinding((ConstraintLayout) rootView, backgroundImg,
          buttonText, contentContainer, googleLog, googleLogin, moreButton, overlayImg,
          screenSubTitle, screenTitle, seeMoreOptions, termsTextContainer, termsTextView);
    }
    // Example: with a layout lacking see_more_options, nine lookups succeed, the tenth breaks, and
    // the message ends in id/see_more_options; terms_text_container and termsTextView are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
