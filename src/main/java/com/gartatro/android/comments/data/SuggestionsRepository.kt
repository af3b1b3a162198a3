/*
 * Looks up hashtag and user suggestions for a search term, each as a single RxJava result.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.posts.UserView
import io.reactivex.Single

interface SuggestionsRepository {

    fun getHashTagSuggestions(term: String): Single<List<String>>

    fun getUserSuggestions(term: String): Single<List<UserView>>
}
