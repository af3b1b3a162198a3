package com.gartatro.android.common.componentholder

/**
 * Process-wide holder of a feature component: [dependencyProvider] must be set before the first
 * [get], which builds the component from the provided dependencies.
 */
interface LazyComponentHolder<API : LazyFeatureAPI, DEPENDENCIES : LazyFeatureDependencies> : LazySubcomponentHolder<API> {
    var dependencyProvider: () -> DEPENDENCIES
}
