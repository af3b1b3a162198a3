/*
 * Pager for the post-related users list that passes its page repository and state publisher into
 * DataPagerImpl.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_pager.impl.DataPagerImpl

class UsersRelatedToPostDataPagerImpl(
	usersRelatedToPostDataPageRepository: UsersRelatedToPostDataPageRepository,
	usersRelatedToPostDataStatePublisher: UsersRelatedToPostDataStatePublisher
) : DataPagerImpl<List<UserRelatedToPostLocalView>>(
		usersRelatedToPostDataPageRepository,
		usersRelatedToPostDataStatePublisher
	), UsersRelatedToPostDataPager
