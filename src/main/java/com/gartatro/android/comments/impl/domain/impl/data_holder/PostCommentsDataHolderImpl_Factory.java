/*
 * Supplies PostCommentsDataHolderImpl objects to Dagger by combining four collaborators: a
 * PostCommentsDataChanges, a PostCommentsDataRemoteMediator, a PostCommentsDataReducer and a
 * SequenceObservableFabricImpl. create stores one provider for each. get resolves all four and
 * passes them to the constructor through newInstance. The constructor's argument order is fixed,
 * so get, create and newInstance must keep these four in the same sequence.
 */
package com.gartatro.android.comments.impl.domain.impl.data_holder;

import com.gartatro.android.comments.impl.domain.PostCommentsDataReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentsDataHolderImpl_Factory implements Factory<PostCommentsDataHolderImpl> {
  private final Provider<PostCommentsDataChanges> changesProvider;

  private final Provider<PostCommentsDataRemoteMediator> postCommentsDataRemoteMediatorProvider;

  private final Provider<PostCommentsDataReducer> postCommentsDataReducerProvider;

  /**
   * This provider is typed by the concrete SequenceObservableFabricImpl rather than an interface,
   * so the injector must be able to build or bind that exact class.
   */
  private final Provider<SequenceObservableFabricImpl> sequenceObservableProvider;

  public PostCommentsDataHolderImpl_Factory(
      Provider<PostCommentsDataChanges> changesProvider,
      Provider<PostCommentsDataRemoteMediator> postCommentsDataRemoteMediatorProvider,
      Provider<PostCommentsDataReducer> postCommentsDataReducerProvider,
      Provider<SequenceObservableFabricImpl> sequenceObservableProvider) {
    this.changesProvider = changesProvider;
    this.postCommentsDataRemoteMediatorProvider = postCommentsDataRemoteMediatorProvider;
    this.postCommentsDataReducerProvider = postCommentsDataReducerProvider;
    this.sequenceObservableProvider = sequenceObservableProvider;
  }

  @Override
  public PostCommentsDataHolderImpl get() {
    // The four providers are called left to right in argument order on every get, so each holder
    // receives values fetched at that call, whatever scoping the providers apply.
    return newInstance(changesProvider.get(), postCommentsDataRemoteMediatorProvider.get(), postCommentsDataReducerProvider.get(), sequenceObservableProvider.get());
  }

  public static PostCommentsDataHolderImpl_Factory create(
      Provider<PostCommentsDataChanges> changesProvider,
      Provider<PostCommentsDataRemoteMediator> postCommentsDataRemoteMediatorProvider,
      Provider<PostCommentsDataReducer> postCommentsDataReducerProvider,
      Provider<SequenceObservableFabricImpl> sequenceObservableProvider) {
    return new PostCommentsDataHolderImpl_Factory(changesProvider, postCommentsDataRemoteMediatorProvider, postCommentsDataReducerProvider, sequenceObservableProvider);
  }

  public static PostCommentsDataHolderImpl newInstance(PostCommentsDataChanges changes,
      PostCommentsDataRemoteMediator postCommentsDataRemoteMediator,
      PostCommentsDataReducer postCommentsDataReducer,
      SequenceObservableFabricImpl sequenceObservableFabric) {
    return new PostCommentsDataHolderImpl(changes, postCommentsDataRemoteMediator, postCommentsDataReducer, sequenceObservableFabric);
  }
}
