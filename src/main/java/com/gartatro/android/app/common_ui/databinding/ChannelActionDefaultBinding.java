/*
 * Binds channel_action_default, whose single view is a RoundedTextView that is both the root and
 * the title. bind performs no id lookup; it casts the given view once for each role, so title and
 * getRoot return the same object.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.common_ui.R;
import com.gartatro.android.widgets.rounded_view.RoundedTextView;

public final class ChannelActionDefaultBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  /**
   * This is the same object as rootView, so setting its text or style changes the root view.
   */
  @NonNull
  public final RoundedTextView title;

  private ChannelActionDefaultBinding(@NonNull RoundedTextView rootView,
      @NonNull RoundedTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.channel_action_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionDefaultBinding bind(@NonNull View rootView) {
    // Only this null check guards bind, since no child is looked up. A root of another type fails
    // with ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedTextView title = (RoundedTextView) rootView;

    return new ChannelActionDefaultBinding((RoundedTextView) rootView, title);
  }
}
