package com.gartatro.android.analytics.model.gartatro_event

/**
 * Marker interface for any events that can be cumulative. See the implementations for any more
 * documentation/descriptions
 */
interface GartatroCumulativeEvent
