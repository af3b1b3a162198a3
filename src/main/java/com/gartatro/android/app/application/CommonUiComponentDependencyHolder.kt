/*
 * Declares a dependency holder with no upstream APIs, whose block builds CommonUiDependencies from
 * the holder passed to it.
 */
package com.gartatro.android.app.application

import com.gartatro.android.CommonUiDependencies
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder0

class CommonUiComponentDependencyHolder(override val block: Function1<BaseDependencyHolder<CommonUiDependencies>, CommonUiDependencies>) :
    DependencyHolder0<CommonUiDependencies>()
