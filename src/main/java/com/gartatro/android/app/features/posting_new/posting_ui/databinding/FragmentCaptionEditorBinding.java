/*
 * Binds the fragment_caption_editor layout to typed final fields. inflate builds the tree and
 * hands its root to bind, which resolves 11 required child IDs in a fixed order. bind then returns
 * a populated instance or throws on the first missing ID. The layout root is held twice: privately
 * as root behind getRoot, and publicly as rootView. Both refer to the same ConstraintLayout.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.gartatro.android.app.features.posting_new.posting_ui.R;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class FragmentCaptionEditorBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText captionText;

  @NonNull
  public final ScrollView captionTextContainer;

  @NonNull
  public final View editorBackground;

  @NonNull
  public final View editorDividerBottom;

  @NonNull
  public final View editorDividerTop;

  @NonNull
  public final MaterialTextView hashtagMentionTitle;

  /**
   * A public alias of the root, not a child found by ID; bind fills it from the root itself, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final FrameLayout suggestionsProgressBar;

  @NonNull
  public final GartatroToolbarView toolbar;

  @NonNull
  public final View userMentionBackground;

  @NonNull
  public final MaterialTextView userMentionTitle;

  /**
   * Callable only from bind, which passes the root cast twice, once as root and once as rootView.
   */
  private FragmentCaptionEditorBinding(@NonNull ConstraintLayout root, @NonNull EditText captionText,
      @NonNull ScrollView captionTextContainer, @NonNull View editorBackground,
      @NonNull View editorDividerBottom, @NonNull View editorDividerTop,
      @NonNull MaterialTextView hashtagMentionTitle, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView suggestionsList, @NonNull FrameLayout suggestionsProgressBar,
      @NonNull GartatroToolbarView toolbar, @NonNull View userMentionBackground,
      @NonNull MaterialTextView userMentionTitle) {
    this.root = root;
    this.captionText = captionText;
    this.captionTextContainer = captionTextContainer;
    this.editorBackground = editorBackground;
    this.editorDividerBottom = editorDividerBottom;
    this.editorDividerTop = editorDividerTop;
    this.hashtagMentionTitle = hashtagMentionTitle;
    this.rootView = rootView;
    this.suggestionsList = suggestionsList;
    this.suggestionsProgressBar = suggestionsProgressBar;
    this.toolbar = toolbar;
    this.userMentionBackground = userMentionBackground;
    this.userMentionTitle = userMentionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCaptionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, so bind
    // always receives that root. A true attachToParent with a null parent would dereference null
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_caption_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptionEditorBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its ID in id before searching, so breaking out leaves the missing ID
    // available for the error message below.
    missingId: {
      id = R.id.caption_text;
      EditText captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.caption_text_container;
      ScrollView captionTextContainer = rootView.findViewById(id);
      if (captionTextContainer == null) {
        break missingId;
      }

      id = R.id.editor_background;
      View editorBackground = rootView.findViewById(id);
      if (editorBackground == null) {
        break missingId;
      }

      id = R.id.editor_divider_bottom;
      View editorDividerBottom = rootView.findViewById(id);
      if (editorDividerBottom == null) {
        break missingId;
      }

      id = R.id.editor_divider_top;
      View editorDividerTop = rootView.findViewById(id);
      if (editorDividerTop == null) {
        break missingId;
      }

      id = R.id.hashtag_mention_title;
      MaterialTextView hashtagMentionTitle = rootView.findViewById(id);
      if (hashtagMentionTitle == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. If the first six lookups succeed and
      // the root is not a ConstraintLayout, ClassCastException is thrown before the last five IDs
      // are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = rootView.findViewById(id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestions_progress_bar;
      FrameLayout suggestionsProgressBar = rootView.findViewById(id);
      if (suggestionsProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_mention_background;
      View userMentionBackground = rootView.findViewById(id);
      if (userMentionBackground == null) {
        break missingId;
      }

      id = R.id.user_mention_title;
      MaterialTextView userMentionTitle = rootView.findViewById(id);
      if (userMentionTitle == null) {
        break missingId;
      }

      // The first argument is a second cast of the same root, so root and rootView end up equal by
      // reference.
      return new FragmentCaptionEditorBinding((ConstraintLayout) rootView, captionText,
          captionTextContainer, editorBackground, editorDividerBottom, editorDividerTop,
          hashtagMentionTitle, rootView1, suggestionsList, suggestionsProgressBar, toolbar,
          userMentionBackground, userMentionTitle);
    }
    // Example: a layout without user_mention_title passes ten checks, leaves id at
    // R.id.user_mention_title, and throws with a message ending in id/user_mention_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
