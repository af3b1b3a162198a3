/*
 * Removes a post from the saved list. asSingle sends the contract's postKey to the repository and,
 * on success, emits the same contract object. A repository error reaches the subscriber unchanged.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.repository.RemoveSavedPostRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.UnSavePostCommandContract

import io.reactivex.Single

class UnSavePostCommand<CONTRACT : UnSavePostCommandContract>(
    override val contract: CONTRACT,
    private val removeFromSavePostRepository: RemoveSavedPostRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return removeFromSavePostRepository.request(contract.postKey)
            .map { contract }
    }
}
