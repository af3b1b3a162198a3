package com.gartatro.android.common.componentholder

/**
 * Holder of a feature without upstream feature APIs: [block] receives only the holder.
 */
abstract class DependencyHolder0<D : LazyFeatureDependencies> : BaseDependencyHolder<D>() {
    abstract val block: (BaseDependencyHolder<D>) -> D

    final override val dependencies: D get() = block(this)
}
