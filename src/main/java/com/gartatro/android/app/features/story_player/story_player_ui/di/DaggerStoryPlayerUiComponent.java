/*
 * Wires the story player UI feature from one StoryPlayerUiDependencies object handed to the
 * Builder. It turns that object into presenter factories, command builders and member injection
 * for the player activity and the moment fragments. The constructor runs initialize, which builds
 * a chain of javax.inject Providers in dependency order. Small nested classes adapt each
 * dependency getter into a Provider that asks the dependencies object again on every get() and
 * rejects null. The StoryPlayerUiInteractor is the one binding wrapped in DoubleCheck, so every
 * presenter and getStoryPlayerUiInteractor share one instance per component. Launchers, command
 * builders and view builders are built anew on each request.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.di;

import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory;
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactory;
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiDependencies;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractor;
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractorImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncher;
import com.gartatro.android.app.features.story_player.story_player_ui.launcher.StoryPlayerLauncherImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.server.ComplaintRepository;
import com.gartatro.android.app.features.story_player.story_player_ui.server.CurrentUserInfoRepository;
import com.gartatro.android.app.features.story_player.story_player_ui.server.LikeRepository;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity_MembersInjector;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerPresenterImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.gestures.StoryPlayerGestureHandlerImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryFragment;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryPresenterImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.channel.ChannelStoryPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactoryImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsViewBuilderImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactoryImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsViewBuilderImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactoryImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactoryImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsViewBuilderImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilderImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentFragment;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentFragment_MembersInjector;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentPresenterImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment.ForeignMomentPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupFragment;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupFragment_MembersInjector;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupPresenterImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group.ForeignMomentInGroupPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilder;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilderImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentFragment;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentFragment_MembersInjector;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentPresenterImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment.PersonalMomentPresenterImpl_Factory_Impl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupCommandsBuilderImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupCommandsBuilderImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupFragment;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupFragment_MembersInjector;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupPresenterImpl;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupPresenterImpl_Factory;
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group.PersonalMomentInGroupPresenterImpl_Factory_Impl;
import com.gartatro.android.common.media.MediaStorageManager2;
import com.gartatro.android.common.rx.SchedulersProvider;
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor;
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), because the constructor is private. Each built
 * component holds its own provider graph, including its own memoized interactor. Two components
 * built from the same dependencies therefore share no interactor instance.
 */
