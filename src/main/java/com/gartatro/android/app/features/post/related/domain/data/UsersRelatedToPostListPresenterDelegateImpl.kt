/*
 * Builds the related-users list presenter by passing the injected pager, data holder and content
 * builder to the generic list presenter delegate, which does all of the work.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.features.post.related.UsersRelatedToPostListView
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListContentBuilder
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder_presenter_delegate.impl.GenericListViewPresenterDelegateImpl

import javax.inject.Inject

/**
 * The type arguments fix the change type, the local view type that the data holder keeps, the flex
 * grid item type that is shown, and the target view. These types must match the pager, holder and
 * builder passed in below, or the delegate will not compile.
 */
class UsersRelatedToPostListPresenterDelegateImpl @Inject constructor(
  usersRelatedToPostDataPager: UsersRelatedToPostDataPager,
  usersRelatedToPostDataHolder: DataHolder<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>,
  userListContentBuilder: UsersRelatedToPostListContentBuilder
): UsersRelatedToPostListPresenterDelegate, GenericListViewPresenterDelegateImpl<
    UsersRelatedToPostDataChange,
    UserRelatedToPostLocalView,
    FlexGridItem,
    UsersRelatedToPostListView>(
    usersRelatedToPostDataPager,
    usersRelatedToPostDataHolder,
    userListContentBuilder
)
