/*
 * Builds CollectionAddChannelsPresenterImpl objects whose first constructor argument, the
 * CollectionAddChannelsData, is only known at call time, while six collaborators come from Dagger
 * providers. The class does not implement Factory because get() needs that runtime argument;
 * CollectionAddChannelsPresenterImpl_Factory_Impl wraps it to expose the presenter's own Factory
 * interface. create() runs once to capture the providers. After that, get(data) runs once per
 * presenter: it resolves every provider and forwards all seven values through newInstance to the
 * constructor.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection;

import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate;
import com.gartatro.android.app.features.collections.domain.ChannelsToAddToMultichannelRepository;
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers.CollectionAddChannelsDataMapper;

import javax.inject.Provider;

public final class CollectionAddChannelsPresenterImpl_Factory {
  /**
   * There is one provider per injected collaborator; the data argument has none because the caller
   * supplies it.
   */
  private final Provider<ChannelsToAddToMultichannelRepository> channelsToAddToMultichannelRepositoryProvider;

  private final Provider<AddChannelsToMultichannelRepository> addChannelsToMultichannelRepositoryProvider;

  private final Provider<CollectionAddChannelsContentBuilder> contentBuilderProvider;

  private final Provider<CollectionChannelsContentManager> contentManagerProvider;

  private final Provider<CollectionAddChannelsDataMapper> collectionAddChannelsDataMapperProvider;

  private final Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so building this
   * factory creates none of the collaborators.
   */
  public CollectionAddChannelsPresenterImpl_Factory(
      Provider<ChannelsToAddToMultichannelRepository> channelsToAddToMultichannelRepositoryProvider,
      Provider<AddChannelsToMultichannelRepository> addChannelsToMultichannelRepositoryProvider,
      Provider<CollectionAddChannelsContentBuilder> contentBuilderProvider,
      Provider<CollectionChannelsContentManager> contentManagerProvider,
      Provider<CollectionAddChannelsDataMapper> collectionAddChannelsDataMapperProvider,
      Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider) {
    this.channelsToAddToMultichannelRepositoryProvider = channelsToAddToMultichannelRepositoryProvider;
    this.addChannelsToMultichannelRepositoryProvider = addChannelsToMultichannelRepositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.collectionAddChannelsDataMapperProvider = collectionAddChannelsDataMapperProvider;
    this.collectionOpenGroupMembersPresenterDelegateProvider = collectionOpenGroupMembersPresenterDelegateProvider;
  }

  public CollectionAddChannelsPresenterImpl get(
      CollectionAddChannelsActivity.CollectionAddChannelsData data) {
    // Every call resolves all six providers afresh, in constructor-parameter order, and passes
    // data along exactly as received; this method does not check it, so a null data value reaches
    // the presenter unchanged.
    return newInstance(data, channelsToAddToMultichannelRepositoryProvider.get(), addChannelsToMultichannelRepositoryProvider.get(), contentBuilderProvider.get(), contentManagerProvider.get(), collectionAddChannelsDataMapperProvider.get(), collectionOpenGroupMembersPresenterDelegateProvider.get());
  }

  public static CollectionAddChannelsPresenterImpl_Factory create(
      Provider<ChannelsToAddToMultichannelRepository> channelsToAddToMultichannelRepositoryProvider,
      Provider<AddChannelsToMultichannelRepository> addChannelsToMultichannelRepositoryProvider,
      Provider<CollectionAddChannelsContentBuilder> contentBuilderProvider,
      Provider<CollectionChannelsContentManager> contentManagerProvider,
      Provider<CollectionAddChannelsDataMapper> collectionAddChannelsDataMapperProvider,
      Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider) {
    return new CollectionAddChannelsPresenterImpl_Factory(channelsToAddToMultichannelRepositoryProvider, addChannelsToMultichannelRepositoryProvider, contentBuilderProvider, contentManagerProvider, collectionAddChannelsDataMapperProvider, collectionOpenGroupMembersPresenterDelegateProvider);
  }

  /**
   * Argument order mirrors the presenter constructor, with data first and the group-members
   * delegate last, and get() relies on that order. Adding a dependency therefore means updating
   * the fields, this class's constructor, create(), get() and this method together.
   */
  public static CollectionAddChannelsPresenterImpl newInstance(
      CollectionAddChannelsActivity.CollectionAddChannelsData data,
      ChannelsToAddToMultichannelRepository channelsToAddToMultichannelRepository,
      AddChannelsToMultichannelRepository addChannelsToMultichannelRepository,
      CollectionAddChannelsContentBuilder contentBuilder,
      CollectionChannelsContentManager contentManager,
      CollectionAddChannelsDataMapper collectionAddChannelsDataMapper,
      CollectionOpenGroupMembersPresenterDelegate collectionOpenGroupMembersPresenterDelegate) {
    return new CollectionAddChannelsPresenterImpl(data, channelsToAddToMultichannelRepository, addChannelsToMultichannelRepository, contentBuilder, contentManager, collectionAddChannelsDataMapper, collectionOpenGroupMembersPresenterDelegate);
  }
}
