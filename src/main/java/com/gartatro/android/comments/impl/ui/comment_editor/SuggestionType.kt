/*
 * Distinguishes the two suggestion lists the editor can show: channels and hashtags.
 */
package com.gartatro.android.comments.impl.ui.comment_editor

enum class SuggestionType {
    CHANNEL, HASH_TAG
}
