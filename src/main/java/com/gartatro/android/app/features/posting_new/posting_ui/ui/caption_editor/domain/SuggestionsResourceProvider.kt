/*
 * Supplies the suffix strings used for username suggestions and for hashtag suggestions.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain

interface SuggestionsResourceProvider {
    fun getUserNameSuffix(): String
    fun getHashtagSuffix(): String
}
