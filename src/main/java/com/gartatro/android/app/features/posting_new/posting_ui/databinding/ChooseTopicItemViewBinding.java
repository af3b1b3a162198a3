/*
 * Binds the topic list item layout, rooted in a ConstraintLayout, to its check mark and title
 * views. inflate loads the layout, and bind finds both children by id, then returns the binding or
 * throws an error naming the first id it did not find.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;

public final class ChooseTopicItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final MaterialTextView title;

  /**
   * Reached only through bind, so both children are already known to be non-null here.
   */
  private ChooseTopicItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkMark, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens afterwards. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.choose_topic_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopicItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // check_mark is searched before title, so if both are absent the error names check_mark only.
    missingId: {
      id = R.id.check_mark;
      AppCompatImageView checkMark = rootView.findViewById(id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ChooseTopicItemViewBinding((ConstraintLayout) rootView, checkMark, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
