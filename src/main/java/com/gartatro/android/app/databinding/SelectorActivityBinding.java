/*
 * Binds the selector screen layout, a RelativeLayout root holding a RecyclerView for content, a
 * ProgressBar and a Toolbar. The inflate overloads create the tree and hand it to bind. bind
 * resolves the three children by id and returns a binding only when all of them exist.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;

public final class SelectorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Toolbar toolbar;

  private SelectorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentView, @NonNull ProgressBar progressView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not given to the inflater. The root is added to the parent by
    // hand afterwards, which fails with a NullPointerException if parent is null and the flag is
    // true.
    View root = inflater.inflate(R.layout.selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so the code after the block always reports the
    // most recent, failed id. Lookup order is content view, progress bar, toolbar.
    missingId: {
      id = R.id.contentView;
      RecyclerView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding keeps the root as a RelativeLayout, so a layout with a different root type
      // throws a ClassCastException at this cast.
      return new SelectorActivityBinding((RelativeLayout) rootView, contentView, progressView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
