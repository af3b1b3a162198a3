/*
 * Binds the suggestions search screen: a ConstraintLayout root containing a back button, a
 * back-to-top view, a search EditText, a full-screen progress view and a RecyclerView. bind checks
 * the five children in order and builds the binding only if all exist; otherwise it throws naming
 * the first missing id. The root is exposed twice, through getRoot and through the public root
 * field, and both refer to the same object.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.common_views.FullScreenProgressView;

public final class SuggestionsSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View backToTopView;

  @NonNull
  public final AppCompatEditText greySearchEditText;

  @NonNull
  public final FullScreenProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  private SuggestionsSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull View backToTopView,
      @NonNull AppCompatEditText greySearchEditText, @NonNull FullScreenProgressView progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backToTopView = backToTopView;
    this.greySearchEditText = greySearchEditText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionsSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method, not the inflater, decides whether to add the view.
    // parent must be non-null when attachToParent is true, or addView below throws.
    View root = inflater.inflate(R.layout.suggestions_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionsSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class in the layout satisfies this lookup; only absence
      // fails.
      id = R.id.backToTopView;
      View backToTopView = rootView.findViewById(id);
      if (backToTopView == null) {
        break missingId;
      }

      id = R.id.grey_search_edit_text;
      AppCompatEditText greySearchEditText = rootView.findViewById(id);
      if (greySearchEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FullScreenProgressView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it adds no missing-view case. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the same cast is repeated in
      // the constructor call.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SuggestionsSearchActivityBinding((ConstraintLayout) rootView, backButton,
          backToTopView, greySearchEditText, progressBar, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
