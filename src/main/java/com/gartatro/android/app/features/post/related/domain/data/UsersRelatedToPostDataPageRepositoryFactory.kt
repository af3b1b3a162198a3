/*
 * Creates a page repository bound to one post id and one relation kind.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.features.post.related.view.UserToPostRelation

interface UsersRelatedToPostDataPageRepositoryFactory {

	fun create(
		postId: String,
		userToPostRelation: UserToPostRelation
	): UsersRelatedToPostDataPageRepository
}
