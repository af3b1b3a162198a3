/*
 * Hands a caller-supplied builder lambda to a DependencyHolder1 that is constructed with
 * CommonUtilsComponentHolder.get(). The lambda runs with a BaseDependencyHolder receiver, takes a
 * CommonUtilsApi and returns the CoreDependencies.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1
import com.gartatro.android.core_new.CoreDependencies

class CoreComponentDependencyHolder(
    block: BaseDependencyHolder<CoreDependencies>.(CommonUtilsApi) -> CoreDependencies
) : DependencyHolder1<CoreDependencies, CommonUtilsApi>(CommonUtilsComponentHolder.get()) {

    /**
     * Overrides the abstract block with the constructor argument as it was given; the named
     * parameter only labels the CommonUtilsApi argument.
     */
    override val block: BaseDependencyHolder<CoreDependencies>.(commonApi: CommonUtilsApi) -> CoreDependencies = block
}
