package com.gartatro.android.common.componentholder

/**
 * Holder of a feature over 1 upstream feature API, fetched when the holder is built;
 * [block] receives the holder and the APIs in the order of the type parameters.
 */
abstract class DependencyHolder1<
    D : LazyFeatureDependencies,
    A1 : LazyFeatureAPI
>(
    private val featureApi1: A1
) : BaseDependencyHolder<D>() {
    abstract val block: (BaseDependencyHolder<D>, A1) -> D

    final override val dependencies: D get() = block(this, featureApi1)
}
