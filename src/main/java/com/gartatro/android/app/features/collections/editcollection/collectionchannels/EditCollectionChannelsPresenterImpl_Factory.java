/*
 * Assembles EditCollectionChannelsPresenterImpl from one value supplied by the caller, the
 * EditCollectionData, plus six dependencies held as providers. It does not implement Dagger's
 * Factory interface, because its get needs that extra argument.
 * EditCollectionChannelsPresenterImpl_Factory_Impl wraps it to expose the presenter's own Factory
 * interface. get fetches each dependency at call time and forwards all seven values to
 * newInstance, which calls the presenter constructor with initData first.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels;

import com.gartatro.android.app.features.collections.contentmanagers.CollectionChannelsContentManager2;
import com.gartatro.android.app.features.collections.delegates.CollectionOpenGroupMembersPresenterDelegate;
import com.gartatro.android.app.features.collections.domain.ChannelsInMultichannelRepository;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsContentBuilder;
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers.CollectionChannelsDataMapper;

import javax.inject.Provider;

public final class EditCollectionChannelsPresenterImpl_Factory {
  /**
   * The six providers are stored untouched and read only in get, so no dependency is created until
   * a presenter is requested.
   */
  private final Provider<ChannelsInMultichannelRepository> channelsInMultichannelRepositoryProvider;

  private final Provider<CollectionChannelsContentBuilder> contentBuilderProvider;

  private final Provider<CollectionChannelsContentManager2> contentManagerProvider;

  private final Provider<CollectionChannelsDataMapper> collectionChannelsDataMapperProvider;

  private final Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider;

  private final Provider<EditCollectionChannelsCommandsBuilder> editCollectionChannelsCommandsBuilderProvider;

  /**
   * The parameter order must stay the same in this constructor, create and newInstance. Every
   * provider has a distinct generic type, so a swapped argument fails to compile rather than
   * silently mixing up dependencies.
   */
  public EditCollectionChannelsPresenterImpl_Factory(
      Provider<ChannelsInMultichannelRepository> channelsInMultichannelRepositoryProvider,
      Provider<CollectionChannelsContentBuilder> contentBuilderProvider,
      Provider<CollectionChannelsContentManager2> contentManagerProvider,
      Provider<CollectionChannelsDataMapper> collectionChannelsDataMapperProvider,
      Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider,
      Provider<EditCollectionChannelsCommandsBuilder> editCollectionChannelsCommandsBuilderProvider) {
    this.channelsInMultichannelRepositoryProvider = channelsInMultichannelRepositoryProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.collectionChannelsDataMapperProvider = collectionChannelsDataMapperProvider;
    this.collectionOpenGroupMembersPresenterDelegateProvider = collectionOpenGroupMembersPresenterDelegateProvider;
    this.editCollectionChannelsCommandsBuilderProvider = editCollectionChannelsCommandsBuilderProvider;
  }

  /**
   * A fresh presenter is built on every call, and initData is passed through unchanged. For
   * example, two calls with two different EditCollectionData objects yield two presenters, each
   * holding its own data. They share a dependency only where that dependency's binding is scoped.
   */
  public EditCollectionChannelsPresenterImpl get(EditCollectionChannelsActivity.EditCollectionData initData) {
    return newInstance(initData, channelsInMultichannelRepositoryProvider.get(), contentBuilderProvider.get(), contentManagerProvider.get(), collectionChannelsDataMapperProvider.get(), collectionOpenGroupMembersPresenterDelegateProvider.get(), editCollectionChannelsCommandsBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds nothing beyond creating the factory with the
   * same six providers.
   */
  public static EditCollectionChannelsPresenterImpl_Factory create(
      Provider<ChannelsInMultichannelRepository> channelsInMultichannelRepositoryProvider,
      Provider<CollectionChannelsContentBuilder> contentBuilderProvider,
      Provider<CollectionChannelsContentManager2> contentManagerProvider,
      Provider<CollectionChannelsDataMapper> collectionChannelsDataMapperProvider,
      Provider<CollectionOpenGroupMembersPresenterDelegate> collectionOpenGroupMembersPresenterDelegateProvider,
      Provider<EditCollectionChannelsCommandsBuilder> editCollectionChannelsCommandsBuilderProvider) {
    return new EditCollectionChannelsPresenterImpl_Factory(channelsInMultichannelRepositoryProvider, contentBuilderProvider, contentManagerProvider, collectionChannelsDataMapperProvider, collectionOpenGroupMembersPresenterDelegateProvider, editCollectionChannelsCommandsBuilderProvider);
  }

  /**
   * Argument order mirrors the presenter constructor: init data, repository, content builder,
   * content manager, data mapper, open-members delegate, then commands builder. Nothing is
   * validated here.
   */
  public static EditCollectionChannelsPresenterImpl newInstance(
      EditCollectionChannelsActivity.EditCollectionData initData,
      ChannelsInMultichannelRepository channelsInMultichannelRepository,
      CollectionChannelsContentBuilder contentBuilder,
      CollectionChannelsContentManager2 contentManager,
      CollectionChannelsDataMapper collectionChannelsDataMapper,
      CollectionOpenGroupMembersPresenterDelegate collectionOpenGroupMembersPresenterDelegate,
      EditCollectionChannelsCommandsBuilder editCollectionChannelsCommandsBuilder) {
    return new EditCollectionChannelsPresenterImpl(initData, channelsInMultichannelRepository, contentBuilder, contentManager, collectionChannelsDataMapper, collectionOpenGroupMembersPresenterDelegate, editCollectionChannelsCommandsBuilder);
  }
}
