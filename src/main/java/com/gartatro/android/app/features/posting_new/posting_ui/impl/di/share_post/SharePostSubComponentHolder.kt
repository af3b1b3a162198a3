/*
 * Holds the share-post subcomponent, mirroring the posting holder, and obtains it from
 * PostingUiComponentHolder's component through a holder delegate.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post

import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.common.componentholder.LazySubcomponentHolder
import com.gartatro.android.common.componentholder.LazySubcomponentHolderDelegate

object SharePostSubComponentHolder : LazySubcomponentHolder<SharePostSubComponent> {

    private val componentHolderDelegate = LazySubcomponentHolderDelegate {
        // This lambda is only the creation step; LazySubcomponentHolderDelegate governs when it
        // runs.
        PostingUiComponentHolder.component.createSharePostSubComponent()
    }

    override fun get(): SharePostSubComponent = componentHolderDelegate.get()

    /**
     * Same object as get(), exposed only through its inject method.
     */
    val injector: SharePostInjector
        get() = get()
}
