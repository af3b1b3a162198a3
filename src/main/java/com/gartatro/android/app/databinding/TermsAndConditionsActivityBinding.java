/*
 * Binds the terms-and-conditions screen, whose ConstraintLayout root must contain eleven children.
 * These are three MaterialButtons, two MaterialTextViews, and one each of LinearLayout,
 * ScrollView, TextView, Guideline, nested ConstraintLayout and ProgressBar. inflate creates the
 * tree and optionally attaches it, then bind walks the eleven ids in a fixed order. The binding
 * exists only when every id resolves, so any field read from an instance is non-null. Because
 * several children share a type, the field names are the only way to tell them apart.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class TermsAndConditionsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final MaterialButton downloadPdfButton;

  /**
   * Guideline is bound like every other child, so removing it from the layout breaks bind even if
   * no code reads this field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A nested ConstraintLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton options;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  private TermsAndConditionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull LinearLayout actionsContainer,
      @NonNull ScrollView contentScroll, @NonNull TextView contentView,
      @NonNull MaterialButton downloadPdfButton, @NonNull Guideline guideline,
      @NonNull ConstraintLayout header, @NonNull MaterialTextView message,
      @NonNull MaterialButton options, @NonNull ProgressBar progress,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.actionsContainer = actionsContainer;
    this.contentScroll = contentScroll;
    this.contentView = contentView;
    this.downloadPdfButton = downloadPdfButton;
    this.guideline = guideline;
    this.header = header;
    this.message = message;
    this.options = options;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams apply to the root
    // while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.terms_and_conditions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eleven lookups run in this order and each overwrites id first. A layout lacking both
      // content_view and title reports only content_view, since the search stops at the first
      // null.
      id = R.id.accept_button;
      MaterialButton acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.actions_container;
      LinearLayout actionsContainer = rootView.findViewById(id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.content_scroll;
      ScrollView contentScroll = rootView.findViewById(id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.download_pdf_button;
      MaterialButton downloadPdfButton = rootView.findViewById(id);
      if (downloadPdfButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.options;
      MaterialButton options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fixes the root type: the layout must have a ConstraintLayout at its top, or this
      // throws ClassCastException after all eleven lookups succeeded.
      return new TermsAndConditionsActivityBinding((ConstraintLayout) rootView, acceptButton,
          actionsContainer, contentScroll, contentView, downloadPdfButton, guideline, header,
          message, options, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No instance has been built when this runs, so callers get either a complete binding or this
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
