/*
 * Binds a layout made of one EditText, so the root and the feedback field are the same view and
 * reading text from feedback reads the root. bind does only a null check and a cast. inflate
 * returns the binding whether or not it adds the view to parent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText feedback;

  private FeedbackActivityBinding(@NonNull EditText rootView, @NonNull EditText feedback) {
    this.rootView = rootView;
    this.feedback = feedback;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id, so a root of any other class throws ClassCastException here.
    EditText feedback = (EditText) rootView;

    return new FeedbackActivityBinding((EditText) rootView, feedback);
  }
}
