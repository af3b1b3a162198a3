package com.gartatro.android.common.componentholder

/**
 * Marker interface for Feature APIs.
 *
 */

interface LazyFeatureAPI
