/*
 * Builds ExploreContentInfoRepository objects for Dagger from four upstream repositories:
 * suggested users, trending hashtags with posts, all categories, and suggested user groups with
 * last media. The concrete ExploreContentInfoRepository class is what gets constructed and
 * returned. The factory stores four providers and resolves them in that fixed order on each get
 * call. It passes the results to newInstance, so every call yields a new repository wired to
 * whatever objects the providers hand out at that moment.
 */
package com.gartatro.android.app.features.explore.data;

import com.gartatro.android.app.features.categories.AllCategoriesRepository;
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepository;
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.SuggestedUsersRepository;
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreContentInfoRepository_Factory implements Factory<ExploreContentInfoRepository> {
  private final Provider<SuggestedUsersRepository> suggestedUsersRepositoryProvider;

  private final Provider<TrendingHashtagsWithPostsRepository> trendingHashtagsWithPostsRepositoryProvider;

  /**
   * The field and parameter are named categoriesRepository, but the type is
   * AllCategoriesRepository, and the third constructor slot expects that type.
   */
  private final Provider<AllCategoriesRepository> categoriesRepositoryProvider;

  private final Provider<SuggestedUserGroupsWithLastMediaRepository> suggestedUserGroupsWithLastMediaRepositoryProvider;

  public ExploreContentInfoRepository_Factory(
      Provider<SuggestedUsersRepository> suggestedUsersRepositoryProvider,
      Provider<TrendingHashtagsWithPostsRepository> trendingHashtagsWithPostsRepositoryProvider,
      Provider<AllCategoriesRepository> categoriesRepositoryProvider,
      Provider<SuggestedUserGroupsWithLastMediaRepository> suggestedUserGroupsWithLastMediaRepositoryProvider) {
    this.suggestedUsersRepositoryProvider = suggestedUsersRepositoryProvider;
    this.trendingHashtagsWithPostsRepositoryProvider = trendingHashtagsWithPostsRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.suggestedUserGroupsWithLastMediaRepositoryProvider = suggestedUserGroupsWithLastMediaRepositoryProvider;
  }

  /**
   * If any of the four providers throws, the later providers are never called and no repository is
   * created, because the calls run while the argument list is built.
   */
  @Override
  public ExploreContentInfoRepository get() {
    return newInstance(suggestedUsersRepositoryProvider.get(), trendingHashtagsWithPostsRepositoryProvider.get(), categoriesRepositoryProvider.get(), suggestedUserGroupsWithLastMediaRepositoryProvider.get());
  }

  public static ExploreContentInfoRepository_Factory create(
      Provider<SuggestedUsersRepository> suggestedUsersRepositoryProvider,
      Provider<TrendingHashtagsWithPostsRepository> trendingHashtagsWithPostsRepositoryProvider,
      Provider<AllCategoriesRepository> categoriesRepositoryProvider,
      Provider<SuggestedUserGroupsWithLastMediaRepository> suggestedUserGroupsWithLastMediaRepositoryProvider) {
    return new ExploreContentInfoRepository_Factory(suggestedUsersRepositoryProvider, trendingHashtagsWithPostsRepositoryProvider, categoriesRepositoryProvider, suggestedUserGroupsWithLastMediaRepositoryProvider);
  }

  /**
   * The parameter order must match the repository constructor. Each of the four types differs, so
   * swapping two arguments fails to compile instead of wiring the wrong repository.
   */
  public static ExploreContentInfoRepository newInstance(
      SuggestedUsersRepository suggestedUsersRepository,
      TrendingHashtagsWithPostsRepository trendingHashtagsWithPostsRepository,
      AllCategoriesRepository categoriesRepository,
      SuggestedUserGroupsWithLastMediaRepository suggestedUserGroupsWithLastMediaRepository) {
    return new ExploreContentInfoRepository(suggestedUsersRepository, trendingHashtagsWithPostsRepository, categoriesRepository, suggestedUserGroupsWithLastMediaRepository);
  }
}
