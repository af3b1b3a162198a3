package com.gartatro.android.app.common_models.suggestions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy

/**
 * Unknown JSON fields are ignored. totalPostsCount is a separate JSON field, so it need not equal
 * posts.size.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TrendingHashtagViewV2 (

	@JsonProperty("hashtag")
    val hashtag: String,

    /**
     * Total number of posts that are labeled with [hashtag]
     */
	@JsonProperty("total_posts_count")
    val totalPostsCount: Long,

    /**
     * Posts that are labeled with [hashtag]
     */
    @JsonProperty("posts")
    val posts: List<PostViewV2PostLikedBy>
)
