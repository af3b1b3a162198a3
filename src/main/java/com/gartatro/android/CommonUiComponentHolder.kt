/*
 * Singleton entry point for the common UI feature. get() hands over to
 * LazyComponentHolderDelegate, whose component provider passes the CommonUiDependencies it
 * receives to CommonUiComponent.initAndGet and yields a CommonUiApi.
 */
package com.gartatro.android

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.di.CommonUiComponent

object CommonUiComponentHolder :
    LazyComponentHolder<CommonUiApi, CommonUiDependencies> {
    private val componentHolderDelegate = LazyComponentHolderDelegate<CommonUiApi, CommonUiDependencies, CommonUiComponent>(
        componentProvider = { dependencies ->
            CommonUiComponent.initAndGet(
                commonUiDependencies = dependencies
            )
        }
    )

    /**
     * Reads and writes go straight to the delegate's own property, so the provider the host
     * assigns here is the one the delegate sees.
     */
    override var dependencyProvider: () -> CommonUiDependencies by componentHolderDelegate::dependencyProvider

    override fun get() = componentHolderDelegate.get()
}
