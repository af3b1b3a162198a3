/*
 * Read side of the post-update stream, which exposes emitted PostUpdateModel events as an
 * Observable.
 */
package com.gartatro.android.core_new.domain.posts

import com.gartatro.android.core_new.domain.posts.model.PostUpdateModel
import io.reactivex.Observable

interface PostsUpdateMonitor {
    fun observePostsUpdate(): Observable<PostUpdateModel>
}
