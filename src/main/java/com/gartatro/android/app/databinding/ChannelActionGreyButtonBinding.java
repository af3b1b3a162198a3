/*
 * Binds channel_action_grey_button and exposes only its MaterialTextView root. Unlike the blue and
 * red button bindings, it has no title field, so text is set through getRoot().
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.R;

public final class ChannelActionGreyButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ChannelActionGreyButtonBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionGreyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionGreyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects; attaching, when asked,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_action_grey_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionGreyButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's top element is not a
    // MaterialTextView.
    return new ChannelActionGreyButtonBinding((MaterialTextView) rootView);
  }
}
