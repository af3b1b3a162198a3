/*
 * Binds the collection_channels_empty_layout layout, a ConstraintLayout holding an add-channels
 * button, an empty-state text view and an icon background view. bind checks the three ids in that
 * order and returns a binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. The inflate overloads only inflate and then delegate to bind.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class CollectionChannelsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Requested as MaterialButton, so a view of another class under add_channels_action throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton addChannelsAction;

  @NonNull
  public final MaterialTextView emptyContentTextView;

  @NonNull
  public final View iconBg;

  private CollectionChannelsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addChannelsAction,
      @NonNull MaterialTextView emptyContentTextView, @NonNull View iconBg) {
    this.rootView = rootView;
    this.addChannelsAction = addChannelsAction;
    this.emptyContentTextView = emptyContentTextView;
    this.iconBg = iconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionChannelsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionChannelsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it for the root's layout params without attaching;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.collection_channels_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionChannelsEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.add_channels_action;
      MaterialButton addChannelsAction = rootView.findViewById(id);
      if (addChannelsAction == null) {
        break missingId;
      }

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

      return new CollectionChannelsEmptyLayoutBinding((ConstraintLayout) rootView, addChannelsAction,
          emptyContentTextView, iconBg);
    }
    // Example: a layout with the button and icon_bg but no empty_content_textView stops at the
    // second lookup, so the message names empty_content_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
