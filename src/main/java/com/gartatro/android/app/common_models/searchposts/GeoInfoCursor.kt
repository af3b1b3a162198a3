/*
 * Wraps the paging token read from the JSON "next" field, used to ask for more results.
 */
package com.gartatro.android.app.common_models.searchposts

import com.fasterxml.jackson.annotation.JsonProperty

data class GeoInfoCursor(@JsonProperty("next") val next: String)
