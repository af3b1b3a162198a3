/*
 * Builds ExploreContentBuilderImpl objects for Dagger from two providers, one for a post grid
 * content builder and one for a categories content builder. The constructor and create only store
 * the providers, and nothing is resolved until get runs. get pulls one value from each provider
 * and hands both to newInstance, so each get call constructs a fresh builder.
 */
package com.gartatro.android.app.features.explore;

import com.gartatro.android.app.features.explore.filtercategories.CategoriesContentBuilder;
import com.gartatro.android.content_builders.PostGridContentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreContentBuilderImpl_Factory implements Factory<ExploreContentBuilderImpl> {
  private final Provider<PostGridContentBuilder> postGridContentBuilderProvider;

  private final Provider<CategoriesContentBuilder> categoriesContentBuilderProvider;

  public ExploreContentBuilderImpl_Factory(
      Provider<PostGridContentBuilder> postGridContentBuilderProvider,
      Provider<CategoriesContentBuilder> categoriesContentBuilderProvider) {
    this.postGridContentBuilderProvider = postGridContentBuilderProvider;
    this.categoriesContentBuilderProvider = categoriesContentBuilderProvider;
  }

  /**
   * The providers are queried in constructor-parameter order, post grid first. No null check is
   * made, so whatever they return is passed through unchanged.
   */
  @Override
  public ExploreContentBuilderImpl get() {
    return newInstance(postGridContentBuilderProvider.get(), categoriesContentBuilderProvider.get());
  }

  public static ExploreContentBuilderImpl_Factory create(
      Provider<PostGridContentBuilder> postGridContentBuilderProvider,
      Provider<CategoriesContentBuilder> categoriesContentBuilderProvider) {
    return new ExploreContentBuilderImpl_Factory(postGridContentBuilderProvider, categoriesContentBuilderProvider);
  }

  public static ExploreContentBuilderImpl newInstance(PostGridContentBuilder postGridContentBuilder,
      CategoriesContentBuilder categoriesContentBuilder) {
    return new ExploreContentBuilderImpl(postGridContentBuilder, categoriesContentBuilder);
  }
}
