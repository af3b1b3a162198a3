/*
 * Assembles a MomentsSourceDataMediatorImpl from seven dependencies: six repository types and a
 * StoryPlayerAnalyticsManager. The constructor and create only store providers. Nothing is
 * resolved until get, which reads each provider once in a fixed order and forwards the values
 * through newInstance to the constructor.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl;

import com.gartatro.android.app.features.story_player.story_player_source.data.moment.ComplaintMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.DeleteMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.LikeMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentChannelFeedViewedRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentViewedRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.UnLikeMomentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MomentsSourceDataMediatorImpl_Factory implements Factory<MomentsSourceDataMediatorImpl> {
  private final Provider<ComplaintMomentRepository> complaintMomentRepositoryProvider;

  private final Provider<DeleteMomentRepository> deleteMomentRepositoryProvider;

  private final Provider<LikeMomentRepository> likeMomentRepositoryProvider;

  private final Provider<MarkMomentViewedRepository> markMomentViewedRepositoryProvider;

  private final Provider<UnLikeMomentRepository> unLikeMomentRepositoryProvider;

  // All seven provider types differ, so a misordered argument fails to compile rather than wiring
  // the wrong repository.
  private final Provider<StoryPlayerAnalyticsManager> storyPlayerAnalyticsManagerProvider;

  private final Provider<MarkMomentChannelFeedViewedRepository> markMomentChannelFeedViewedRepositoryProvider;

  // Stores the providers without calling them, so building this factory constructs no repository.
  // A failing provider only shows up when get runs.
  public MomentsSourceDataMediatorImpl_Factory(
      Provider<ComplaintMomentRepository> complaintMomentRepositoryProvider,
      Provider<DeleteMomentRepository> deleteMomentRepositoryProvider,
      Provider<LikeMomentRepository> likeMomentRepositoryProvider,
      Provider<MarkMomentViewedRepository> markMomentViewedRepositoryProvider,
      Provider<UnLikeMomentRepository> unLikeMomentRepositoryProvider,
      Provider<StoryPlayerAnalyticsManager> storyPlayerAnalyticsManagerProvider,
      Provider<MarkMomentChannelFeedViewedRepository> markMomentChannelFeedViewedRepositoryProvider) {
    this.complaintMomentRepositoryProvider = complaintMomentRepositoryProvider;
    this.deleteMomentRepositoryProvider = deleteMomentRepositoryProvider;
    this.likeMomentRepositoryProvider = likeMomentRepositoryProvider;
    this.markMomentViewedRepositoryProvider = markMomentViewedRepositoryProvider;
    this.unLikeMomentRepositoryProvider = unLikeMomentRepositoryProvider;
    this.storyPlayerAnalyticsManagerProvider = storyPlayerAnalyticsManagerProvider;
    this.markMomentChannelFeedViewedRepositoryProvider = markMomentChannelFeedViewedRepositoryProvider;
  }

  @Override
  public MomentsSourceDataMediatorImpl get() {
    // Java evaluates the arguments left to right: complaint, delete, like, mark viewed, unlike,
    // analytics, then channel feed viewed. If one provider throws, the later ones are not called
    // and no mediator is built. Each get resolves them all again, so two mediators share a
    // repository only when its provider returns the same object.
    return newInstance(complaintMomentRepositoryProvider.get(), deleteMomentRepositoryProvider.get(), likeMomentRepositoryProvider.get(), markMomentViewedRepositoryProvider.get(), unLikeMomentRepositoryProvider.get(), storyPlayerAnalyticsManagerProvider.get(), markMomentChannelFeedViewedRepositoryProvider.get());
  }

  // Static entry point for wiring a graph. It takes the providers in the same order as the
  // constructor.
  public static MomentsSourceDataMediatorImpl_Factory create(
      Provider<ComplaintMomentRepository> complaintMomentRepositoryProvider,
      Provider<DeleteMomentRepository> deleteMomentRepositoryProvider,
      Provider<LikeMomentRepository> likeMomentRepositoryProvider,
      Provider<MarkMomentViewedRepository> markMomentViewedRepositoryProvider,
      Provider<UnLikeMomentRepository> unLikeMomentRepositoryProvider,
      Provider<StoryPlayerAnalyticsManager> storyPlayerAnalyticsManagerProvider,
      Provider<MarkMomentChannelFeedViewedRepository> markMomentChannelFeedViewedRepositoryProvider) {
    return new MomentsSourceDataMediatorImpl_Factory(complaintMomentRepositoryProvider, deleteMomentRepositoryProvider, likeMomentRepositoryProvider, markMomentViewedRepositoryProvider, unLikeMomentRepositoryProvider, storyPlayerAnalyticsManagerProvider, markMomentChannelFeedViewedRepositoryProvider);
  }

  // Lets code that already holds the seven dependencies build a mediator without providers. get
  // also routes through here, so this is the one place that calls the constructor, and a
  // constructor change is mirrored here and in get.
  public static MomentsSourceDataMediatorImpl newInstance(
      ComplaintMomentRepository complaintMomentRepository,
      DeleteMomentRepository deleteMomentRepository, LikeMomentRepository likeMomentRepository,
      MarkMomentViewedRepository markMomentViewedRepository,
      UnLikeMomentRepository unLikeMomentRepository,
      StoryPlayerAnalyticsManager storyPlayerAnalyticsManager,
      MarkMomentChannelFeedViewedRepository markMomentChannelFeedViewedRepository) {
    return new MomentsSourceDataMediatorImpl(complaintMomentRepository, deleteMomentRepository, likeMomentRepository, markMomentViewedRepository, unLikeMomentRepository, storyPlayerAnalyticsManager, markMomentChannelFeedViewedRepository);
  }
}
