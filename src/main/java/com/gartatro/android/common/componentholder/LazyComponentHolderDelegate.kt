package com.gartatro.android.common.componentholder

import java.lang.ref.WeakReference

/**
 * Builds the component with [componentProvider] from the dependencies that [dependencyProvider]
 * returns, on the first [get]. The component is held weakly, like in [LazySubcomponentHolderDelegate],
 * so it is built anew once nobody uses it any more.
 */
class LazyComponentHolderDelegate<API : LazyFeatureAPI, DEPENDENCIES : LazyFeatureDependencies, COMPONENT : API>(
    private val componentProvider: (DEPENDENCIES) -> COMPONENT
) : LazyComponentHolder<API, DEPENDENCIES> {

    override lateinit var dependencyProvider: () -> DEPENDENCIES

    private var componentRef: WeakReference<COMPONENT>? = null

    /**
     * The same component as [getComponentImpl], for callers that read it as a property.
     */
    val componentImpl: COMPONENT
        @JvmName("componentImpl") get() = getComponentImpl()

    fun getComponentImpl(): COMPONENT = synchronized(this) {
        componentRef?.get() ?: run {
            check(::dependencyProvider.isInitialized) {
                "Component holder with component provider $componentProvider has no dependency provider"
            }
            componentProvider(dependencyProvider()).also { componentRef = WeakReference(it) }
        }
    }

    override fun get(): API = getComponentImpl()
}
