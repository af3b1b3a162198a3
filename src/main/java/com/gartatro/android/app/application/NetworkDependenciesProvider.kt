/*
 * Exposes network dependencies as a no-argument function.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.network.di.NetworkDependencies

internal object NetworkDependenciesProvider : () -> NetworkDependencies {

    override fun invoke(): NetworkDependencies {
        // Every call builds a new holder around NetworkDependenciesFactory, so no holder is
        // reused.
        return NetworkDependencyHolder(NetworkDependenciesFactory).dependencies
    }
}
