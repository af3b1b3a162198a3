/*
 * Supplies SearchPostsActivity with its ViewZoomEventProcessor. injectMembers takes one value from
 * the stored provider and writes it straight into the activity's field through the static
 * injectViewZoomEventProcessor. Because the field is assigned directly, it must stay visible to
 * this package.
 */
package com.gartatro.android.app.features.search.posts;

import com.gartatro.android.common.utils.ViewZoomEventProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostsActivity_MembersInjector implements MembersInjector<SearchPostsActivity> {
  private final Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider;

  public SearchPostsActivity_MembersInjector(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    this.viewZoomEventProcessorProvider = viewZoomEventProcessorProvider;
  }

  public static MembersInjector<SearchPostsActivity> create(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    return new SearchPostsActivity_MembersInjector(viewZoomEventProcessorProvider);
  }

  @Override
  public void injectMembers(SearchPostsActivity instance) {
    // Until this runs, the activity's viewZoomEventProcessor field keeps its default value of
    // null.
    injectViewZoomEventProcessor(instance, viewZoomEventProcessorProvider.get());
  }

  public static void injectViewZoomEventProcessor(SearchPostsActivity instance,
      ViewZoomEventProcessor viewZoomEventProcessor) {
    instance.viewZoomEventProcessor = viewZoomEventProcessor;
  }
}
