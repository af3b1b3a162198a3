/*
 * Builds a ForeignMomentPresenterImpl for a given momentId by combining that caller-supplied value
 * with five injected services: the UI interactor, a ForeignMomentCommandsBuilder, the like
 * repository, the schedulers and a channel-info change processor factory. The get method resolves
 * each Provider afresh and passes everything to newInstance, which calls the constructor with
 * momentId first. ForeignMomentPresenterImpl_Factory_Impl exposes get through the
 * ForeignMomentPresenterImpl.Factory interface.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment;

import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository;
import com.gartatro.android.common.rx.SchedulersProvider;

import javax.inject.Provider;

/**
 * This class is not a Dagger Factory, because momentId is supplied at call time instead of being
 * resolved from the dependency graph.
 */
public final class ForeignMomentPresenterImpl_Factory {
  private final Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider;

  private final Provider<ForeignMomentCommandsBuilder> commandsBuilderProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChannelInfoChangeProcessorFactory> channelInfoChangeProcessorFactoryProvider;

  public ForeignMomentPresenterImpl_Factory(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<ForeignMomentCommandsBuilder> commandsBuilderProvider,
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
   * The providers are looked up on every call, so two presenters for the same momentId share a
   * service only if that service's binding makes it shared. The momentId is passed through
   * unchanged.
   */
  public ForeignMomentPresenterImpl get(String momentId) {
    return newInstance(momentId, storyPlayerUiInteractorProvider.get(), commandsBuilderProvider.get(), likeRepositoryProvider.get(), schedulersProvider.get(), channelInfoChangeProcessorFactoryProvider.get());
  }

  public static ForeignMomentPresenterImpl_Factory create(
      Provider<StoryPlayerUiInteractor> storyPlayerUiInteractorProvider,
      Provider<ForeignMomentCommandsBuilder> commandsBuilderProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChannelInfoChangeProcessorFactory> channelInfoChangeProcessorFactoryProvider) {
    return new ForeignMomentPresenterImpl_Factory(storyPlayerUiInteractorProvider, commandsBuilderProvider, likeRepositoryProvider, schedulersProvider, channelInfoChangeProcessorFactoryProvider);
  }

  /**
   * The argument order must stay aligned with the ForeignMomentPresenterImpl constructor, with
   * momentId first and then the five services in the same order as the fields.
   */
  public static ForeignMomentPresenterImpl newInstance(String momentId,
      StoryPlayerUiInteractor storyPlayerUiInteractor,
      ForeignMomentCommandsBuilder commandsBuilder, LikeRepository likeRepository,
      SchedulersProvider schedulersProvider,
      ChannelInfoChangeProcessorFactory channelInfoChangeProcessorFactory) {
    return new ForeignMomentPresenterImpl(momentId, storyPlayerUiInteractor, commandsBuilder, likeRepository, schedulersProvider, channelInfoChangeProcessorFactory);
  }
}
