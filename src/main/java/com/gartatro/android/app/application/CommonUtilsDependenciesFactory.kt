/*
 * Function object that builds a CommonUtilsDependenciesImpl from whatever holder invokes it,
 * paired with the application instance captured when the factory was created.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder

internal class CommonUtilsDependenciesFactory(
    private val mobile: GartatroApplicationMobile,
) : (BaseDependencyHolder<CommonUtilsDependencies>) -> CommonUtilsDependencies {
    override fun invoke(dependencyHolder: BaseDependencyHolder<CommonUtilsDependencies>) =
        CommonUtilsDependenciesImpl(
            holder = dependencyHolder,
            mobile = mobile
        )
}
