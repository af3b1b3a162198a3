/*
 * Satisfies NetworkDependencies with only the holder reference, which is returned unchanged by the
 * single property.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.network.di.NetworkDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.LazyFeatureDependencies

class NetworkDependenciesImpl(
    private val holder: BaseDependencyHolder<NetworkDependencies>
) : NetworkDependencies {

    /**
     * Widens the stored holder to the out-projected type required by the interface.
     */
    override val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
        get() = holder
}
