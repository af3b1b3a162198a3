/*
 * Turns off commenting on one post by sending an update for the contract's postKey and emitting
 * the contract once the repository's Completable finishes.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.posteditor.repository.EditPostState
import com.gartatro.android.app.features.posteditor.repository.UpdatePostData
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.DisableCommentingCommandContract
import io.reactivex.Single

class DisableCommentingCommand<CONTRACT : DisableCommentingCommandContract>(
    override val contract: CONTRACT,
    private val updatePostRepository: UpdatePostRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        // Both states use EditPostState defaults except that the new one sets isCommentsDisabled
        // to true, so that flag is the only field given a value here.
        val updatePostData = UpdatePostData(
            postKey = contract.postKey,
            oldState = EditPostState(),
            newState = EditPostState(
                isCommentsDisabled = true
            )
        )
        return updatePostRepository.updatePost(updatePostData)
            .toSingleDefault(contract)
    }

}
