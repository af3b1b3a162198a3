/*
 * Assembles the ExploreContentInfoRepository from four sources: suggested users, trending hashtags
 * with posts, all categories, and suggested user groups with last media. get() resolves each
 * source from its provider in that order and passes them to RepositoryModule.Companion, whose
 * result must be non-null. Nothing is resolved when the factory is built, and nothing is cached
 * between get() calls.
 */
package com.gartatro.android.app.di;

import com.gartatro.android.app.features.categories.AllCategoriesRepository;
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepository;
import com.gartatro.android.app.features.explore.data.ExploreContentInfoRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepository;
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideExploreContentInfoRepositoryFactory implements Factory<ExploreContentInfoRepository> {
  private final Provider<SuggestedUsersRepository> suggestedUsersRepositoryProvider;

  private final Provider<TrendingHashtagsWithPostsRepository> trendingHashtagsWithPostsRepositoryProvider;

  /**
   * Third in the argument list of both get() and the module method, so keep that position when
   * adding or removing sources.
   */
  private final Provider<AllCategoriesRepository> categoriesRepositoryProvider;

  private final Provider<SuggestedUserGroupsWithLastMediaRepository> suggestedUserGroupsWithLastMediaRepositoryProvider;

  public RepositoryModule_Companion_ProvideExploreContentInfoRepositoryFactory(
      Provider<SuggestedUsersRepository> suggestedUsersRepositoryProvider,
      Provider<TrendingHashtagsWithPostsRepository> trendingHashtagsWithPostsRepositoryProvider,
      Provider<AllCategoriesRepository> categoriesRepositoryProvider,
      Provider<SuggestedUserGroupsWithLastMediaRepository> suggestedUserGroupsWithLastMediaRepositoryProvider) {
    // The fields are assigned without null checks, so a null provider fails only on the first
    // get().
    this.suggestedUsersRepositoryProvider = suggestedUsersRepositoryProvider;
    this.trendingHashtagsWithPostsRepositoryProvider = trendingHashtagsWithPostsRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.suggestedUserGroupsWithLastMediaRepositoryProvider = suggestedUserGroupsWithLastMediaRepositoryProvider;
  }

  @Override
  public ExploreContentInfoRepository get() {
    // Arguments are evaluated left to right, so suggested users are fetched first and user groups
    // last. If one provider throws, the rest are skipped and no repository is created.
    return provideExploreContentInfoRepository(suggestedUsersRepositoryProvider.get(), trendingHashtagsWithPostsRepositoryProvider.get(), categoriesRepositoryProvider.get(), suggestedUserGroupsWithLastMediaRepositoryProvider.get());
  }

  public static RepositoryModule_Companion_ProvideExploreContentInfoRepositoryFactory create(
      Provider<SuggestedUsersRepository> suggestedUsersRepositoryProvider,
      Provider<TrendingHashtagsWithPostsRepository> trendingHashtagsWithPostsRepositoryProvider,
      Provider<AllCategoriesRepository> categoriesRepositoryProvider,
      Provider<SuggestedUserGroupsWithLastMediaRepository> suggestedUserGroupsWithLastMediaRepositoryProvider) {
    // Wraps the four providers in the order of the constructor parameters. Each has a distinct
    // type, so the compiler rejects any swap of two of them.
    return new RepositoryModule_Companion_ProvideExploreContentInfoRepositoryFactory(suggestedUsersRepositoryProvider, trendingHashtagsWithPostsRepositoryProvider, categoriesRepositoryProvider, suggestedUserGroupsWithLastMediaRepositoryProvider);
  }

  public static ExploreContentInfoRepository provideExploreContentInfoRepository(
      SuggestedUsersRepository suggestedUsersRepository,
      TrendingHashtagsWithPostsRepository trendingHashtagsWithPostsRepository,
      AllCategoriesRepository categoriesRepository,
      SuggestedUserGroupsWithLastMediaRepository suggestedUserGroupsWithLastMediaRepository) {
    // Throws NullPointerException when the module method returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideExploreContentInfoRepository(suggestedUsersRepository, trendingHashtagsWithPostsRepository, categoriesRepository, suggestedUserGroupsWithLastMediaRepository));
  }
}
