/*
 * Builds UsersRelatedToPostListPresenterDelegateImpl from a data pager, a DataHolder and a list
 * content builder. The DataHolder uses a list of UserRelatedToPostLocalView as its data and
 * UsersRelatedToPostDataChange as its change type, so its provider must be bound under exactly
 * that generic type. All providers are stored at construction and resolved only when get() runs.
 */
package com.gartatro.android.app.features.post.related.domain.data;

import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListContentBuilder;
import com.gartatro.android.data_holder.DataHolder;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class UsersRelatedToPostListPresenterDelegateImpl_Factory implements Factory<UsersRelatedToPostListPresenterDelegateImpl> {
  private final Provider<UsersRelatedToPostDataPager> usersRelatedToPostDataPagerProvider;

  /**
   * Bound by its full generic type. A DataHolder with any other type arguments counts as a
   * different binding.
   */
  private final Provider<DataHolder<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>> usersRelatedToPostDataHolderProvider;

  private final Provider<UsersRelatedToPostListContentBuilder> userListContentBuilderProvider;

  public UsersRelatedToPostListPresenterDelegateImpl_Factory(
      Provider<UsersRelatedToPostDataPager> usersRelatedToPostDataPagerProvider,
      Provider<DataHolder<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>> usersRelatedToPostDataHolderProvider,
      Provider<UsersRelatedToPostListContentBuilder> userListContentBuilderProvider) {
    this.usersRelatedToPostDataPagerProvider = usersRelatedToPostDataPagerProvider;
    this.usersRelatedToPostDataHolderProvider = usersRelatedToPostDataHolderProvider;
    this.userListContentBuilderProvider = userListContentBuilderProvider;
  }

  /**
   * Resolves the providers in the order pager, holder, builder, matching the constructor's
   * parameters. Each call asks every provider anew.
   */
  @Override
  public UsersRelatedToPostListPresenterDelegateImpl get() {
    return newInstance(usersRelatedToPostDataPagerProvider.get(), usersRelatedToPostDataHolderProvider.get(), userListContentBuilderProvider.get());
  }

  /**
   * Only stores the three providers and calls none of them, so resolution waits until get().
   */
  public static UsersRelatedToPostListPresenterDelegateImpl_Factory create(
      Provider<UsersRelatedToPostDataPager> usersRelatedToPostDataPagerProvider,
      Provider<DataHolder<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>> usersRelatedToPostDataHolderProvider,
      Provider<UsersRelatedToPostListContentBuilder> userListContentBuilderProvider) {
    return new UsersRelatedToPostListPresenterDelegateImpl_Factory(usersRelatedToPostDataPagerProvider, usersRelatedToPostDataHolderProvider, userListContentBuilderProvider);
  }

  /**
   * Constructs the delegate directly from already resolved parts and passes them to the
   * constructor unchanged.
   */
  public static UsersRelatedToPostListPresenterDelegateImpl newInstance(
      UsersRelatedToPostDataPager usersRelatedToPostDataPager,
      DataHolder<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange> usersRelatedToPostDataHolder,
      UsersRelatedToPostListContentBuilder userListContentBuilder) {
    return new UsersRelatedToPostListPresenterDelegateImpl(usersRelatedToPostDataPager, usersRelatedToPostDataHolder, userListContentBuilder);
  }
}
