/*
 * AppsFlyer destination with only the generic event tracking and flush operations.
 */
package com.gartatro.android.analytics.data

interface AppsflyerRepository : TrackEventRepository
