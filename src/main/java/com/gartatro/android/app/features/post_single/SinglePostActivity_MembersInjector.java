/*
 * Fills the injectable field of a SinglePostActivity that was created elsewhere. injectMembers
 * takes one ViewZoomEventProcessor from the provider stored at construction and passes it to the
 * static setter, which writes the activity's field directly.
 */
package com.gartatro.android.app.features.post_single;

import com.gartatro.android.common.utils.ViewZoomEventProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePostActivity_MembersInjector implements MembersInjector<SinglePostActivity> {
  private final Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider;

  public SinglePostActivity_MembersInjector(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    this.viewZoomEventProcessorProvider = viewZoomEventProcessorProvider;
  }

  public static MembersInjector<SinglePostActivity> create(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    return new SinglePostActivity_MembersInjector(viewZoomEventProcessorProvider);
  }

  @Override
  public void injectMembers(SinglePostActivity instance) {
    // The provider is asked again on every call, so repeated injections share one processor only
    // if that provider returns a shared instance.
    injectViewZoomEventProcessor(instance, viewZoomEventProcessorProvider.get());
  }

  public static void injectViewZoomEventProcessor(SinglePostActivity instance,
      ViewZoomEventProcessor viewZoomEventProcessor) {
    instance.viewZoomEventProcessor = viewZoomEventProcessor;
  }
}
