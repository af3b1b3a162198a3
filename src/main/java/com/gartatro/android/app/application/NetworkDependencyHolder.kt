/*
 * Binds a network dependencies factory block to DependencyHolder0, whose block receives only the
 * holder itself and no extra API.
 */
package com.gartatro.android.app.application

import com.gartatro.android.app.network.di.NetworkDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder0

class NetworkDependencyHolder(
    override val block: (BaseDependencyHolder<NetworkDependencies>) -> NetworkDependencies
) : DependencyHolder0<NetworkDependencies>()
