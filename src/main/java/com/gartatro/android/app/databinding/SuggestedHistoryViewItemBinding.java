/*
 * Wraps a suggested-history item layout whose root is a FrameLayout and keeps a typed reference to
 * its suggestion_text TextView. Both inflate overloads build the view tree and pass its root to
 * bind. bind does the single lookup and either returns the binding or throws when that view is
 * absent.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class SuggestedHistoryViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView suggestionText;

  private SuggestedHistoryViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedHistoryViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is set, so parent only supplies
    // layout params here. The explicit addView below does the attaching, and a true flag with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.suggested_history_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedHistoryViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestion_text;
      TextView suggestionText = rootView.findViewById(id);
      if (suggestionText == null) {
        break missingId;
      }

      return new SuggestedHistoryViewItemBinding((FrameLayout) rootView, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
