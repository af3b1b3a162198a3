/*
 * Defines a holder class whose factory block receives the holder itself and a CommonUtilsApi, and
 * returns GartatroConfigDependencies.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1
import com.gartatro.gartatro_config.di.GartatroConfigDependencies

/**
 * The CommonUtilsApi argument comes from CommonUtilsComponentHolder.get(), which runs when the
 * holder is constructed.
 */
class GartatroConfigDependencyHolder(override val block: (BaseDependencyHolder<GartatroConfigDependencies>, CommonUtilsApi) -> GartatroConfigDependencies) : DependencyHolder1<GartatroConfigDependencies, CommonUtilsApi>(
    CommonUtilsComponentHolder.get(),
)
