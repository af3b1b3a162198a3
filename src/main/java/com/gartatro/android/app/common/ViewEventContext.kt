/*
 * Marker type for any value passed as context with a view event.
 */
package com.gartatro.android.app.common

interface ViewEventContext
