/*
 * Builds network dependencies by wrapping the holder it is given in a new NetworkDependenciesImpl,
 * with nothing else added.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.network.di.NetworkDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder

internal object NetworkDependenciesFactory : (BaseDependencyHolder<NetworkDependencies>) -> NetworkDependencies {

    override fun invoke(dependencyHolder: BaseDependencyHolder<NetworkDependencies>): NetworkDependencies {
        return NetworkDependenciesImpl(dependencyHolder)
    }
}