public final class DaggerStoryPlayerUiComponent implements StoryPlayerUiComponent
{ private static final class MediaStorageManager2Provider implements Provider<MediaStorageManager2>
  {
    /**
     * Set once in the constructor and never reassigned, so a provider always reads from the
     * dependencies object of the component that made it.
     */
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    MediaStorageManager2Provider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    /**
     * checkNotNullFromComponent passes a non-null value through unchanged. If the getter returns
     * null, it throws NullPointerException at the point where the value is requested, not when the
     * component is built.
     */
    public MediaStorageManager2 get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getMediaStorageManager2()); }
  }

  /**
   * Feeds the ChannelInfoChangeProcessorFactory into both foreign moment presenter factories. Each
   * get() calls the getter again and fails with NullPointerException on null.
   */
  private static final class ChannelInfoChangeProcessorFactoryProvider implements Provider<ChannelInfoChangeProcessorFactory>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    ChannelInfoChangeProcessorFactoryProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public ChannelInfoChangeProcessorFactory get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getChannelInfoChangeProcessorFactory()); }
  }

  /**
   * Supplies SchedulersProvider to every presenter factory in initialize: the story player,
   * channel story, personal, personal-in-group, foreign and foreign-in-group presenters all take
   * this same adapter.
   */
  private static final class SchedulersProviderProvider implements Provider<SchedulersProvider>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    SchedulersProviderProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public SchedulersProvider get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getSchedulersProvider()); }
  }

  /**
   * Used only by the channel story presenter factory. Like the other adapters, it defers the
   * getter call until get() runs.
   */
  private static final class ViewedContentMonitorProvider implements Provider<ViewedContentMonitor>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    ViewedContentMonitorProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public ViewedContentMonitor get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getViewedContentMonitor()); }
  }

  /**
   * Together with StoriesSourceFactoryProvider, this is one of the two inputs of the interactor
   * factory. Because that interactor is memoized, each component normally calls this get() once,
   * on the first request for the interactor.
   */
  private static final class MomentsSourceFactoryProvider implements Provider<MomentsSourceFactory>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    MomentsSourceFactoryProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public MomentsSourceFactory get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getMomentsSourceFactory()); }
  }

  /**
   * The getter called here is getStorySourceFactory, singular, even though the adapter and its
   * type are named for stories.
   */
  private static final class StoriesSourceFactoryProvider implements Provider<StoriesSourceFactory>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    StoriesSourceFactoryProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    /**
     * Runs on the first interactor request, not when the component is built.
     */
    public StoriesSourceFactory get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getStorySourceFactory()); }
  }

  /**
   * Supplies LikeRepository only to the foreign and foreign-in-group presenter factories. Personal
   * moment presenters take no like repository in this wiring.
   */
  private static final class LikeRepositoryProvider implements Provider<LikeRepository>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    LikeRepositoryProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public LikeRepository get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getLikeRepository()); }
  }

  /**
   * Backs ComplaintMomentCommandsFactoryImpl_Factory, which both foreign command builder factories
   * share.
   */
  private static final class ComplaintRepositoryProvider implements Provider<ComplaintRepository>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    ComplaintRepositoryProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public ComplaintRepository get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getComplaintRepository()); }
  }

  /**
   * Consumed only by the channel story presenter factory in initialize.
   */
  private static final class CurrentUserInfoRepositoryProvider implements Provider<CurrentUserInfoRepository>
  {
    private final StoryPlayerUiDependencies storyPlayerUiDependencies;

    CurrentUserInfoRepositoryProvider(StoryPlayerUiDependencies storyPlayerUiDependencies)
    { this.storyPlayerUiDependencies = storyPlayerUiDependencies; }

    public CurrentUserInfoRepository get()
    { return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getCurrentUserInfoRepository()); }
  }

  /**
   * The object every binding is read from. getGenericActionDialogFactoryFactory, the direct
   * builder helpers and the inject methods read it directly rather than through the provider
   * fields.
   */
  private final StoryPlayerUiDependencies storyPlayerUiDependencies;

  private final DaggerStoryPlayerUiComponent storyPlayerUiComponent = this;

  private Provider<StoriesSourceFactory> getStorySourceFactoryProvider;

  private Provider<MomentsSourceFactory> getMomentsSourceFactoryProvider;

  /**
   * This is the plain, unmemoized interactor factory. It is only used to build the DoubleCheck
   * wrapper below. Passing it to a presenter factory directly would give each presenter its own
   * interactor.
   */
  private StoryPlayerUiInteractorImpl_Factory storyPlayerUiInteractorImplProvider;

  /**
   * Memoized through DoubleCheck, which creates the interactor on the first get() and returns that
   * same instance afterwards. All six presenter factories in initialize receive this field, so
   * they share one interactor.
   */
  private Provider<StoryPlayerUiInteractor> provideStoryPlayerUiInteractorProvider;

  private Provider<SchedulersProvider> getSchedulersProvider;

  private StoryPlayerPresenterImpl_Factory storyPlayerPresenterImplProvider;

  private Provider<StoryPlayerPresenterImpl.Factory> storyPlayerPresenterFactoryProvider;

  private Provider<CurrentUserInfoRepository> getCurrentUserInfoRepositoryProvider;

  private Provider<ViewedContentMonitor> getViewedContentMonitorProvider;

  private ChannelStoryPresenterImpl_Factory channelStoryPresenterImplProvider;

  private Provider<ChannelStoryPresenterImpl.Factory> channelStoryPresenterFactoryProvider;

  private Provider<MediaStorageManager2> getMediaStorageManager2Provider;

  /**
   * A single factory provider feeds both personal command builder factories,
   * personalMomentInGroupCommandsBuilderImplProvider and
   * personalMomentCommandsBuilderImplProvider.
   */
  private Provider<PersonalMomentCommandsFactoryImpl> personalMomentCommandsFactoryImplProvider;

  private Provider<PersonalMomentInGroupCommandsBuilderImpl> personalMomentInGroupCommandsBuilderImplProvider;

  private PersonalMomentInGroupPresenterImpl_Factory personalMomentInGroupPresenterImplProvider;

  private Provider<PersonalMomentInGroupPresenterImpl.Factory> personalMomentInGroupPresenterFactoryProvider;

  private PersonalMomentCommandsBuilderImpl_Factory personalMomentCommandsBuilderImplProvider;

  private PersonalMomentPresenterImpl_Factory personalMomentPresenterImplProvider;

  private Provider<PersonalMomentPresenterImpl.Factory> personalMomentPresenterFactoryProvider;

  /**
   * Shared by the foreign and foreign-in-group command builder factories.
   */
  private Provider<ComplaintMomentCommandsFactoryImpl> complaintMomentCommandsFactoryImplProvider;

  /**
   * Assigned inside the argument of the complaint factory call in initialize, not on a line of its
   * own.
   */
  private Provider<ComplaintRepository> getComplaintRepositoryProvider;

  private Provider<ForeignMomentCommandsBuilderImpl> foreignMomentCommandsBuilderImplProvider;

  private Provider<LikeRepository> getLikeRepositoryProvider;

  private Provider<ChannelInfoChangeProcessorFactory> getChannelInfoChangeProcessorFactoryProvider;

  private ForeignMomentPresenterImpl_Factory foreignMomentPresenterImplProvider;

  private Provider<ForeignMomentPresenterImpl.Factory> foreignMomentPresenterFactoryProvider;

  private ForeignMomentInGroupCommandsBuilderImpl_Factory foreignMomentInGroupCommandsBuilderImplProvider;

  private ForeignMomentInGroupPresenterImpl_Factory foreignMomentInGroupPresenterImplProvider;

  private Provider<ForeignMomentInGroupPresenterImpl.Factory> foreignMomentInGroupPresenterFactoryProvider;

  /**
   * Stores the dependencies before initialize runs. The nested providers built there capture the
   * parameter instead. Both refer to the same object, because the field is never reassigned.
   */
  private DaggerStoryPlayerUiComponent(StoryPlayerUiDependencies storyPlayerUiDependenciesParam)
  {
    this.storyPlayerUiDependencies = storyPlayerUiDependenciesParam;
    initialize(storyPlayerUiDependenciesParam);
  }

  /**
   * The only public way to get a component. The returned Builder needs storyPlayerUiDependencies
   * set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory on every call and fetches MediaStorageManager2 right away. A null from
   * the getter throws NullPointerException here. This direct path runs alongside
   * personalMomentCommandsFactoryImplProvider, which serves the presenter factories.
   */
  private PersonalMomentCommandsFactoryImpl personalMomentCommandsFactoryImpl() {
    return new PersonalMomentCommandsFactoryImpl(
        Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getMediaStorageManager2())
    );
  }

  /**
   * Backs getCommandBuilder. Each call yields a fresh builder over a fresh
   * PersonalMomentCommandsFactoryImpl, so callers never share one.
   */
  private PersonalMomentCommandsBuilderImpl personalMomentCommandsBuilderImpl() {
    return new PersonalMomentCommandsBuilderImpl(personalMomentCommandsFactoryImpl());
  }

  /**
   * Reads ComplaintRepository from the dependencies at call time, not through
   * getComplaintRepositoryProvider. It throws NullPointerException if the getter returns null.
   */
  private ComplaintMomentCommandsFactoryImpl complaintMomentCommandsFactoryImpl() {
    return new ComplaintMomentCommandsFactoryImpl(
        Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getComplaintRepository())
    );
  }

  /**
   * Backs getForeignMomentCommandsBuilder. Each call pairs a new ForeignMomentCommandsFactoryImpl,
   * which takes no arguments, with a new complaint factory.
   */
  private ForeignMomentCommandsBuilderImpl foreignMomentCommandsBuilderImpl() {
    return new ForeignMomentCommandsBuilderImpl(new ForeignMomentCommandsFactoryImpl(), complaintMomentCommandsFactoryImpl());
  }

  /**
   * The raw Provider casts pass providers of concrete Impl types where the factory create methods
   * declare other generic parameters. The suppression covers the unchecked warnings these casts
   * cause.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final StoryPlayerUiDependencies storyPlayerUiDependenciesParam) {
    this.getStorySourceFactoryProvider = new StoriesSourceFactoryProvider(storyPlayerUiDependenciesParam);
    this.getMomentsSourceFactoryProvider = new MomentsSourceFactoryProvider(storyPlayerUiDependenciesParam);
    // Combines the stories and moments source factories into the interactor factory. Only the
    // memoized wrapper on the next line is handed onward.
    this.storyPlayerUiInteractorImplProvider = StoryPlayerUiInteractorImpl_Factory.create(getStorySourceFactoryProvider, getMomentsSourceFactoryProvider);
    // The cast to raw Provider lets the Impl factory stand where a Provider of
    // StoryPlayerUiInteractor is expected.
    this.provideStoryPlayerUiInteractorProvider = DoubleCheck.provider((Provider) storyPlayerUiInteractorImplProvider);
    this.getSchedulersProvider = new SchedulersProviderProvider(storyPlayerUiDependenciesParam);
    // Example of the sharing: a presenter built through this factory and one built through
    // channelStoryPresenterImplProvider both get the interactor from the same DoubleCheck, so they
    // hold the same instance.
    this.storyPlayerPresenterImplProvider = StoryPlayerPresenterImpl_Factory.create(provideStoryPlayerUiInteractorProvider, getSchedulersProvider);
    // Wraps the presenter factory into the Provider that getStoryPlayerPresenterFactory reads.
    this.storyPlayerPresenterFactoryProvider = StoryPlayerPresenterImpl_Factory_Impl.create(storyPlayerPresenterImplProvider);
    this.getCurrentUserInfoRepositoryProvider = new CurrentUserInfoRepositoryProvider(storyPlayerUiDependenciesParam);
    this.getViewedContentMonitorProvider = new ViewedContentMonitorProvider(storyPlayerUiDependenciesParam);
    // The channel story presenter factory takes four inputs: the shared interactor, current user
    // info, the viewed content monitor and schedulers.
    this.channelStoryPresenterImplProvider = ChannelStoryPresenterImpl_Factory.create(provideStoryPlayerUiInteractorProvider, getCurrentUserInfoRepositoryProvider, getViewedContentMonitorProvider, getSchedulersProvider);
    this.channelStoryPresenterFactoryProvider = ChannelStoryPresenterImpl_Factory_Impl.create(channelStoryPresenterImplProvider);
    this.getMediaStorageManager2Provider = new MediaStorageManager2Provider(storyPlayerUiDependenciesParam);
    // MediaStorageManager2 reaches the personal moment presenters only through this factory and
    // the two command builder factories built on it.
    this.personalMomentCommandsFactoryImplProvider = PersonalMomentCommandsFactoryImpl_Factory.create(getMediaStorageManager2Provider);
    // The in-group personal command builder and the plain personal one below are built over the
    // same command factory provider.
    this.personalMomentInGroupCommandsBuilderImplProvider = PersonalMomentInGroupCommandsBuilderImpl_Factory.create((Provider) personalMomentCommandsFactoryImplProvider);
    this.personalMomentInGroupPresenterImplProvider = PersonalMomentInGroupPresenterImpl_Factory.create(provideStoryPlayerUiInteractorProvider, (Provider) personalMomentInGroupCommandsBuilderImplProvider, getSchedulersProvider);
    this.personalMomentInGroupPresenterFactoryProvider = PersonalMomentInGroupPresenterImpl_Factory_Impl.create(personalMomentInGroupPresenterImplProvider);
    this.personalMomentCommandsBuilderImplProvider = PersonalMomentCommandsBuilderImpl_Factory.create((Provider) personalMomentCommandsFactoryImplProvider);
    this.personalMomentPresenterImplProvider = PersonalMomentPresenterImpl_Factory.create(provideStoryPlayerUiInteractorProvider, (Provider) personalMomentCommandsBuilderImplProvider, getSchedulersProvider);
    this.personalMomentPresenterFactoryProvider = PersonalMomentPresenterImpl_Factory_Impl.create(personalMomentPresenterImplProvider);
    // The assignment inside the argument both stores getComplaintRepositoryProvider and passes the
    // same adapter to the complaint factory. Nothing else in initialize reads that field
    // afterwards.
    this.complaintMomentCommandsFactoryImplProvider = ComplaintMomentCommandsFactoryImpl_Factory.create(getComplaintRepositoryProvider = new ComplaintRepositoryProvider(storyPlayerUiDependenciesParam));
    this.foreignMomentCommandsBuilderImplProvider = ForeignMomentCommandsBuilderImpl_Factory.create((Provider) ForeignMomentCommandsFactoryImpl_Factory.create(), (Provider) complaintMomentCommandsFactoryImplProvider);
    this.getLikeRepositoryProvider = new LikeRepositoryProvider(storyPlayerUiDependenciesParam);
    this.getChannelInfoChangeProcessorFactoryProvider = new ChannelInfoChangeProcessorFactoryProvider(storyPlayerUiDependenciesParam);
    // The foreign presenter factory takes five inputs: interactor, foreign command builder, likes,
    // schedulers and channel info change processing. The in-group variant below takes the same
    // list, but with its own command builder.
    this.foreignMomentPresenterImplProvider = ForeignMomentPresenterImpl_Factory.create(provideStoryPlayerUiInteractorProvider, (Provider) foreignMomentCommandsBuilderImplProvider, getLikeRepositoryProvider, getSchedulersProvider, getChannelInfoChangeProcessorFactoryProvider);
    this.foreignMomentPresenterFactoryProvider = ForeignMomentPresenterImpl_Factory_Impl.create(foreignMomentPresenterImplProvider);
    this.foreignMomentInGroupCommandsBuilderImplProvider = ForeignMomentInGroupCommandsBuilderImpl_Factory.create((Provider) ForeignMomentCommandsFactoryImpl_Factory.create(), (Provider) complaintMomentCommandsFactoryImplProvider);
    // Differs from the foreign presenter factory only in its second argument, the in-group command
    // builder factory.
    this.foreignMomentInGroupPresenterImplProvider = ForeignMomentInGroupPresenterImpl_Factory.create(provideStoryPlayerUiInteractorProvider, (Provider) foreignMomentInGroupCommandsBuilderImplProvider, getLikeRepositoryProvider, getSchedulersProvider, getChannelInfoChangeProcessorFactoryProvider);
    this.foreignMomentInGroupPresenterFactoryProvider = ForeignMomentInGroupPresenterImpl_Factory_Impl.create(foreignMomentInGroupPresenterImplProvider);
  }

  @Override
  public StoryPlayerLauncher getStoryPlayerLauncher() {
    // Returns a new launcher on every call, built with no dependencies.
    return new StoryPlayerLauncherImpl();
  }

  @Override
  public StoryPlayerUiInteractor getStoryPlayerUiInteractor() {
    // The first call anywhere creates the interactor, fetching both source factories from the
    // dependencies. Later calls return the same instance that the presenters share.
    return provideStoryPlayerUiInteractorProvider.get();
  }

  @Override
  public void inject(StoryPlayerActivity activity) {
    // Delegates to injectStoryPlayerActivity and ignores the instance it returns.
    injectStoryPlayerActivity(activity);
  }

  @Override
  public void inject(ChannelStoryFragment fragment) {
  }

  @Override
  public void inject(ForeignMomentInGroupFragment fragment) {
    // The foreign fragment variants receive the complaint view builder, which the personal
    // variants do not.
    injectForeignMomentInGroupFragment(fragment);
  }

  @Override
  public void inject(ForeignMomentFragment fragment) {
    injectForeignMomentFragment(fragment);
  }

  @Override
  public void inject(PersonalMomentInGroupFragment fragment) {
    injectPersonalMomentInGroupFragment(fragment);
  }

  @Override
  public void inject(PersonalMomentFragment fragment) {
    injectPersonalMomentFragment(fragment);
  }

  @Override
  public StoryPlayerPresenterImpl.Factory getStoryPlayerPresenterFactory() {
    // Each call goes through the Provider made in initialize. The Factory returned reaches the
    // interactor through the DoubleCheck provider, so it does not create a second one.
    return storyPlayerPresenterFactoryProvider.get();
  }

  @Override
  public ChannelStoryPresenterImpl.Factory getChannelStoryPresenterFactory() {
    return channelStoryPresenterFactoryProvider.get();
  }

  @Override
  public PersonalMomentInGroupPresenterImpl.Factory getPersonalMomentInGroupPresenterFactory() {
    return personalMomentInGroupPresenterFactoryProvider.get();
  }

  @Override
  public PersonalMomentPresenterImpl.Factory getPersonalMomentPresenterFactory() {
    return personalMomentPresenterFactoryProvider.get();
  }

  @Override
  public ForeignMomentPresenterImpl.Factory getForeignMomentPresenterFactory() {
    return foreignMomentPresenterFactoryProvider.get();
  }

  @Override
  public ForeignMomentInGroupPresenterImpl.Factory getForeignMomentInGroupPresenterFactory() {
    return foreignMomentInGroupPresenterFactoryProvider.get();
  }

  @Override
  public GenericActionDialogFactory.Factory getGenericActionDialogFactoryFactory() {
    // Not cached: each call asks the dependencies again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getGenericActionDialogFactory());
  }

  @Override
  public PersonalMomentCommandsViewBuilder getOptionsBuilder() {
    // A fresh PersonalMomentCommandsViewBuilderImpl per call, built with no arguments.
    return new PersonalMomentCommandsViewBuilderImpl();
  }

  @Override
  public PersonalMomentCommandsBuilder getCommandBuilder() {
    // Builds a whole new builder and command factory on each call, including a fresh read of
    // MediaStorageManager2.
    return personalMomentCommandsBuilderImpl();
  }

  @Override
  public ComplaintMomentCommandsViewBuilder getComplaintMomentCommandsViewBuilder() {
    // New instance per call. The foreign fragment injectors also create their own separate
    // instances.
    return new ComplaintMomentCommandsViewBuilderImpl();
  }

  @Override
  public ForeignMomentCommandsBuilder getForeignMomentCommandsBuilder() {
    // Each call reads ComplaintRepository again through complaintMomentCommandsFactoryImpl.
    return foreignMomentCommandsBuilderImpl();
  }

  /**
   * Fetches the video player at injection time. A null throws NullPointerException before the
   * gesture handler is set, leaving the activity only partly injected. Each injection gets its own
   * StoryPlayerGestureHandlerImpl.
   */
  private StoryPlayerActivity injectStoryPlayerActivity(StoryPlayerActivity instance) {
    StoryPlayerActivity_MembersInjector.injectVideoPlayer(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getVideoPlayer()));
    StoryPlayerActivity_MembersInjector.injectStoryPlayerGestureHandler(instance, new StoryPlayerGestureHandlerImpl());
    return instance;
  }

  /**
   * Sets four members in order: post timestamp provider, options view builder, complaint view
   * builder and external launcher. Both shared services are read from the dependencies on each
   * injection, and the two view builders are new instances.
   */
  private ForeignMomentInGroupFragment injectForeignMomentInGroupFragment(
      ForeignMomentInGroupFragment instance) {
    ForeignMomentInGroupFragment_MembersInjector.injectPostTimestampProvider(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getPostTimestampProvider()));
    ForeignMomentInGroupFragment_MembersInjector.injectOptionsCommandsViewBuilder(instance, new ForeignMomentCommandsViewBuilderImpl());
    ForeignMomentInGroupFragment_MembersInjector.injectComplaintMomentCommandsViewBuilder(instance, new ComplaintMomentCommandsViewBuilderImpl());
    ForeignMomentInGroupFragment_MembersInjector.injectExternalLauncher(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getExternalLauncher()));
    return instance;
  }

  /**
   * Same four members as the in-group variant. The options builder is again a
   * ForeignMomentCommandsViewBuilderImpl.
   */
  private ForeignMomentFragment injectForeignMomentFragment(ForeignMomentFragment instance) {
    ForeignMomentFragment_MembersInjector.injectPostTimestampProvider(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getPostTimestampProvider()));
    ForeignMomentFragment_MembersInjector.injectOptionsCommandsViewBuilder(instance, new ForeignMomentCommandsViewBuilderImpl());
    ForeignMomentFragment_MembersInjector.injectComplaintMomentCommandsViewBuilder(instance, new ComplaintMomentCommandsViewBuilderImpl());
    ForeignMomentFragment_MembersInjector.injectExternalLauncher(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getExternalLauncher()));
    return instance;
  }

  /**
   * Sets three members: no complaint view builder is injected for personal moments. The options
   * builder here is the personal variant.
   */
  private PersonalMomentInGroupFragment injectPersonalMomentInGroupFragment(
      PersonalMomentInGroupFragment instance) {
    PersonalMomentInGroupFragment_MembersInjector.injectPostTimestampProvider(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getPostTimestampProvider()));
    PersonalMomentInGroupFragment_MembersInjector.injectOptionsCommandsViewBuilder(instance, new PersonalMomentCommandsViewBuilderImpl());
    PersonalMomentInGroupFragment_MembersInjector.injectExternalLauncher(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getExternalLauncher()));
    return instance;
  }

  /**
   * Matches the in-group personal injector member for member, with the same fresh
   * PersonalMomentCommandsViewBuilderImpl per injection.
   */
  private PersonalMomentFragment injectPersonalMomentFragment(PersonalMomentFragment instance) {
    PersonalMomentFragment_MembersInjector.injectPostTimestampProvider(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getPostTimestampProvider()));
    PersonalMomentFragment_MembersInjector.injectOptionsCommandsViewBuilder(instance, new PersonalMomentCommandsViewBuilderImpl());
    PersonalMomentFragment_MembersInjector.injectExternalLauncher(instance, Preconditions.checkNotNullFromComponent(storyPlayerUiDependencies.getExternalLauncher()));
    return instance;
  }

  /**
   * Holds the single required input until build(). Calling the setter again replaces the earlier
   * value, and each build() makes an independent component.
   */
  public static final class Builder {
    private StoryPlayerUiDependencies storyPlayerUiDependencies;

    private Builder() {
    }

    /**
     * Rejects null right away with NullPointerException, so a null never reaches build().
     */
    public Builder storyPlayerUiDependencies(StoryPlayerUiDependencies storyPlayerUiDependencies) {
      this.storyPlayerUiDependencies = Preconditions.checkNotNull(storyPlayerUiDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if storyPlayerUiDependencies was never
     * set. Otherwise a new component is constructed and its whole provider graph is initialized
     * immediately.
     */
    public StoryPlayerUiComponent build() {
      Preconditions.checkBuilderRequirement(storyPlayerUiDependencies, StoryPlayerUiDependencies.class);
      return new DaggerStoryPlayerUiComponent(storyPlayerUiDependencies);
    }
  }
}
