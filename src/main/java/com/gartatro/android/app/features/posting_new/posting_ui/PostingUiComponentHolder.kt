/*
 * Global holder that builds the posting UI component lazily from the supplied dependencies and
 * hands it out as PostingUiApi.
 */
package com.gartatro.android.app.features.posting_new.posting_ui

import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.PostingUiComponent
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object PostingUiComponentHolder : LazyComponentHolder<PostingUiApi, PostingUiDependencies> {
    /**
     * Factory the delegate calls with the dependencies to build the concrete component.
     */
    private val componentHolderDelegate = LazyComponentHolderDelegate<PostingUiApi, PostingUiDependencies, PostingUiComponent> { dependencies ->
        PostingUiComponent.initAndGet(dependencies)
    }
    /**
     * Gives in-module code the concrete component, which PostingUiApi does not expose.
     */
    internal val component: PostingUiComponent
        get() = componentHolderDelegate.getComponentImpl()

    /**
     * Reads and writes of this property go straight to the delegate's provider.
     */
    override var dependencyProvider by componentHolderDelegate::dependencyProvider
    override fun get(): PostingUiApi = componentHolderDelegate.get()
}
