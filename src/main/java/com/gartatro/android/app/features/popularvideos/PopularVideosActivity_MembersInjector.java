/*
 * Fills the viewZoomEventProcessor field of a PopularVideosActivity that already exists, rather
 * than passing the processor through a constructor. injectMembers takes a processor from the
 * stored provider and hands it to the static helper that writes the field.
 */
package com.gartatro.android.app.features.popularvideos;

import com.gartatro.android.common.utils.ViewZoomEventProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularVideosActivity_MembersInjector implements MembersInjector<PopularVideosActivity> {
  private final Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider;

  public PopularVideosActivity_MembersInjector(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    this.viewZoomEventProcessorProvider = viewZoomEventProcessorProvider;
  }

  public static MembersInjector<PopularVideosActivity> create(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    return new PopularVideosActivity_MembersInjector(viewZoomEventProcessorProvider);
  }

  @Override
  public void injectMembers(PopularVideosActivity instance) {
    injectViewZoomEventProcessor(instance, viewZoomEventProcessorProvider.get());
  }

  public static void injectViewZoomEventProcessor(PopularVideosActivity instance,
      ViewZoomEventProcessor viewZoomEventProcessor) {
    // Direct assignment, which needs the field to be visible to this package, that is, not
    // private.
    instance.viewZoomEventProcessor = viewZoomEventProcessor;
  }
}
