/*
 * Wraps a page of post views read from JSON, mapping "posts" to the data list and "size" to the
 * count.
 */
package com.gartatro.android.app.common_models.searchposts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GartatroDataSet
import com.gartatro.android.app.common_models.posts.PostView

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PostViewSet(
    @param:JsonProperty("posts") override val data: List<PostView>,
    @param:JsonProperty("size") val size: Int,
) : GartatroDataSet<PostView>()
