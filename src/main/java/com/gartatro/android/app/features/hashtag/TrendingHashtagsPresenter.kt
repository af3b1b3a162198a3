/*
 * Declares the user actions a trending-hashtags screen hands to its presenter: refresh, search,
 * opening a post, and opening a hashtag.
 */
package com.gartatro.android.app.features.hashtag

import com.gartatro.android.app.common_models.posts.MediaData
import com.gartatro.android.common.generic.GenericPresenter

interface TrendingHashtagsPresenter : GenericPresenter<TrendingHashtagsView> {

	fun onRefreshed()

	fun onSearchClicked()

	fun onPostClicked(
		postKey: String, postSourceHashtag: String?, mediaType: MediaData.Type?
	)

	fun onHasTagClicked(hashTag: String)
}
