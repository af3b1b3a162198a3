/*
 * Implements both sides of the post-update bus with one RxJava PublishSubject. The instance is
 * singleton-scoped, so publishers and observers injected from that scope share the same stream.
 */
package com.gartatro.android.core_new.domain.posts.impl

import com.gartatro.android.core_new.domain.posts.PostsUpdateBus
import com.gartatro.android.core_new.domain.posts.model.PostUpdateModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostsUpdateBusImpl @Inject constructor(): PostsUpdateBus {

    /**
     * A PublishSubject keeps no history, so subscribers get only the updates published after they
     * subscribe.
     */
    private val subject: PublishSubject<PostUpdateModel> = PublishSubject.create()

    override fun publishPostUpdate(postUpdateModel: PostUpdateModel) {
        subject.onNext(postUpdateModel)
    }

    override fun observePostsUpdate(): Observable<PostUpdateModel> = subject
}
