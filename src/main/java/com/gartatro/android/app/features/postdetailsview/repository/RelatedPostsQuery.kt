/*
 * Related posts query: source post key, optional media filter, per-request limit.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.MediaTypeV1

data class RelatedPostsQuery(val postKey: String, val mediaType: MediaTypeV1?, val limit: Int)
