/*
 * Builds the dependencies object for the gartatro config feature. The app context provider comes
 * from the application object, the schedulers provider comes from the shared CommonUtilsApi, and
 * the holder it was called with is handed back.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.gartatro_config.di.GartatroConfigDependencies

internal class GartatroConfigDependenciesFactory(
    private val mobile: GartatroApplicationMobile,
) : (BaseDependencyHolder<GartatroConfigDependencies>, CommonUtilsApi) -> GartatroConfigDependencies {
    override fun invoke(holder: BaseDependencyHolder<GartatroConfigDependencies>, commonUtilsApi: CommonUtilsApi): GartatroConfigDependencies =
        object : GartatroConfigDependencies {
            // This is set once when the object is created. dependencyHolder below is instead a
            // getter that returns the same holder on every read.
            override val appContextProvider: AppContextProvider = mobile.appContextProvider

            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = holder

            override val schedulersProvider: SchedulersProvider = commonUtilsApi.schedulersProvider
        }
}
