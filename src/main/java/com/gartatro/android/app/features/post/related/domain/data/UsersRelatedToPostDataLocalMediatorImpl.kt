/*
 * Concrete mediator for the post-related users list, built on DefaultLocalDataMediator from the
 * reducer and one state manager passed for two constructor parameters.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator

class UsersRelatedToPostDataLocalMediatorImpl(
	usersRelatedToPostDataReducer: UsersRelatedToPostDataReducer,
	usersRelatedToPostDataStateManager: UsersRelatedToPostDataStateManager
) : DefaultLocalDataMediator<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>(
		usersRelatedToPostDataReducer,
		usersRelatedToPostDataStateManager,
		usersRelatedToPostDataStateManager
	), UsersRelatedToPostDataLocalMediator
