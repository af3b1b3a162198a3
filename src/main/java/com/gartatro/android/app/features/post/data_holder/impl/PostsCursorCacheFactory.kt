/*
 * Declares how a cursor cache is obtained for a given post-source request type.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface PostsCursorCacheFactory {

    fun <QUERY : PostsSourceFactoryRequest> create(request: QUERY): PostsCursorCache<QUERY>
}
