/*
 * Assembles the story player's story and moment source factories from one dependencies object
 * supplied by the host. The Builder requires that object. The constructor stores it and wires
 * every provider once in initialize, and each getter then hands out an instance. The two plain
 * factory implementations and their two coroutine counterparts sit behind DoubleCheck, so each is
 * created on first request and the same instance is returned by this component afterwards. The
 * coroutine variants are built from the plain factories' providers, so they share those instances.
 * Everything the factories need from outside is pulled lazily through small provider classes that
 * call one getter on the dependencies object and reject a null result.
 */
package com.gartatro.android.app.features.story_player.story_player_source.di;

import com.gartatro.android.analytics.AnalyticsManager;
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines;
import com.gartatro.android.app.features.story_player.story_player_source.StoryPlayerSourceDependencies;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsDataStateManagerFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceDataMediatorImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceDataReducerImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceFactoryCoroutinesImpl;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceFactoryCoroutinesImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceFactoryImpl;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.MomentsSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesDataStateManagerFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryCoroutinesImpl;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryCoroutinesImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryImpl;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoryPlayerAnalyticsManagerImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.ComplaintMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.DeleteMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.LikeMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentChannelFeedViewedRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentViewedRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.UnLikeMomentRepository;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepositoryFactory;
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepositoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStoryPlayerSourceComponent implements StoryPlayerSourceComponent {
  // Kept because getChannelInfoChangeProcessorFactory reads it directly on every call rather than
  // through a provider; initialize uses the constructor parameter instead.
  private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

  private final DaggerStoryPlayerSourceComponent storyPlayerSourceComponent = this;

  // Assigned once in initialize and never reassigned; the private constructor calls initialize
  // before any getter can run, so the getters never see a null here.
  private Provider<StoriesSourceFactoryImpl> storiesSourceFactoryImplProvider;

  private Provider<MomentsSourceFactoryImpl> momentsSourceFactoryImplProvider;

  private Provider<StoriesSourceFactoryCoroutinesImpl> storiesSourceFactoryCoroutinesImplProvider;

  private Provider<MomentsSourceFactoryCoroutinesImpl> momentsSourceFactoryCoroutinesImplProvider;

  // Only Builder.build calls this, after the builder has already rejected a missing dependencies
  // object.
  private DaggerStoryPlayerSourceComponent(
      StoryPlayerSourceDependencies storyPlayerSourceDependenciesParam) {
    this.storyPlayerSourceDependencies = storyPlayerSourceDependenciesParam;
    initialize(storyPlayerSourceDependenciesParam);

  }

  // Entry point for callers: set storyPlayerSourceDependencies, then call build.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StoryPlayerSourceDependencies storyPlayerSourceDependenciesParam) {
    // The stories factory takes five inputs in a fixed argument order: the collection, trending
    // and story repository factories, a state manager factory that needs no inputs, and the
    // following repository factory. Only provider objects are built on this line; the wrapper
    // classes below call the dependency getters only inside get().
    this.storiesSourceFactoryImplProvider = DoubleCheck.provider(StoriesSourceFactoryImpl_Factory.create(new CollectionStoriesRepositoryFactoryProvider(storyPlayerSourceDependenciesParam), new TrendingStoriesRepositoryFactoryProvider(storyPlayerSourceDependenciesParam), new StoryRepositoryFactoryProvider(storyPlayerSourceDependenciesParam), (Provider) StoriesDataStateManagerFactoryImpl_Factory.create(), new FollowingStoriesRepositoryFactoryProvider(storyPlayerSourceDependenciesParam)));
    // The moments factory takes four inputs: the moments repository factory, a reducer, a mediator
    // and a data state manager factory. The mediator itself combines the complaint, delete, like,
    // mark-viewed and unlike repositories, an analytics wrapper built over the host's
    // AnalyticsManager, and the mark-channel-feed-viewed repository, all in that argument order.
    this.momentsSourceFactoryImplProvider = DoubleCheck.provider(MomentsSourceFactoryImpl_Factory.create(new MomentRepositoryFactoryProvider(storyPlayerSourceDependenciesParam), (Provider) MomentsSourceDataReducerImpl_Factory.create(), (Provider) MomentsSourceDataMediatorImpl_Factory.create(new ComplaintMomentRepositoryProvider(storyPlayerSourceDependenciesParam), new DeleteMomentRepositoryProvider(storyPlayerSourceDependenciesParam), new LikeMomentRepositoryProvider(storyPlayerSourceDependenciesParam), new MarkMomentViewedRepositoryProvider(storyPlayerSourceDependenciesParam), new UnLikeMomentRepositoryProvider(storyPlayerSourceDependenciesParam), (Provider) StoryPlayerAnalyticsManagerImpl_Factory.create(new AnalyticsManagerProvider(storyPlayerSourceDependenciesParam)), new MarkMomentChannelFeedViewedRepositoryProvider(storyPlayerSourceDependenciesParam)), (Provider) MomentsDataStateManagerFactoryImpl_Factory.create()));
    this.storiesSourceFactoryCoroutinesImplProvider = DoubleCheck.provider(StoriesSourceFactoryCoroutinesImpl_Factory.create((Provider) storiesSourceFactoryImplProvider));
    // Same ordering rule as above: momentsSourceFactoryImplProvider has to be assigned first.
    this.momentsSourceFactoryCoroutinesImplProvider = DoubleCheck.provider(MomentsSourceFactoryCoroutinesImpl_Factory.create((Provider) momentsSourceFactoryImplProvider));
  }

  @Override
  public StoriesSourceFactory getStoriesSourceFactory() {
    // The first call builds the factory and its DoubleCheck keeps it, so later calls on this
    // component return that same instance.
    return storiesSourceFactoryImplProvider.get();
  }

  @Override
  public MomentsSourceFactory getMomentsSourceFactory() {
    return momentsSourceFactoryImplProvider.get();
  }

  @Override
  public ChannelInfoChangeProcessorFactory getChannelInfoChangeProcessorFactory() {
    // Not cached: each call asks the dependencies object again, and a null answer fails with a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getChannelInfoChangeProcessorFactory());
  }

  @Override
  public StoriesSourceFactoryCoroutines getStoriesSourceFactoryCoroutines() {
    // The coroutine factory is built from the same DoubleCheck provider that
    // getStoriesSourceFactory uses, so both paths lead to one shared plain factory instance.
    return storiesSourceFactoryCoroutinesImplProvider.get();
  }

  @Override
  public MomentsSourceFactoryCoroutines getMomentsSourceFactoryCoroutines() {
    // Shares the plain moments factory instance with getMomentsSourceFactory in the same way.
    return momentsSourceFactoryCoroutinesImplProvider.get();
  }

  // Holds the single required input until build is called; the builder can be reused, and each
  // build yields a separate component with its own cached factories.
  public static final class Builder {
    private StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    private Builder() {
    }

    public Builder storyPlayerSourceDependencies(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      // A null argument is rejected here at once; calling the setter again replaces the earlier
      // value.
      this.storyPlayerSourceDependencies = Preconditions.checkNotNull(storyPlayerSourceDependencies);
      return this;
    }

    public StoryPlayerSourceComponent build() {
      // Calling build without ever setting the dependencies throws IllegalStateException naming
      // StoryPlayerSourceDependencies.
      Preconditions.checkBuilderRequirement(storyPlayerSourceDependencies, StoryPlayerSourceDependencies.class);
      return new DaggerStoryPlayerSourceComponent(storyPlayerSourceDependencies);
    }
  }

  // Each wrapper class below follows the same pattern: it holds the dependencies object and defers
  // one getter call until get().
  private static final class MarkMomentChannelFeedViewedRepositoryProvider implements Provider<MarkMomentChannelFeedViewedRepository> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    MarkMomentChannelFeedViewedRepositoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public MarkMomentChannelFeedViewedRepository get() {
      // Nothing is cached here, so every get() re-queries the host, and a null result throws
      // NullPointerException at that moment.
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getMarkMomentChannelFeedViewedRepository());
    }
  }

  // Feeds only the analytics wrapper that the moments mediator receives; the stories factory takes
  // no analytics input.
  private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    AnalyticsManagerProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public AnalyticsManager get() {
      // Like the other wrappers, this looks up the manager on each get() rather than once at
      // wiring time.
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getAnalyticsManager());
    }
  }

  // Supplies the unlike repository, the fifth mediator argument.
  private static final class UnLikeMomentRepositoryProvider implements Provider<UnLikeMomentRepository> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    UnLikeMomentRepositoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public UnLikeMomentRepository get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getUnLikeMomentRepository());
    }
  }

  // Supplies the mark-viewed repository, the fourth mediator argument.
  private static final class MarkMomentViewedRepositoryProvider implements Provider<MarkMomentViewedRepository> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    MarkMomentViewedRepositoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public MarkMomentViewedRepository get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getMarkMomentViewedRepository());
    }
  }

  // Supplies the like repository, the third mediator argument.
  private static final class LikeMomentRepositoryProvider implements Provider<LikeMomentRepository> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    LikeMomentRepositoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public LikeMomentRepository get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getLikeMomentRepository());
    }
  }

  // Supplies the delete repository, the second mediator argument.
  private static final class DeleteMomentRepositoryProvider implements Provider<DeleteMomentRepository> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    DeleteMomentRepositoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public DeleteMomentRepository get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getDeleteMomentRepository());
    }
  }

  // Supplies the complaint repository, the first mediator argument.
  private static final class ComplaintMomentRepositoryProvider implements Provider<ComplaintMomentRepository> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    ComplaintMomentRepositoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public ComplaintMomentRepository get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getComplaintMomentRepository());
    }
  }

  // Supplies the first argument of the moments factory; the class is named
  // MomentRepositoryFactoryProvider while the type it returns is MomentsRepositoryFactory, which
  // comes from getMomentRepositoryFactory.
  private static final class MomentRepositoryFactoryProvider implements Provider<MomentsRepositoryFactory> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    MomentRepositoryFactoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public MomentsRepositoryFactory get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getMomentRepositoryFactory());
    }
  }

  // Supplies the fifth and last stories factory argument, after the state manager factory.
  private static final class FollowingStoriesRepositoryFactoryProvider implements Provider<FollowingStoriesRepositoryFactory> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    FollowingStoriesRepositoryFactoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public FollowingStoriesRepositoryFactory get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getFollowingStoriesRepositoryFactory());
    }
  }

  // Supplies the third stories factory argument.
  private static final class StoryRepositoryFactoryProvider implements Provider<StoryRepositoryFactory> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    StoryRepositoryFactoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public StoryRepositoryFactory get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getStoryRepositoryFactory());
    }
  }

  // Supplies the second stories factory argument.
  private static final class TrendingStoriesRepositoryFactoryProvider implements Provider<TrendingStoriesRepositoryFactory> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    TrendingStoriesRepositoryFactoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public TrendingStoriesRepositoryFactory get() {
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getTrendingStoriesRepositoryFactory());
    }
  }

  // Supplies the first stories factory argument.
  private static final class CollectionStoriesRepositoryFactoryProvider implements Provider<CollectionStoriesRepositoryFactory> {
    private final StoryPlayerSourceDependencies storyPlayerSourceDependencies;

    CollectionStoriesRepositoryFactoryProvider(
        StoryPlayerSourceDependencies storyPlayerSourceDependencies) {
      this.storyPlayerSourceDependencies = storyPlayerSourceDependencies;
    }

    @Override
    public CollectionStoriesRepositoryFactory get() {
      // A null collection repository factory from the host surfaces here as a NullPointerException
      // only when the stories factory first asks for it, not when the component is built.
      return Preconditions.checkNotNullFromComponent(storyPlayerSourceDependencies.getCollectionStoriesRepositoryFactory());
    }
  }
}
