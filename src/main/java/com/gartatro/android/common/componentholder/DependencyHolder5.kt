package com.gartatro.android.common.componentholder

/**
 * Holder of a feature over 5 upstream feature APIs, fetched when the holder is built;
 * [block] receives the holder and the APIs in the order of the type parameters.
 */
abstract class DependencyHolder5<
    D : LazyFeatureDependencies,
    A1 : LazyFeatureAPI,
    A2 : LazyFeatureAPI,
    A3 : LazyFeatureAPI,
    A4 : LazyFeatureAPI,
    A5 : LazyFeatureAPI
>(
    private val api1: A1,
    private val api2: A2,
    private val api3: A3,
    private val api4: A4,
    private val api5: A5
) : BaseDependencyHolder<D>() {
    abstract val block: (BaseDependencyHolder<D>, A1, A2, A3, A4, A5) -> D

    final override val dependencies: D get() = block(this, api1, api2, api3, api4, api5)
}
