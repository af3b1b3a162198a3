/*
 * Jackson maps the JSON "users" list onto data, overriding the GartatroDataSet member, and "size"
 * onto size.
 */
package com.gartatro.android.app.common_models.searchposts

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GartatroDataSet
import com.gartatro.android.app.common_models.posts.UserView

data class UserViewSet(
        @JsonProperty("users") override val data: List<UserView>,
        @JsonProperty("size") val size: Int
) : GartatroDataSet<UserView>()
