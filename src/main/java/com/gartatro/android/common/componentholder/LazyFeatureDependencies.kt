package com.gartatro.android.common.componentholder

/**
 * API of dependencies that are exposed to be consumed downstream. To be used with [BaseDependencyHolder]
 *
 */

interface LazyFeatureDependencies {
    /**
     * Holder that owns these dependencies; any subtype's holder is accepted here.
     */
    val dependencyHolder: BaseDependencyHolder<out LazyFeatureDependencies>
}
