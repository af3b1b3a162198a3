/*
 * Lists the users who shared a post by binding the shared paging repository to getUsersSharedPost;
 * paging, request building and mapping all come from the base class.
 */
package com.gartatro.android.app.features.post.related.data.impl

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI
import com.gartatro.android.app.features.post.related.repository.UsersSharedPostRepository

import javax.inject.Inject

internal class UsersSharedPostRepositoryImpl @Inject constructor(
    service: UsersRelatedToPostAPI
) :
    UsersRelatedToPostRepositoryImpl(
        service,
        UsersRelatedToPostAPI::getUsersSharedPost
    ),
    UsersSharedPostRepository
