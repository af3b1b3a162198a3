/*
 * Holds the app component as a Kotlin object and hands both the dependency supplier and get() to a
 * LazyComponentHolderDelegate, which builds the component through AppComponent.initAndGet.
 */
package com.gartatro.android.app.di

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object AppComponentHolder : LazyComponentHolder<AppComponentApi, AppComponentDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<AppComponentApi, AppComponentDependencies, AppComponent> { dependencies ->
            AppComponent.initAndGet(dependencies)
        }

    /**
     * Delegating to the delegate's property reference forwards every read and write of this
     * supplier to the delegate's own property.
     */
    override var dependencyProvider: () -> AppComponentDependencies by componentHolderDelegate::dependencyProvider

    override fun get(): AppComponentApi = componentHolderDelegate.get()
}
