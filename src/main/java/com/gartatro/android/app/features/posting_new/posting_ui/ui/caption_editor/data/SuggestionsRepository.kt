/*
 * Looks up user or hashtag suggestions for a search term, and delivers each result as one RxJava
 * Single list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data

import io.reactivex.Single

interface SuggestionsRepository {
    fun getUserSuggestions(term: String): Single<List<UserLocalModel>>
    fun getHashTagSuggestions(term: String): Single<List<HashtagLocalModel>>
}
