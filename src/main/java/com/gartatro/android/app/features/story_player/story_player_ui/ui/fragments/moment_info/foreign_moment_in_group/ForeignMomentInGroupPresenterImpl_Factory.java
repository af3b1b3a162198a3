/*
 * Creates ForeignMomentInGroupPresenterImpl when the caller supplies a momentId at run time and
 * the other five constructor arguments come from injected providers. It does not implement
 * Dagger's Factory interface because get needs that extra argument. Instead
 * ForeignMomentInGroupPresenterImpl_Factory_Impl wraps it and forwards create(momentId) to get.
 * Each get builds a new presenter.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group;

import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

public final class ForeignMomentInGroupPresenterImpl_Factory {
  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<ForeignMomentInGroupCommandsBuilder> commandsBuilderProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChannelInfoChangeProcessorFactory> channelInfoChangeProcessorFactoryProvider;

  public ForeignMomentInGroupPresenterImpl_Factory(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<ForeignMomentInGroupCommandsBuilder> commandsBuilderProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChannelInfoChangeProcessorFactory> channelInfoChangeProcessorFactoryProvider) {
    this.storyPlayerUiInteractorProvider = storyPlayerUiInteractorProvider;
    this.commandsBuilderProvider = commandsBuilderProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.channelInfoChangeProcessorFactoryProvider = channelInfoChangeProcessorFactoryProvider;
  }

  /**
   * The momentId is passed through unchanged and goes first. It is followed by the interactor,
   * commands builder, like repository, schedulers provider and channel-info change processor
   * factory, each fetched from its provider on this call. For example, get("m1") yields a
   * presenter built with "m1" and whatever the five providers return at that moment.
   */
  public ForeignMomentInGroupPresenterImpl get(String momentId) {
    return newInstance(momentId, storyPlayerUiInteractorProvider.get(), commandsBuilderProvider.get(), likeRepositoryProvider.get(), schedulersProvider.get(), channelInfoChangeProcessorFactoryProvider.get());
  }

  /**
   * Only stores the five providers. None is queried until get runs.
   */
  public static ForeignMomentInGroupPresenterImpl_Factory create(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<ForeignMomentInGroupCommandsBuilder> commandsBuilderProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChannelInfoChangeProcessorFactory> channelInfoChangeProcessorFactoryProvider) {
    return new ForeignMomentInGroupPresenterImpl_Factory(storyPlayerUiInteractorProvider, commandsBuilderProvider, likeRepositoryProvider, schedulersProvider, channelInfoChangeProcessorFactoryProvider);
  }

  /**
   * Static path for callers that already hold every dependency. The argument order mirrors the
   * presenter's constructor and must change with it.
   */
  public static ForeignMomentInGroupPresenterImpl newInstance(String momentId,
      StoryPlayerUiInteractor storyPlayerUiInteractor,
      ForeignMomentInGroupCommandsBuilder commandsBuilder, LikeRepository likeRepository,
      SchedulersProvider schedulersProvider,
      ChannelInfoChangeProcessorFactory channelInfoChangeProcessorFactory) {
    return new ForeignMomentInGroupPresenterImpl(momentId, storyPlayerUiInteractor, commandsBuilder, likeRepository, schedulersProvider, channelInfoChangeProcessorFactory);
  }
}
