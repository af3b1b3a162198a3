/*
 * Supplies CommonUtilsApi by forwarding both the dependency provider property and get() to a
 * single delegate. The delegate's factory lambda builds the component with
 * CommonUtilsComponent.initAndGet from the supplied dependencies.
 */
package com.gartatro.android.common

import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate
import com.gartatro.android.common.di.CommonUtilsComponent

object CommonUtilsComponentHolder : LazyComponentHolder<CommonUtilsApi, CommonUtilsDependencies> {

    private val componentHolderDelegate =
        LazyComponentHolderDelegate<CommonUtilsApi, CommonUtilsDependencies, CommonUtilsComponent> {
            CommonUtilsComponent.initAndGet(it)
        }

    override var dependencyProvider by componentHolderDelegate::dependencyProvider

    override fun get(): CommonUtilsApi = componentHolderDelegate.get()

}
