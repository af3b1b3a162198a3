/*
 * Performs field injection on an already constructed PostsActivity, filling its
 * viewZoomEventProcessor field from a stored provider.
 */
package com.gartatro.android.app.features.posts_list;

import com.gartatro.android.common.utils.ViewZoomEventProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsActivity_MembersInjector implements MembersInjector<PostsActivity> {
  private final Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider;

  public PostsActivity_MembersInjector(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    this.viewZoomEventProcessorProvider = viewZoomEventProcessorProvider;
  }

  public static MembersInjector<PostsActivity> create(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    return new PostsActivity_MembersInjector(viewZoomEventProcessorProvider);
  }

  @Override
  public void injectMembers(PostsActivity instance) {
    // Each injectMembers call pulls a fresh value from the provider. Injecting the same activity
    // twice therefore replaces the field with whatever the provider returns the second time.
    injectViewZoomEventProcessor(instance, viewZoomEventProcessorProvider.get());
  }

  public static void injectViewZoomEventProcessor(PostsActivity instance,
      ViewZoomEventProcessor viewZoomEventProcessor) {
    // This is a direct field write, so the field cannot be private. Until this runs, the field
    // keeps its prior value.
    instance.viewZoomEventProcessor = viewZoomEventProcessor;
  }
}
