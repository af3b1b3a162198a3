/*
 * Binds the counter_view layout to typed fields: a RelativeLayout root with two MaterialTextView
 * children for a title and a value. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by id and builds an immutable holder. bind can also wrap a root
 * that was inflated elsewhere.
 */
package com.gartatro.android.app.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.common_ui.R;

public final class CounterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView counterTitle;

  @NonNull
  public final MaterialTextView counterValue;

  private CounterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView counterTitle, @NonNull MaterialTextView counterValue) {
    this.rootView = rootView;
    this.counterTitle = counterTitle;
    this.counterValue = counterValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a non-null
    // parent still supplies layout params; the explicit addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.counter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterViewBinding bind(@NonNull View rootView) {
    // When a required view is absent, id holds the one that was not found.
    int id;
    // A break leaves this block with id still set to the lookup that failed. The return is skipped
    // and control falls to the error path below.
    missingId: {
      id = R.id.counter_title;
      MaterialTextView counterTitle = rootView.findViewById(id);
      if (counterTitle == null) {
        break missingId;
      }

      id = R.id.counter_value;
      MaterialTextView counterValue = rootView.findViewById(id);
      if (counterValue == null) {
        break missingId;
      }

      return new CounterViewBinding((RelativeLayout) rootView, counterTitle, counterValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing value view gives a message ending in id/counter_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
