/*
 * Narrows the generic cursor cache so its keys are post-source requests and its values are paging
 * cursors.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.caches.CursorCache

interface PostsCursorCache<T: PostsSourceFactoryRequest>: CursorCache<T, Cursor>
