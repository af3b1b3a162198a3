/*
 * Builds StoryMediaPreviewContentBuilderImpl instances for dependency injection: get() pulls a
 * PostingThumbnailDataManager from the held provider and passes it to newInstance, which calls the
 * constructor. Each get() constructs a new builder. Whether the manager is shared between builders
 * depends on how its provider is bound.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.contentbuilder;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryMediaPreviewContentBuilderImpl_Factory implements Factory<StoryMediaPreviewContentBuilderImpl> {
  private final Provider<PostingThumbnailDataManager> managerProvider;

  public StoryMediaPreviewContentBuilderImpl_Factory(
      Provider<PostingThumbnailDataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StoryMediaPreviewContentBuilderImpl get() {
    return newInstance(managerProvider.get());
  }

  public static StoryMediaPreviewContentBuilderImpl_Factory create(
      Provider<PostingThumbnailDataManager> managerProvider) {
    return new StoryMediaPreviewContentBuilderImpl_Factory(managerProvider);
  }

  /**
   * Lets code that already holds a manager build a builder without a factory object; get() also
   * goes through here.
   */
  public static StoryMediaPreviewContentBuilderImpl newInstance(PostingThumbnailDataManager manager) {
    return new StoryMediaPreviewContentBuilderImpl(manager);
  }
}
