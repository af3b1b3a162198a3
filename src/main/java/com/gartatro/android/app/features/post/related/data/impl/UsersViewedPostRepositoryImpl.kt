/*
 * Lists the users who viewed a post by binding the shared paging repository to getUsersViewedPost;
 * request building and mapping are inherited unchanged.
 */
package com.gartatro.android.app.features.post.related.data.impl

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI
import com.gartatro.android.app.features.post.related.repository.UsersViewedPostRepository

import javax.inject.Inject

internal class UsersViewedPostRepositoryImpl @Inject constructor(service: UsersRelatedToPostAPI) :
    UsersRelatedToPostRepositoryImpl(service, UsersRelatedToPostAPI::getUsersViewedPost),
    UsersViewedPostRepository
