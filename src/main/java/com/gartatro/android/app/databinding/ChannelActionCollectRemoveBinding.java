/*
 * Binds channel_action_collect_remove, a layout whose only view is its RoundedTextView root. With
 * no child fields, bind has just two ways to fail: a null root or a root of the wrong type.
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

public final class ChannelActionCollectRemoveBinding implements ViewBinding {
  @NonNull
  private final RoundedTextView rootView;

  private ChannelActionCollectRemoveBinding(@NonNull RoundedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActionCollectRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActionCollectRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root for bind; attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_action_collect_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActionCollectRemoveBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, so the cast below only ever sees a real
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChannelActionCollectRemoveBinding((RoundedTextView) rootView);
  }
}
