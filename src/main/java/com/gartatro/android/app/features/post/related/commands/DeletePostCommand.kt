/*
 * Asks the delete-post repository to remove the post named by the contract's postKey, discards the
 * repository's reply and emits the contract itself once the request succeeds; errors pass through
 * to the caller.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.posteditor.repository.DeletePostRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.post.DeletePostCommandContract
import io.reactivex.Single

class DeletePostCommand<CONTRACT : DeletePostCommandContract>(
    override val contract: CONTRACT,
    private val deletePostRepository: DeletePostRepository
) : Command<CONTRACT> {

    override fun asSingle(): Single<CONTRACT> {
        return deletePostRepository.request(
            contract.postKey
        ).map { contract }
    }
}
