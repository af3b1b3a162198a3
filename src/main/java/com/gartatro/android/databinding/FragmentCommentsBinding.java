/*
 * Binds the fragment_comments layout: a CoordinatorLayout root holding the comments list, a
 * progress bar, a drag anchor and an editor area with text, send and mention views. inflate builds
 * the tree, bind finds each required child by id in a fixed order, and the private constructor
 * stores them. The first child not found ends bind with a NullPointerException naming its
 * resource, so the layout and these ids must stay in step.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;
import com.gartatro.android.widgets.rounded_view.RoundedRelativeLayout;

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * Same object as the root returned by getRoot, obtained by casting rather than by id.
   */
  @NonNull
  public final CoordinatorLayout dialogRootView;

  @NonNull
  public final RoundedRelativeLayout dragAnchor;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final View editorPlaceholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatImageView userMention;

  /**
   * Private, so every instance comes through bind with all views already checked for null.
   */
  private FragmentCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout commentsLayout, @NonNull RecyclerView commentsList,
      @NonNull CoordinatorLayout dialogRootView, @NonNull RoundedRelativeLayout dragAnchor,
      @NonNull ConstraintLayout editorContainer, @NonNull View editorPlaceholder,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView send, @NonNull TextView text,
      @NonNull AppCompatImageView userMention) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.commentsList = commentsList;
    this.dialogRootView = dialogRootView;
    this.dragAnchor = dragAnchor;
    this.editorContainer = editorContainer;
    this.editorPlaceholder = editorPlaceholder;
    this.progressBar = progressBar;
    this.send = send;
    this.text = text;
    this.userMention = userMention;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches here, so the result is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    // Manual attach needs a non-null parent; inflate(inflater) passes null with false, so it never
    // reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; because it is assigned before each findViewById, its value after
    // a break is the missing child's id.
    int id;
    missingId: {
      id = R.id.comments_layout;
      LinearLayout commentsLayout = rootView.findViewById(id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = rootView.findViewById(id);
      if (commentsList == null) {
        break missingId;
      }

      // The root cast happens between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException once comments_layout and comments_list have been found.
      CoordinatorLayout dialogRootView = (CoordinatorLayout) rootView;

      id = R.id.drag_anchor;
      RoundedRelativeLayout dragAnchor = rootView.findViewById(id);
      if (dragAnchor == null) {
        break missingId;
      }

      id = R.id.editor_container;
      ConstraintLayout editorContainer = rootView.findViewById(id);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.editor_placeholder;
      View editorPlaceholder = rootView.findViewById(id);
      if (editorPlaceholder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_mention;
      AppCompatImageView userMention = rootView.findViewById(id);
      if (userMention == null) {
        break missingId;
      }

      return new FragmentCommentsBinding((CoordinatorLayout) rootView, commentsLayout, commentsList,
          dialogRootView, dragAnchor, editorContainer, editorPlaceholder, progressBar, send, text,
          userMention);
    }
    // Only reached by a break; for example, if drag_anchor is absent, the first two lookups and
    // the cast pass, id stays R.id.drag_anchor, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
