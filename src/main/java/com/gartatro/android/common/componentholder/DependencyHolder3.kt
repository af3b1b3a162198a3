package com.gartatro.android.common.componentholder

/**
 * Holder of a feature over 3 upstream feature APIs, fetched when the holder is built;
 * [block] receives the holder and the APIs in the order of the type parameters.
 */
abstract class DependencyHolder3<
    D : LazyFeatureDependencies,
    A1 : LazyFeatureAPI,
    A2 : LazyFeatureAPI,
    A3 : LazyFeatureAPI
>(
    private val featureApi1: A1,
    private val featureApi2: A2,
    private val featureApi3: A3
) : BaseDependencyHolder<D>() {
    abstract val block: (BaseDependencyHolder<D>, A1, A2, A3) -> D

    final override val dependencies: D get() = block(this, featureApi1, featureApi2, featureApi3)
}
