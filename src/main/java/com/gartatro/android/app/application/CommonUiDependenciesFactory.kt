/*
 * Builds the CommonUiDependencies for a holder as an anonymous object that hands back that same
 * holder and exposes the application as its context.
 */
package com.gartatro.android.app.application

import android.content.Context
import com.gartatro.android.CommonUiDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies

internal class CommonUiDependenciesFactory(private val mobile: GartatroApplicationMobile) :
    Function1<BaseDependencyHolder<CommonUiDependencies>, CommonUiDependencies> {
    override fun invoke(
        dependencyHolder: BaseDependencyHolder<CommonUiDependencies>
    ): CommonUiDependencies {
        return object : CommonUiDependencies {
            override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
                get() = dependencyHolder
            /**
             * Read through a getter, so each access returns the one application instance captured
             * by the factory.
             */
            override val context: Context get() = mobile
        }
    }

}
