/*
 * Process-wide entry point to the edit-post subcomponent. get delegates to
 * LazySubcomponentHolderDelegate, whose lambda creates the subcomponent from
 * PostingUiComponentHolder's component. injector exposes that same object typed only as
 * EditPostInjector.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post

import com.gartatro.android.app.features.posting_new.posting_ui.PostingUiComponentHolder
import com.gartatro.android.common.componentholder.LazySubcomponentHolder
import com.gartatro.android.common.componentholder.LazySubcomponentHolderDelegate

object EditPostSubcomponentHolder : LazySubcomponentHolder<EditPostSubcomponent> {
    private val componentHolderDelegate = LazySubcomponentHolderDelegate<EditPostSubcomponent> {
        PostingUiComponentHolder.component.createEditPostSubComponent()
    }

    override fun get(): EditPostSubcomponent {
        return componentHolderDelegate.get()
    }

    val injector: EditPostInjector
        get() = get()
}
