/*
 * Binds the suggested-post item layout, pairing its RelativeLayout root with a single
 * suggestion_text TextView. It has the same shape as the history item binding but uses a different
 * layout and root type, so the two are not interchangeable even though both expose suggestionText.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class SuggestedPostViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView suggestionText;

  private SuggestedPostViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedPostViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not turned into layout params, so a
    // caller adding the view later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedPostViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggested_post_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedPostViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.suggestion_text;
      TextView suggestionText = rootView.findViewById(id);
      // A missing suggestion_text means the layout does not match this class, and bind throws
      // rather than returning a binding with a null field.
      if (suggestionText == null) {
        break missingId;
      }

      return new SuggestedPostViewItemBinding((RelativeLayout) rootView, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
