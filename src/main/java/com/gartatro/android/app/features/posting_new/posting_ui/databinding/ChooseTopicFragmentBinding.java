/*
 * Binds the choose-topic layout's views to typed fields. inflate loads the layout and passes its
 * root to bind, which looks up each required child by id. bind then either builds the binding or
 * throws an error naming the first id it could not find. The root must be a CoordinatorLayout,
 * because bind casts it twice: once as the root and once as dialogRootView. Callers read the final
 * fields directly, and no view is looked up again after bind.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class ChooseTopicFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout dialogContentView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * searching by id.
   */
  @NonNull
  public final CoordinatorLayout dialogRootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView hint;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ChooseTopicFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout dialogContentView,
      @NonNull CoordinatorLayout dialogRootView, @NonNull View divider,
      @NonNull MaterialTextView hint, @NonNull MaterialTextView title,
      @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogContentView = dialogContentView;
    this.dialogRootView = dialogRootView;
    this.divider = divider;
    this.hint = hint;
    this.title = title;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.choose_topic_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopicFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching. For example, if close_button is found but
    // dialog_content_view is not, id still equals R.id.dialog_content_view at the break, and the
    // message names that view.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_content_view;
      ConstraintLayout dialogContentView = rootView.findViewById(id);
      if (dialogContentView == null) {
        break missingId;
      }

      // A root of any other type fails here with a ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout dialogRootView = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint;
      MaterialTextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      return new ChooseTopicFragmentBinding((CoordinatorLayout) rootView, closeButton,
          dialogContentView, dialogRootView, divider, hint, title, topicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
