/*
 * Names the two kinds of suggestion a caption can request.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor

enum class SuggestionType {
    CHANNEL,
    HASH_TAG
}
