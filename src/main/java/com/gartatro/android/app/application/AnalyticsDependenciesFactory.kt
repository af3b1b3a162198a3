/*
 * Builds the analytics feature's dependencies from a holder and the common utilities API, adding
 * the application object fixed at construction.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder

internal class AnalyticsDependenciesFactory(
    private val mobile: GartatroApplicationMobile
) : (BaseDependencyHolder<AnalyticsDependencies>, CommonUtilsApi) -> AnalyticsDependencies {

    override fun invoke(
        dependencyHolder: BaseDependencyHolder<AnalyticsDependencies>,
        commonUtilsApi: CommonUtilsApi
    ): AnalyticsDependencies {
        // Every call creates a new AnalyticsDependenciesImpl, so two calls never return the same
        // object.
        return AnalyticsDependenciesImpl(
            holder = dependencyHolder,
            commonUtilsApi = commonUtilsApi,
            mobile = mobile
        )
    }
}
