/*
 * Injects four fields of a FollowingStoriesFragment from Dagger providers: its presenter, story
 * player launcher, stories posting starter and screen parameter provider. The constructor stores
 * the providers. injectMembers resolves each one once per call and passes the value to a static
 * setter that assigns the matching fragment field directly. The static setters can also be called
 * on their own to set a single field.
 */
package com.gartatro.android.app.features.home.stories.followingstories;

import com.gartatro.android.app.features.home.channels.domain.StoriesPostingStarter;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher;
import com.gartatro.android.common.utils.ScreenParamsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingStoriesFragment_MembersInjector implements MembersInjector<FollowingStoriesFragment> {
  private final Provider<FollowingStoriesPresenter> presenterProvider;

  private final Provider<StoryPlayerLauncher> storyPlayerLauncherProvider;

  private final Provider<StoriesPostingStarter> storiesPostingStarterProvider;

  private final Provider<ScreenParamsProvider> screenParamsProvider;

  public FollowingStoriesFragment_MembersInjector(
      Provider<FollowingStoriesPresenter> presenterProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider,
      Provider<StoriesPostingStarter> storiesPostingStarterProvider,
      Provider<ScreenParamsProvider> screenParamsProvider) {
    this.presenterProvider = presenterProvider;
    this.storyPlayerLauncherProvider = storyPlayerLauncherProvider;
    this.storiesPostingStarterProvider = storiesPostingStarterProvider;
    this.screenParamsProvider = screenParamsProvider;
  }

  /**
   * Static factory used when components wire the graph; it does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<FollowingStoriesFragment> create(
      Provider<FollowingStoriesPresenter> presenterProvider,
      Provider<StoryPlayerLauncher> storyPlayerLauncherProvider,
      Provider<StoriesPostingStarter> storiesPostingStarterProvider,
      Provider<ScreenParamsProvider> screenParamsProvider) {
    return new FollowingStoriesFragment_MembersInjector(presenterProvider, storyPlayerLauncherProvider, storiesPostingStarterProvider, screenParamsProvider);
  }

  @Override
  public void injectMembers(FollowingStoriesFragment instance) {
    // Fields are set in this fixed order, with one provider lookup each; if a provider throws, the
    // fields already assigned stay set and the later ones are left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectStoryPlayerLauncher(instance, storyPlayerLauncherProvider.get());
    injectStoriesPostingStarter(instance, storiesPostingStarterProvider.get());
    injectScreenParamsProvider(instance, screenParamsProvider.get());
  }

  /**
   * Each setter assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(FollowingStoriesFragment instance,
      FollowingStoriesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calling this again simply replaces the earlier launcher on the same fragment.
   */
  public static void injectStoryPlayerLauncher(FollowingStoriesFragment instance,
      StoryPlayerLauncher storyPlayerLauncher) {
    instance.storyPlayerLauncher = storyPlayerLauncher;
  }

  public static void injectStoriesPostingStarter(FollowingStoriesFragment instance,
      StoriesPostingStarter storiesPostingStarter) {
    instance.storiesPostingStarter = storiesPostingStarter;
  }

  public static void injectScreenParamsProvider(FollowingStoriesFragment instance,
      ScreenParamsProvider screenParamsProvider) {
    instance.screenParamsProvider = screenParamsProvider;
  }
}
