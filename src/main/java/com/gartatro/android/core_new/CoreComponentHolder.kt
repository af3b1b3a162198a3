/*
 * Process-wide entry point to the core feature. It keeps the dependencyProvider lambda in a
 * LazyComponentHolderDelegate and forwards get() to that delegate. The delegate is built with
 * CoreComponent.Companion::initAndGet.
 */
package com.gartatro.android.core_new

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.core_new.di.CoreComponent

object CoreComponentHolder : LazyComponentHolder<CoreApi, CoreDependencies> {
    private val componentHolderDelegate = LazyComponentHolderDelegate<CoreApi, CoreDependencies, CoreComponent>(
        CoreComponent.Companion::initAndGet
    )

    override var dependencyProvider: () -> CoreDependencies
        by componentHolderDelegate::dependencyProvider

    override fun get(): CoreApi =
        componentHolderDelegate.get()
}
