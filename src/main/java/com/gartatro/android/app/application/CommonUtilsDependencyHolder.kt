/*
 * Unlike the multi-API holders, its block takes only the holder itself and builds
 * CommonUtilsDependencies from that alone.
 */
package com.gartatro.android.app.application

import com.gartatro.android.common.CommonUtilsDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder0

class CommonUtilsDependencyHolder(
    override val block: (BaseDependencyHolder<CommonUtilsDependencies>) -> CommonUtilsDependencies
) : DependencyHolder0<CommonUtilsDependencies>()
