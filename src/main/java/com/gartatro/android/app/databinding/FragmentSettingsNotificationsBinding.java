/*
 * Gives typed access to the fragment_settings_notifications tree: a ConstraintLayout root with
 * seven SettingsFieldView rows, a GartatroToolbarView and an included progress view. inflate
 * builds the tree and ends in bind, which looks up nine children by id in order and constructs the
 * object only when every lookup succeeds. The progress view is the one child not kept as a view:
 * bind wraps it in a FullscreenProgressSecondaryViewBinding and the field holds that binding.
 */
package com.gartatro.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartatro.android.app.R;
import com.gartatro.android.app.common_ui.databinding.FullscreenProgressSecondaryViewBinding;
import com.gartatro.android.app.features.profile.settings.SettingsFieldView;
import com.gartatro.android.toolbar.GartatroToolbarView;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsFieldView channelSharedNewPost;

  @NonNull
  public final SettingsFieldView commentYourPost;

  @NonNull
  public final SettingsFieldView likeYourPost;

  @NonNull
  public final SettingsFieldView periodicReminders;

  /**
   * Unlike the other fields this holds a FullscreenProgressSecondaryViewBinding built by bind from
   * the view with id progressView, not the view itself.
   */
  @NonNull
  public final FullscreenProgressSecondaryViewBinding progressView;

  @NonNull
  public final SettingsFieldView shareYourPost;

  @NonNull
  public final SettingsFieldView startFollowYou;

  @NonNull
  public final GartatroToolbarView toolbar;

  @NonNull
  public final SettingsFieldView youMentioned;

  private FragmentSettingsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsFieldView channelSharedNewPost, @NonNull SettingsFieldView commentYourPost,
      @NonNull SettingsFieldView likeYourPost, @NonNull SettingsFieldView periodicReminders,
      @NonNull FullscreenProgressSecondaryViewBinding progressView,
      @NonNull SettingsFieldView shareYourPost, @NonNull SettingsFieldView startFollowYou,
      @NonNull GartatroToolbarView toolbar, @NonNull SettingsFieldView youMentioned) {
    this.rootView = rootView;
    this.channelSharedNewPost = channelSharedNewPost;
    this.commentYourPost = commentYourPost;
    this.likeYourPost = likeYourPost;
    this.periodicReminders = periodicReminders;
    this.progressView = progressView;
    this.shareYourPost = shareYourPost;
    this.startFollowYou = startFollowYou;
    this.toolbar = toolbar;
    this.youMentioned = youMentioned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view for bind; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Lookups go in the order written; if like_your_post is the first absent id, the message names
    // it and periodic_reminders, progressView and the rest are never searched.
    missingId: {
      id = R.id.channel_shared_new_post;
      SettingsFieldView channelSharedNewPost = rootView.findViewById(id);
      if (channelSharedNewPost == null) {
        break missingId;
      }

      id = R.id.comment_your_post;
      SettingsFieldView commentYourPost = rootView.findViewById(id);
      if (commentYourPost == null) {
        break missingId;
      }

      id = R.id.like_your_post;
      SettingsFieldView likeYourPost = rootView.findViewById(id);
      if (likeYourPost == null) {
        break missingId;
      }

      id = R.id.periodic_reminders;
      SettingsFieldView periodicReminders = rootView.findViewById(id);
      if (periodicReminders == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Looked up as a plain View because only its presence is checked here; the view is handed to
      // the nested binding next.
      View progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind runs before share_your_post, start_follow_you, toolbar and you_mentioned
      // are checked, so it is called even when one of those turns out missing and the method
      // throws.
      FullscreenProgressSecondaryViewBinding binding_progressView = FullscreenProgressSecondaryViewBinding.bind(progressView);

      id = R.id.share_your_post;
      SettingsFieldView shareYourPost = rootView.findViewById(id);
      if (shareYourPost == null) {
        break missingId;
      }

      id = R.id.start_follow_you;
      SettingsFieldView startFollowYou = rootView.findViewById(id);
      if (startFollowYou == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GartatroToolbarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.you_mentioned;
      SettingsFieldView youMentioned = rootView.findViewById(id);
      if (youMentioned == null) {
        break missingId;
      }

      // The root is cast only now, after nine successful lookups; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view message.
      return new FragmentSettingsNotificationsBinding((ConstraintLayout) rootView,
          channelSharedNewPost, commentYourPost, likeYourPost, periodicReminders,
          binding_progressView, shareYourPost, startFollowYou, toolbar, youMentioned);
    }
    // getResourceName turns the id of the failed lookup into its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
