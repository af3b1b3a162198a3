/*
 * Supplies PostMediaPreviewContentBuilderImpl objects to Dagger, each built around a
 * PostingThumbnailDataManager. get takes the manager from the provider when called and hands it to
 * newInstance, which invokes the constructor. create builds this factory from that provider.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.contentbuilder;

import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMediaPreviewContentBuilderImpl_Factory implements Factory<PostMediaPreviewContentBuilderImpl> {
  private final Provider<PostingThumbnailDataManager> managerProvider;

  public PostMediaPreviewContentBuilderImpl_Factory(
      Provider<PostingThumbnailDataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PostMediaPreviewContentBuilderImpl get() {
    // Resolving the manager here rather than in the constructor defers its creation until a
    // builder is first requested.
    return newInstance(managerProvider.get());
  }

  public static PostMediaPreviewContentBuilderImpl_Factory create(
      Provider<PostingThumbnailDataManager> managerProvider) {
    return new PostMediaPreviewContentBuilderImpl_Factory(managerProvider);
  }

  public static PostMediaPreviewContentBuilderImpl newInstance(
      PostingThumbnailDataManager manager) {
    return new PostMediaPreviewContentBuilderImpl(manager);
  }
}
