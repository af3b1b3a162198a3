/*
 * Wraps one string term that describes a post location.
 */
package com.gartatro.android.app.features.post.model

data class PostLocationTerm(
    val termValue: String
)
