/*
 * Jackson-bound set of hashtags read from the hashtags key, with a count read separately from
 * size.
 */
package com.gartatro.android.app.features.hashtag.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GartatroDataSet

data class FollowedHashtagsSet(
	@param:JsonProperty("hashtags") override val data: List<HashtagData>,
	@param:JsonProperty("size") val size: Long
) : GartatroDataSet<HashtagData>()
