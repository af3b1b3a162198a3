/*
 * Serves pages of users related to a post by delegating to one of three relation-specific
 * repositories, chosen once from the relation given at creation. One query built from the post id
 * is reused for cache invalidation, page requests and next-page checks. Dagger's assisted
 * injection takes the post id and relation from the caller and the three repositories from the
 * graph.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.app.features.post.related.repository.UsersLikedPostRepository
import com.gartatro.android.app.features.post.related.repository.UsersRelatedToPostQuery
import com.gartatro.android.app.features.post.related.repository.UsersRelatedToPostRepository
import com.gartatro.android.app.features.post.related.repository.UsersSharedPostRepository
import com.gartatro.android.app.features.post.related.repository.UsersViewedPostRepository
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Single

class UsersRelatedToPostDataPageRepositoryImpl @AssistedInject constructor(
	@Assisted private val postId: String,
	@Assisted private val userToPostRelation: UserToPostRelation,
	usersLikedPostRepository: UsersLikedPostRepository,
	usersSharedPostRepository: UsersSharedPostRepository,
	usersViewedPostRepository: UsersViewedPostRepository
) : UsersRelatedToPostDataPageRepository {
	/**
	 * Built once, so all three overrides pass the same query object to the repository.
	 */
	private val query = UsersRelatedToPostQuery(postId, 10)

	/**
	 * The when covers all three relations and runs at construction, so the backing repository
	 * never changes for this instance.
	 */
	private val repository: UsersRelatedToPostRepository = when (userToPostRelation) {
		UserToPostRelation.SHARED -> usersSharedPostRepository
		UserToPostRelation.LIKED -> usersLikedPostRepository
		UserToPostRelation.VIEWED -> usersViewedPostRepository
	}

	/**
	 * fromAction defers the invalidation until the Completable is subscribed.
	 */
	override fun invalidateCache(): Completable = Completable.fromAction { repository.invalidateCache(query) }

	/**
	 * Every page request forces an API request.
	 */
	override fun requestNextPage(): Single<List<UserRelatedToPostLocalView>> =
		repository.request(query, forceApiRequest = true)

	/**
	 * Single.just reads nextPageAvailable when hasNextPage is called, not when the Single is
	 * subscribed.
	 */
	override fun hasNextPage(): Single<Boolean> = Single.just(repository.nextPageAvailable(query))

	@AssistedFactory
	interface Factory : UsersRelatedToPostDataPageRepositoryFactory {
		override fun create(
			postId: String,
			userToPostRelation: UserToPostRelation
		): UsersRelatedToPostDataPageRepositoryImpl
	}
}
