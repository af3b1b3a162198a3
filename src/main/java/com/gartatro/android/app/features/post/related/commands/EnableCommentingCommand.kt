/*
 * Turns an enable-commenting contract into a post update. asSingle sends the repository an update
 * for the contract's post key whose new state has isCommentsDisabled set to false, and it emits
 * the contract once that update completes.
 */
package com.gartatro.android.app.features.post.related.commands

import com.gartatro.android.app.features.posteditor.repository.EditPostState
import com.gartatro.android.app.features.posteditor.repository.UpdatePostData
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepository
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.post.EnableCommentingCommandContract

import io.reactivex.Single

class EnableCommentingCommand<CONTRACT : EnableCommentingCommandContract>(
		override val contract: CONTRACT,
		private val updatePostRepository: UpdatePostRepository): Command<CONTRACT> {

	override fun asSingle(): Single<CONTRACT> {
		// toSingleDefault passes an update error to subscribers in place of the contract.
		return updatePostRepository.updatePost(
			UpdatePostData(
				oldState = EditPostState(),
				newState = EditPostState(isCommentsDisabled = false),
				postKey = contract.postKey)
		)
			.toSingleDefault(contract)
	}

}
