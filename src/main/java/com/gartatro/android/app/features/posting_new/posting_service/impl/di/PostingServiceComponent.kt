/*
 * Dagger component that builds the posting service graph from externally supplied dependencies and
 * exposes it as PostingServiceApi.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.di

import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceApi
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceDependencies
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [PostingServiceDependencies::class], modules = [PostingServiceModule::class])
interface PostingServiceComponent : PostingServiceApi {

    companion object {

        fun initAndGet(dependencies: PostingServiceDependencies): PostingServiceComponent {
            // The lock only stops concurrent builds from overlapping. Each call still creates a
            // new component, so @Singleton bindings are shared only within one returned instance,
            // and the caller must keep that instance.
            synchronized(PostingServiceComponent::class.java) {
                return DaggerPostingServiceComponent.builder()
                        .postingServiceDependencies(dependencies)
                        .build()
            }
        }
    }
}
