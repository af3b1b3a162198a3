/*
 * Response body whose result flag is read from the JSON field of the same name.
 */
package com.gartatro.android.app.network.repositories.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HasNewPostsOrStoriesResponse(@JsonProperty("result") val result: Boolean)
