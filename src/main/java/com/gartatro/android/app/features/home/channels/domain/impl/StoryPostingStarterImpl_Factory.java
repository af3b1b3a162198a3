/*
 * Supplies StoryPostingStarterImpl instances built from an ActivityNavigator and a
 * PostingLauncher. The factory keeps only their providers. Each get() resolves the navigator first
 * and then the launcher, and newInstance passes both to the starter's constructor, so every call
 * yields a new starter.
 */
package com.gartatro.android.app.features.home.channels.domain.impl;

import com.gartatro.android.app.features.posting_new.posting_ui.domain.PostingLauncher;
import com.gartatro.android.navigation.ActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryPostingStarterImpl_Factory implements Factory<StoryPostingStarterImpl> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<PostingLauncher> postingLauncherProvider;

  public StoryPostingStarterImpl_Factory(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<PostingLauncher> postingLauncherProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.postingLauncherProvider = postingLauncherProvider;
  }

  /**
   * If the navigator provider throws, the launcher provider is never asked, because Java evaluates
   * arguments left to right.
   */
  @Override
  public StoryPostingStarterImpl get() {
    return newInstance(activityNavigatorProvider.get(), postingLauncherProvider.get());
  }

  public static StoryPostingStarterImpl_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<PostingLauncher> postingLauncherProvider) {
    return new StoryPostingStarterImpl_Factory(activityNavigatorProvider, postingLauncherProvider);
  }

  public static StoryPostingStarterImpl newInstance(ActivityNavigator activityNavigator,
      PostingLauncher postingLauncher) {
    return new StoryPostingStarterImpl(activityNavigator, postingLauncher);
  }
}
