/*
 * Loads trending hashtags with their posts from the repository when a view attaches. It turns them
 * into grid items through the content builder and routes taps to view navigation. The current
 * request, built from the limit and a seed, is shared state. Refresh invalidates that request's
 * cache entry, then replaces it with one that has a new random seed. Loading more reuses the same
 * request but forces an API call. Subscriptions made through execute go into the inherited
 * disposables container.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.app.common_models.posts.MediaData
import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepository
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRequest
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.post_details.PostDetailsTheme
import kotlin.random.Random

class TrendingHashtagsPresenterImpl(
	private val trendingHashtagsWithPostsRepository: TrendingHashtagsWithPostsRepository,
	private val trendingHashTagsContentBuilder: TrendingHashTagsContentBuilder,
	trendingHashTagsSeed: Long?
) : GenericPresenterImpl<TrendingHashtagsView>(),
	TrendingHashtagsPresenter {

	companion object {
		/**
		 * Number of hashtags asked for in each request; refresh uses it again when it builds the
		 * new request.
		 */
		private const val TRENDING_HASHTAGS_REQUEST_LIMIT = 12
	}

	private var trendingHashtagsRequest =
		TrendingHashtagsWithPostsRequest(
			TRENDING_HASHTAGS_REQUEST_LIMIT,
			trendingHashTagsSeed
		)

	override fun attach(view: TrendingHashtagsView) {
		super.attach(view)
		loadContent(forceApiRequest = false)
	}

	override fun onRefreshed() {
		// Invalidation has to use the old request before it is replaced; otherwise the cached
		// entry for the old seed would stay.
		trendingHashtagsWithPostsRepository.invalidateCache(trendingHashtagsRequest)
		trendingHashtagsRequest =
			TrendingHashtagsWithPostsRequest(TRENDING_HASHTAGS_REQUEST_LIMIT, Random.nextLong())
		loadContent(forceApiRequest = false)
	}

	private fun loadContent(forceApiRequest: Boolean) {
		trendingHashtagsWithPostsRepository.request(
			trendingHashtagsRequest,
			forceApiRequest
		).execute(
			subscriptionContainer = disposables,
			onSuccess = ::showContent
		)
	}

	private fun showContent(trendingHashtags: List<TrendingHashtagViewV2>) {
		view?.showContent(
			content = trendingHashTagsContentBuilder.create(
				TrendingHashTagsContentData(
					trendingHashtags = trendingHashtags,
					loadMore = {
						loadContent(true)
					}.takeIf {
						// loadMore is null when the repository reports no next page for the
						// current request; otherwise it forces an API call.
						trendingHashtagsWithPostsRepository.nextPageAvailable(
							trendingHashtagsRequest
						)
					}
				)
			)
		)
	}

	override fun onPostClicked(
		postKey: String,
		postSourceHashTag: String?,
		mediaType: MediaData.Type?
	) {
		// Uploaded videos open in the dark theme; every other type, including null, opens in
		// light.
		val theme =
			if (mediaType == MediaData.Type.UPLOADED_VIDEO)
				PostDetailsTheme.DARK
			else
				PostDetailsTheme.LIGHT

		// A null source hashtag is passed unchanged to the post source, but it becomes an empty
		// owner name.
		view?.openPostFeedView(
			postKey = postKey,
			postsSourceFactoryRequest = PostsSourceFactoryRequest.PopularByHashtag(
				hashtag = postSourceHashTag
			),
			ownerName = postSourceHashTag ?: "",
			theme = theme
		)
	}

	override fun onHasTagClicked(hashTag: String) {
		view?.openHashTagDetailsScreen(
			hashTag = hashTag
		)
	}

	override fun onSearchClicked() {
		view?.openSearch()
	}
}
