/*
 * Lists the users who liked a post by binding the shared paging repository to getUsersLikedPost;
 * request building and mapping are inherited unchanged.
 */
package com.gartatro.android.app.features.post.related.data.impl

import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI
import com.gartatro.android.app.features.post.related.repository.UsersLikedPostRepository

import javax.inject.Inject

internal class UsersLikedPostRepositoryImpl @Inject constructor(service: UsersRelatedToPostAPI) :
    UsersRelatedToPostRepositoryImpl(service, UsersRelatedToPostAPI::getUsersLikedPost),
    UsersLikedPostRepository
