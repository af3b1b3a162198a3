/*
 * Keeps the posting service feature as a process-wide singleton whose component is built on
 * demand. get() hands off to a delegate, which builds the component through
 * PostingServiceComponent.initAndGet. The dependencies it passes come from dependencyProvider.
 */
package com.gartatro.android.app.features.posting_new.posting_service

import com.gartatro.android.app.features.posting_new.posting_service.impl.di.PostingServiceComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object PostingServiceComponentHolder : LazyComponentHolder<PostingServiceApi, PostingServiceDependencies> {
    private val componentHolderDelegate = LazyComponentHolderDelegate<PostingServiceApi, PostingServiceDependencies, PostingServiceComponent>(
        componentProvider = { dependencies ->
            PostingServiceComponent.initAndGet(dependencies)
        }
    )

    /**
     * Reads and writes go straight to the delegate's property. That property supplies the
     * dependencies handed to componentProvider.
     */
    override var dependencyProvider: () -> PostingServiceDependencies by componentHolderDelegate::dependencyProvider
    override fun get(): PostingServiceApi = componentHolderDelegate.get()
}
