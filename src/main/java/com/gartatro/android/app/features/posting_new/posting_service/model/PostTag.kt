/*
 * Wraps the string value of a single post tag.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class PostTag(
    val tagValue: String,
)
