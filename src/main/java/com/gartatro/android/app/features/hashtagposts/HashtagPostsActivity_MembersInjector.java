/*
 * Fills in the dependencies that HashtagPostsActivity cannot receive through its constructor,
 * because the Android framework creates activities. injectMembers pulls a ViewZoomEventProcessor
 * from the provider and writes it into the activity's field. It has to run before the activity
 * first uses that field, or the field stays null.
 */
package com.gartatro.android.app.features.hashtagposts;

import com.gartatro.android.common.utils.ViewZoomEventProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HashtagPostsActivity_MembersInjector implements MembersInjector<HashtagPostsActivity> {
  private final Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider;

  public HashtagPostsActivity_MembersInjector(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    this.viewZoomEventProcessorProvider = viewZoomEventProcessorProvider;
  }

  public static MembersInjector<HashtagPostsActivity> create(
      Provider<ViewZoomEventProcessor> viewZoomEventProcessorProvider) {
    return new HashtagPostsActivity_MembersInjector(viewZoomEventProcessorProvider);
  }

  @Override
  public void injectMembers(HashtagPostsActivity instance) {
    // A new provider.get() happens on each injection, so recreating the activity receives whatever
    // instance the binding yields then.
    injectViewZoomEventProcessor(instance, viewZoomEventProcessorProvider.get());
  }

  // It assigns the field directly, so viewZoomEventProcessor in HashtagPostsActivity cannot be
  // private; making it private breaks this write from another class.
  public static void injectViewZoomEventProcessor(HashtagPostsActivity instance,
      ViewZoomEventProcessor viewZoomEventProcessor) {
    instance.viewZoomEventProcessor = viewZoomEventProcessor;
  }
}
