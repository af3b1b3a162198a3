/*
 * Supplies PostPreviewMediaCarouselContentBuilderImpl, which needs no dependencies; every create
 * call returns one shared factory object, while each get call still constructs a new builder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview;

import dagger.internal.Factory;

public final class PostPreviewMediaCarouselContentBuilderImpl_Factory implements Factory<PostPreviewMediaCarouselContentBuilderImpl> {
  @Override
  public PostPreviewMediaCarouselContentBuilderImpl get() {
    return newInstance();
  }

  public static PostPreviewMediaCarouselContentBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostPreviewMediaCarouselContentBuilderImpl newInstance() {
    return new PostPreviewMediaCarouselContentBuilderImpl();
  }

  /**
   * The JVM initializes this holder class once, on first access, so the single factory is created
   * only when create is first called.
   */
  private static final class InstanceHolder {
    private static final PostPreviewMediaCarouselContentBuilderImpl_Factory INSTANCE = new PostPreviewMediaCarouselContentBuilderImpl_Factory();
  }
}
