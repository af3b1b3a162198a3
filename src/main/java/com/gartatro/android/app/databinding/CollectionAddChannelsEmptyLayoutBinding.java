/*
 * Binds the collection_add_channels_empty_layout layout, a ConstraintLayout holding a text view
 * for the empty-state message and a background view for an icon. Both inflate overloads end in
 * bind, which requires both children by id and throws a NullPointerException naming the first one
 * absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class CollectionAddChannelsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView emptyContentTextView;

  /**
   * Typed only as View, so any view class under icon_bg is accepted.
   */
  @NonNull
  public final View iconBg;

  private CollectionAddChannelsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView emptyContentTextView, @NonNull View iconBg) {
    this.rootView = rootView;
    this.emptyContentTextView = emptyContentTextView;
    this.iconBg = iconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAddChannelsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAddChannelsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is added to the parent below,
    // and only when asked.
    View root = inflater.inflate(R.layout.collection_add_channels_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAddChannelsEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_content_textView;
      MaterialTextView emptyContentTextView = rootView.findViewById(id);
      if (emptyContentTextView == null) {
        break missingId;
      }

      id = R.id.icon_bg;
      View iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // children were found.
      return new CollectionAddChannelsEmptyLayoutBinding((ConstraintLayout) rootView,
          emptyContentTextView, iconBg);
    }
    // If empty_content_textView is absent, icon_bg is never looked up and the message names
    // empty_content_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
