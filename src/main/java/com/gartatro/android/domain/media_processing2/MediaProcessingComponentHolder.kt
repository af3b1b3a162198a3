/*
 * Holds the media processing feature for the whole process. Callers set dependencyProvider, and
 * get then returns the API, with LazyComponentHolderDelegate running the lambda to build a
 * MediaProcessingComponent from those dependencies.
 */
package com.gartatro.android.domain.media_processing2

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.domain.media_processing2.impl.di.MediaProcessingComponent

object MediaProcessingComponentHolder : LazyComponentHolder<MediaProcessingApi, MediaProcessingDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<MediaProcessingApi, MediaProcessingDependencies, MediaProcessingComponent> { dependencies ->
            MediaProcessingComponent.initAndGet(dependencies)
        }

    override var dependencyProvider by componentHolderDelegate::dependencyProvider

    override fun get(): MediaProcessingApi = componentHolderDelegate.get()
}
