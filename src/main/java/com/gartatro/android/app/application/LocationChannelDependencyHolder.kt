/*
 * Defines a holder for location channel dependencies whose block gets the holder itself plus a
 * CoreApi. The CoreApi is taken from CoreComponentHolder.get() when the holder is constructed.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder1
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.location_channel.LocationChannelDependencies

/**
 * The parameter names in the block type document the argument order: holder first, then coreApi.
 */
class LocationChannelDependencyHolder(override val block: (holder: BaseDependencyHolder<LocationChannelDependencies>, coreApi: CoreApi) -> LocationChannelDependencies) : DependencyHolder1<LocationChannelDependencies, CoreApi>(
    CoreComponentHolder.get()
)
