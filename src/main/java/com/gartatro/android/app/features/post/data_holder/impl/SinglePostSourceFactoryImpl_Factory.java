/*
 * Gives Dagger a way to build SinglePostSourceFactoryImpl. create() stores five providers without
 * calling them. Each get() resolves all five in constructor order and hands them to newInstance(),
 * which alone calls the constructor. The result is a new object per get(), and how much of its
 * dependency graph is shared depends on the scoping of each provider. The fields, create(), get()
 * and newInstance() must keep the same parameter order, because the arguments are matched only by
 * position.
 */
package com.gartatro.android.app.features.post.data_holder.impl;

import com.gartatro.android.app.features.post.data_holder.PostDataMediator;
import com.gartatro.android.app.features.post.data_holder.SinglePostDataReducer;
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStateMonitorFactory;
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisherFactory;
import com.gartatro.android.app.features.post.data_holder.SinglePostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SinglePostSourceFactoryImpl per get() from five providers. Unlike
 * PostsSourceFactoryImpl, it takes a SinglePostRepository where that class takes a repository
 * factory, and it has no GartatroPostDbRepository.
 */
public final class SinglePostSourceFactoryImpl_Factory
    implements Factory<SinglePostSourceFactoryImpl> {
  private final Provider<SinglePostDataReducer> singlePostDataReducerProvider;

  /**
   * The type is the shared PostDataMediator, the same one PostsSourceFactoryImpl_Factory asks for,
   * even though the field name is specific to a single post. Which mediator is supplied is up to
   * the binding.
   */
  private final Provider<PostDataMediator> singlePostDataMediatorProvider;

  private final Provider<SinglePostDataStateMonitorFactory> singlePostDataStateMonitorFactoryProvider;

  private final Provider<SinglePostDataStatePublisherFactory> singlePostDataStatePublisherFactoryProvider;

  /**
   * This is last in the constructor's argument list, so its provider is the final one asked in
   * get(). A failure here comes after the other four dependencies have already been resolved.
   */
  private final Provider<SinglePostRepository> singlePostRepositoryProvider;

  public SinglePostSourceFactoryImpl_Factory(
      Provider<SinglePostDataReducer> singlePostDataReducerProvider,
      Provider<PostDataMediator> singlePostDataMediatorProvider,
      Provider<SinglePostDataStateMonitorFactory> singlePostDataStateMonitorFactoryProvider,
      Provider<SinglePostDataStatePublisherFactory> singlePostDataStatePublisherFactoryProvider,
      Provider<SinglePostRepository> singlePostRepositoryProvider) {
    this.singlePostDataReducerProvider = singlePostDataReducerProvider;
    this.singlePostDataMediatorProvider = singlePostDataMediatorProvider;
    this.singlePostDataStateMonitorFactoryProvider = singlePostDataStateMonitorFactoryProvider;
    this.singlePostDataStatePublisherFactoryProvider = singlePostDataStatePublisherFactoryProvider;
    this.singlePostRepositoryProvider = singlePostRepositoryProvider;
  }

  @Override
  public SinglePostSourceFactoryImpl get() {
    // Arguments are evaluated left to right: reducer, mediator, monitor factory, publisher
    // factory, repository. An exception from any provider stops the call and leaves no partly
    // built instance.
    return newInstance(singlePostDataReducerProvider.get(), singlePostDataMediatorProvider.get(), singlePostDataStateMonitorFactoryProvider.get(), singlePostDataStatePublisherFactoryProvider.get(), singlePostRepositoryProvider.get());
  }

  public static SinglePostSourceFactoryImpl_Factory create(
      Provider<SinglePostDataReducer> singlePostDataReducerProvider,
      Provider<PostDataMediator> singlePostDataMediatorProvider,
      Provider<SinglePostDataStateMonitorFactory> singlePostDataStateMonitorFactoryProvider,
      Provider<SinglePostDataStatePublisherFactory> singlePostDataStatePublisherFactoryProvider,
      Provider<SinglePostRepository> singlePostRepositoryProvider) {
    return new SinglePostSourceFactoryImpl_Factory(singlePostDataReducerProvider, singlePostDataMediatorProvider, singlePostDataStateMonitorFactoryProvider, singlePostDataStatePublisherFactoryProvider, singlePostRepositoryProvider);
  }

  public static SinglePostSourceFactoryImpl newInstance(
      SinglePostDataReducer singlePostDataReducer, PostDataMediator singlePostDataMediator,
      SinglePostDataStateMonitorFactory singlePostDataStateMonitorFactory,
      SinglePostDataStatePublisherFactory singlePostDataStatePublisherFactory,
      SinglePostRepository singlePostRepository) {
    // The five references are passed to the constructor as they are, so callers that already hold
    // the dependencies can skip the providers entirely.
    return new SinglePostSourceFactoryImpl(singlePostDataReducer, singlePostDataMediator, singlePostDataStateMonitorFactory, singlePostDataStatePublisherFactory, singlePostRepository);
  }
}
