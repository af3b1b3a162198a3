/*
 * Binds big_button_view, whose root is a RoundedConstraintLayout holding an image, a text view and
 * a BorderedCover. inflate produces the detached layout root, optionally attaches it, and hands it
 * to bind. bind resolves the three children by id in a fixed order, stops at the first one absent
 * and reports it by resource name. The root is also exposed as bigButtonRoot.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.bordered_view.BorderedCover;
import com.gartatro.android.widgets.rounded_view.RoundedConstraintLayout;

public final class BigButtonViewBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bigButtonImage;

  /**
   * This is the same object as rootView and getRoot. It is the layout root cast to its type rather
   * than a looked-up child, so it can never trigger the missing-view error.
   */
  @NonNull
  public final RoundedConstraintLayout bigButtonRoot;

  @NonNull
  public final MaterialTextView bigButtonText;

  @NonNull
  public final BorderedCover rippleCover;

  private BigButtonViewBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull AppCompatImageView bigButtonImage,
      @NonNull RoundedConstraintLayout bigButtonRoot, @NonNull MaterialTextView bigButtonText,
      @NonNull BorderedCover rippleCover) {
    this.rootView = rootView;
    this.bigButtonImage = bigButtonImage;
    this.bigButtonRoot = bigButtonRoot;
    this.bigButtonText = bigButtonText;
    this.rippleCover = rippleCover;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params apply without attaching.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.big_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the shared error path pointing
    // at the first absent view. For example, if big_button_text is absent, the message names that
    // resource and rippleCover is never searched.
    missingId: {
      id = R.id.big_button_image;
      AppCompatImageView bigButtonImage = rootView.findViewById(id);
      if (bigButtonImage == null) {
        break missingId;
      }

      // No id is set for this step because the root needs no lookup. A root of another type fails
      // with ClassCastException rather than the missing-view message.
      RoundedConstraintLayout bigButtonRoot = (RoundedConstraintLayout) rootView;

      id = R.id.big_button_text;
      MaterialTextView bigButtonText = rootView.findViewById(id);
      if (bigButtonText == null) {
        break missingId;
      }

      id = R.id.rippleCover;
      BorderedCover rippleCover = rootView.findViewById(id);
      if (rippleCover == null) {
        break missingId;
      }

      return new BigButtonViewBinding((RoundedConstraintLayout) rootView, bigButtonImage,
          bigButtonRoot, bigButtonText, rippleCover);
    }
    // getResourceName turns the integer id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
