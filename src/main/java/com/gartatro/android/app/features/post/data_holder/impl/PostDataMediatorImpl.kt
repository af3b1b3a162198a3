/*
 * Pushes each change to the remote mediator first, then to the local mediator once that
 * Completable completes. Because andThen chains them, a remote error ends the chain before the
 * local Completable is subscribed.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostDataMediator

import io.reactivex.Completable

import javax.inject.Inject

class PostDataMediatorImpl @Inject constructor(
    private val postDataRemoteMediator: PostDataRemoteMediator,
    private val postDataLocalMediator: PostDataLocalMediator,
) : PostDataMediator {
    override fun push(change: GartatroPostDataChange): Completable =
        postDataRemoteMediator.push(change).andThen(postDataLocalMediator.push(change))
}
