/*
 * Save-post command whose asSingle calls request on SavePostRepository with the contract's
 * postKey. The map step replaces the repository's result with the contract, while any repository
 * error reaches the subscriber unchanged.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.home.channels.repository.SavePostRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.SavePostCommandContract
import io.reactivex.Single

class SavePostCommand<CONTRACT: SavePostCommandContract>(override val contract: CONTRACT,
                                                         private val savePostRepository: SavePostRepository): Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return savePostRepository.request(contract.postKey)
            .map { contract }
    }
}
