/*
 * Provides the list state manager by reusing the default list manager for related-user local
 * views, with nothing added.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_pager.impl.DefaultDataStateListManagerImpl

import javax.inject.Inject

/**
 * It has no dependencies, so injection can always build it.
 */
class UsersRelatedToPostDataStateManagerImpl @Inject constructor():
  DefaultDataStateListManagerImpl<UserRelatedToPostLocalView>(),
  UsersRelatedToPostDataStateManager
