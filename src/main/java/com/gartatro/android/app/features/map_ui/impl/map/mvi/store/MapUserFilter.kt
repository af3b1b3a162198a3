/*
 * User filter options for the map: ALL or FOLLOWING.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

enum class MapUserFilter {
    ALL,
    FOLLOWING
}
