/*
 * Declares the presenter delegate that takes changes to the users related to a post and shows them
 * as flex grid items in the related-users list view.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.features.post.related.UsersRelatedToPostListView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.data_holder_presenter_delegate.ListViewPresenter

interface UsersRelatedToPostListPresenterDelegate: ListViewPresenter<UsersRelatedToPostDataChange, FlexGridItem, UsersRelatedToPostListView>
