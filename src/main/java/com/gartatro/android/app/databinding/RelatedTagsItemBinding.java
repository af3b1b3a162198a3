/*
 * Binds the related_tags_item layout, whose root TextView is itself the only bound view.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class RelatedTagsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView postRelatedTitle;

  /**
   * Both arguments are the same object, so postRelatedTitle and getRoot refer to one view.
   */
  private RelatedTagsItemBinding(@NonNull TextView rootView, @NonNull TextView postRelatedTitle) {
    this.rootView = rootView;
    this.postRelatedTitle = postRelatedTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.related_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedTagsItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what rejects a null root, with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the root is not a TextView; no ID lookup is done
    // because the root itself is the bound view.
    TextView postRelatedTitle = (TextView) rootView;

    return new RelatedTagsItemBinding((TextView) rootView, postRelatedTitle);
  }
}
