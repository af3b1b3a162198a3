/*
 * Supplies PostsSourceFactoryImpl instances to a Dagger graph from six providers, one for each
 * constructor argument. create() only stores the providers and resolves nothing. Each get() pulls
 * one value from every provider in constructor order and passes them to newInstance(), which is
 * the only place that calls the constructor. Every get() yields a new PostsSourceFactoryImpl, and
 * its dependencies are shared with earlier results only where a provider is scoped. A change to
 * the constructor's parameter list has to be mirrored in the fields, create(), get() and
 * newInstance(), because the arguments are matched by position.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.GartatroPostDbRepository;
import com.gartatro.android.app.features.post.data_holder.PostDataMediator;
import com.gartatro.android.app.features.post.data_holder.PostsDataReducer;
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitorFactory;
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisherFactory;
import com.gartatro.android.app.features.post.data_holder.PostsRepositoryFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsSourceFactoryImpl_Factory
    implements Factory<PostsSourceFactoryImpl> {
  /**
   * Holding providers instead of values lets each get() ask for its dependencies at request time.
   * Each field is final and is set once in the constructor.
   */
  private final Provider<PostsRepositoryFactory> postsRepositoryFactoryProvider;

  private final Provider<PostsDataReducer> postsDataReducerProvider;

  private final Provider<PostDataMediator> postDataMediatorProvider;

  private final Provider<PostsDataStateMonitorFactory> postsDataStateMonitorFactoryProvider;

  private final Provider<PostsDataStatePublisherFactory> postsDataStatePublisherFactoryProvider;

  /**
   * Of the six dependencies, this is the only one that is a repository itself rather than a
   * factory, reducer or mediator. It is passed as the last constructor argument.
   */
  private final Provider<GartatroPostDbRepository> dbRepositoryProvider;

  public PostsSourceFactoryImpl_Factory(
      Provider<PostsRepositoryFactory> postsRepositoryFactoryProvider,
      Provider<PostsDataReducer> postsDataReducerProvider,
      Provider<PostDataMediator> postDataMediatorProvider,
      Provider<PostsDataStateMonitorFactory> postsDataStateMonitorFactoryProvider,
      Provider<PostsDataStatePublisherFactory> postsDataStatePublisherFactoryProvider,
      Provider<GartatroPostDbRepository> dbRepositoryProvider) {
    this.postsRepositoryFactoryProvider = postsRepositoryFactoryProvider;
    this.postsDataReducerProvider = postsDataReducerProvider;
    this.postDataMediatorProvider = postDataMediatorProvider;
    this.postsDataStateMonitorFactoryProvider = postsDataStateMonitorFactoryProvider;
    this.postsDataStatePublisherFactoryProvider = postsDataStatePublisherFactoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
  }

  @Override
  public PostsSourceFactoryImpl get() {
    // Java evaluates the arguments left to right, so the six providers are asked in field order.
    // If one throws, the later ones are not called and no instance is built. A null provider field
    // fails here with a NullPointerException, not at construction.
    return newInstance(postsRepositoryFactoryProvider.get(), postsDataReducerProvider.get(), postDataMediatorProvider.get(), postsDataStateMonitorFactoryProvider.get(), postsDataStatePublisherFactoryProvider.get(), dbRepositoryProvider.get());
  }

  public static PostsSourceFactoryImpl_Factory create(
      Provider<PostsRepositoryFactory> postsRepositoryFactoryProvider,
      Provider<PostsDataReducer> postsDataReducerProvider,
      Provider<PostDataMediator> postDataMediatorProvider,
      Provider<PostsDataStateMonitorFactory> postsDataStateMonitorFactoryProvider,
      Provider<PostsDataStatePublisherFactory> postsDataStatePublisherFactoryProvider,
      Provider<GartatroPostDbRepository> dbRepositoryProvider) {
    // Resolves nothing, so it can be called while wiring the graph without building any
    // dependency.
    return new PostsSourceFactoryImpl_Factory(postsRepositoryFactoryProvider, postsDataReducerProvider, postDataMediatorProvider, postsDataStateMonitorFactoryProvider, postsDataStatePublisherFactoryProvider, dbRepositoryProvider);
  }

  public static PostsSourceFactoryImpl newInstance(
      PostsRepositoryFactory postsRepositoryFactory, PostsDataReducer postsDataReducer,
      PostDataMediator postDataMediator,
      PostsDataStateMonitorFactory postsDataStateMonitorFactory,
      PostsDataStatePublisherFactory postsDataStatePublisherFactory,
      GartatroPostDbRepository dbRepository) {
    // Callers that already hold the six values can use this directly and skip the providers. The
    // arguments are handed to the constructor as they are.
    return new PostsSourceFactoryImpl(postsRepositoryFactory, postsDataReducer, postDataMediator, postsDataStateMonitorFactory, postsDataStatePublisherFactory, dbRepository);
  }
}
