/*
 * Implements CommonUtilsDependencies by exposing the application object as the context and handing
 * back the holder it was built with.
 */
package com.gartatro.android.app.application

import android.content.Context
import com.gartatro.android.common.CommonUtilsDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies

class CommonUtilsDependenciesImpl(
    private val holder: BaseDependencyHolder<CommonUtilsDependencies>,
    private val mobile: GartatroApplicationMobile
) : CommonUtilsDependencies {
    /**
     * GartatroApplicationMobile is itself a Context, so the application object is handed out
     * directly.
     */
    override val context: Context = mobile
    /**
     * Returns the same holder passed in, widened to the out-projected type the interface asks for.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies> = holder
}
