/*
 * Binds the comment_edit_fragment layout to typed fields: inflate builds the view tree, bind looks
 * up each required child by id, and the private constructor stores the results. bind checks the
 * children in a fixed order and stops at the first absent one, turning its id into a resource name
 * for the thrown NullPointerException. The root must be a CoordinatorLayout, since it is both
 * returned by getRoot and exposed again as dialogRootView.
 */
package com.gartatro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.R;

public final class CommentEditFragmentBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; the trailing underscore keeps it apart from
   * the public rootView field, which is a nested child.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView commentMaxSymbolsEntered;

  @NonNull
  public final TextView commentReplyCancelAction;

  @NonNull
  public final TextView commentReplyTitle;

  @NonNull
  public final Group commentReplyToGroup;

  @NonNull
  public final TextView commentReplyUser;

  @NonNull
  public final EditText commentText;

  /**
   * Same object as rootView_, taken by casting the root rather than by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout dialogRootView;

  @NonNull
  public final View editorBackground;

  @NonNull
  public final View editorDivider;

  @NonNull
  public final Guideline editorGuideline;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The ConstraintLayout child with id root_view, not the layout's top view; getRoot returns
   * rootView_ instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sendActionButton;

  @NonNull
  public final ConstraintLayout suggestionsContainer;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final TextView suggestionsListTitle;

  @NonNull
  public final AppCompatImageView userMention;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommentEditFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView commentMaxSymbolsEntered, @NonNull TextView commentReplyCancelAction,
      @NonNull TextView commentReplyTitle, @NonNull Group commentReplyToGroup,
      @NonNull TextView commentReplyUser, @NonNull EditText commentText,
      @NonNull CoordinatorLayout dialogRootView, @NonNull View editorBackground,
      @NonNull View editorDivider, @NonNull Guideline editorGuideline,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout rootView2,
      @NonNull AppCompatImageView sendActionButton, @NonNull ConstraintLayout suggestionsContainer,
      @NonNull RecyclerView suggestionsList, @NonNull TextView suggestionsListTitle,
      @NonNull AppCompatImageView userMention) {
    this.rootView_ = rootView;
    this.commentMaxSymbolsEntered = commentMaxSymbolsEntered;
    this.commentReplyCancelAction = commentReplyCancelAction;
    this.commentReplyTitle = commentReplyTitle;
    this.commentReplyToGroup = commentReplyToGroup;
    this.commentReplyUser = commentReplyUser;
    this.commentText = commentText;
    this.dialogRootView = dialogRootView;
    this.editorBackground = editorBackground;
    this.editorDivider = editorDivider;
    this.editorGuideline = editorGuideline;
    this.progressBar = progressBar;
    this.rootView = rootView2;
    this.sendActionButton = sendActionButton;
    this.suggestionsContainer = suggestionsContainer;
    this.suggestionsList = suggestionsList;
    this.suggestionsListTitle = suggestionsListTitle;
    this.userMention = userMention;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommentEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is available to build the root's layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build the root's layout params from it;
    // attaching is always left false here and done by hand below, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.comment_edit_fragment, parent, false);
    // With attachToParent true, a null parent throws NullPointerException on addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentEditFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each findViewById so that a break
    // leaves it naming the child that was missing.
    int id;
    // Labeled block: any missing child breaks out to the throw below, and reaching the return
    // means every required child was found.
    missingId: {
      id = R.id.comment_max_symbols_entered;
      TextView commentMaxSymbolsEntered = rootView.findViewById(id);
      if (commentMaxSymbolsEntered == null) {
        break missingId;
      }

      id = R.id.comment_reply_cancel_action;
      TextView commentReplyCancelAction = rootView.findViewById(id);
      if (commentReplyCancelAction == null) {
        break missingId;
      }

      id = R.id.comment_reply_title;
      TextView commentReplyTitle = rootView.findViewById(id);
      if (commentReplyTitle == null) {
        break missingId;
      }

      id = R.id.comment_reply_to_group;
      Group commentReplyToGroup = rootView.findViewById(id);
      if (commentReplyToGroup == null) {
        break missingId;
      }

      id = R.id.comment_reply_user;
      TextView commentReplyUser = rootView.findViewById(id);
      if (commentReplyUser == null) {
        break missingId;
      }

      id = R.id.comment_text;
      EditText commentText = rootView.findViewById(id);
      if (commentText == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException rather than with
      // the missing-id error.
      CoordinatorLayout dialogRootView = (CoordinatorLayout) rootView;

      id = R.id.editor_background;
      View editorBackground = rootView.findViewById(id);
      if (editorBackground == null) {
        break missingId;
      }

      id = R.id.editor_divider;
      View editorDivider = rootView.findViewById(id);
      if (editorDivider == null) {
        break missingId;
      }

      id = R.id.editor_guideline;
      Guideline editorGuideline = rootView.findViewById(id);
      if (editorGuideline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.send_action_button;
      AppCompatImageView sendActionButton = rootView.findViewById(id);
      if (sendActionButton == null) {
        break missingId;
      }

      id = R.id.suggestions_container;
      ConstraintLayout suggestionsContainer = rootView.findViewById(id);
      if (suggestionsContainer == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = rootView.findViewById(id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestions_list_title;
      TextView suggestionsListTitle = rootView.findViewById(id);
      if (suggestionsListTitle == null) {
        break missingId;
      }

      id = R.id.user_mention;
      AppCompatImageView userMention = rootView.findViewById(id);
      if (userMention == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the top view comes first, and rootView2 becomes
      // the public rootView field.
      return new CommentEditFragmentBinding((CoordinatorLayout) rootView, commentMaxSymbolsEntered,
          commentReplyCancelAction, commentReplyTitle, commentReplyToGroup, commentReplyUser,
          commentText, dialogRootView, editorBackground, editorDivider, editorGuideline,
          progressBar, rootView2, sendActionButton, suggestionsContainer, suggestionsList,
          suggestionsListTitle, userMention);
    }
    // Only reached by a break, with id still holding the failing lookup; for example, if
    // comment_reply_title is absent, the first two lookups pass, id is R.id.comment_reply_title,
    // and getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
