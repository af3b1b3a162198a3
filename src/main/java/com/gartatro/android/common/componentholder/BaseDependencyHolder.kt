package com.gartatro.android.common.componentholder

/**
 * Builds the dependencies of a feature. The dependencies get this holder back
 * ([LazyFeatureDependencies.dependencyHolder]), so the upstream feature APIs that a holder keeps
 * stay reachable as long as the dependencies are in use.
 */
abstract class BaseDependencyHolder<DEPENDENCIES : LazyFeatureDependencies> {
    abstract val dependencies: DEPENDENCIES
}
