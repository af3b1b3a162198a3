package com.gartatro.android.common.componentholder

/**
 * Holder of a feature over 12 upstream feature APIs, fetched when the holder is built;
 * [block] receives the holder and the APIs in the order of the type parameters.
 */
abstract class DependencyHolder12<
    D : LazyFeatureDependencies,
    A1 : LazyFeatureAPI,
    A2 : LazyFeatureAPI,
    A3 : LazyFeatureAPI,
    A4 : LazyFeatureAPI,
    A5 : LazyFeatureAPI,
    A6 : LazyFeatureAPI,
    A7 : LazyFeatureAPI,
    A8 : LazyFeatureAPI,
    A9 : LazyFeatureAPI,
    A10 : LazyFeatureAPI,
    A11 : LazyFeatureAPI,
    A12 : LazyFeatureAPI
>(
    private val featureApi1: A1,
    private val featureApi2: A2,
    private val featureApi3: A3,
    private val featureApi4: A4,
    private val featureApi5: A5,
    private val featureApi6: A6,
    private val featureApi7: A7,
    private val featureApi8: A8,
    private val featureApi9: A9,
    private val featureApi10: A10,
    private val featureApi11: A11,
    private val featureApi12: A12
) : BaseDependencyHolder<D>() {
    abstract val block: (BaseDependencyHolder<D>, A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11, A12) -> D

    final override val dependencies: D get() = block(this, featureApi1, featureApi2, featureApi3, featureApi4, featureApi5, featureApi6, featureApi7, featureApi8, featureApi9, featureApi10, featureApi11, featureApi12)
}
