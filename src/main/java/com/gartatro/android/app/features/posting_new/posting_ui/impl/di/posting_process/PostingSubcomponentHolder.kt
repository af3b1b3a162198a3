/*
 * Keeps the single PostingSubcomponent for this process. The delegate owns the creation lambda and
 * decides when it runs, and both get() and injector go through it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process

import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.common.componentholder.LazySubcomponentHolder
import com.gartatro.android.common.componentholder.LazySubcomponentHolderDelegate

internal object PostingSubcomponentHolder : LazySubcomponentHolder<PostingSubcomponent> {

    private val componentHolderDelegate = LazySubcomponentHolderDelegate {
        // Needs PostingUiComponentHolder.component to be usable when this lambda runs.
        PostingUiComponentHolder.component.createPostingProcessSubComponent()
    }

    override fun get(): PostingSubcomponent = componentHolderDelegate.get()

    /**
     * Returns the same object as get(), typed as PostingInjector so callers see only inject
     * methods.
     */
    val injector: PostingInjector
        get() = get()
}

/**
 * Lets callers outside this file obtain the posting injector without referring to the holder
 * object.
 */
internal fun createPostingUiComponentInjector(): PostingInjector = PostingSubcomponentHolder.injector
