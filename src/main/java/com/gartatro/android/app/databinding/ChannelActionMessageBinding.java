/*
 * Binds channel_action_message, whose only view is a RoundedTextView root. bind checks for null
 * and casts, and looks up no ids.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ChannelActionMessageBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ChannelActionMessageBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so bind receives the layout root; adding it to parent
    // on request needs parent to be non-null.
    View root = inflater.inflate(R.layout.channel_action_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionMessageBinding bind(@NonNull View rootView) {
    // Only a null root is checked; a root of another type fails with ClassCastException in the
    // cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelActionMessageBinding((RoundedTextView) rootView);
  }
}
