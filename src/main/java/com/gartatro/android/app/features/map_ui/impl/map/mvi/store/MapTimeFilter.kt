/*
 * Time filter options for the map: ALL, DAY or MONTH.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

enum class MapTimeFilter {
    ALL,
    DAY,
    MONTH
}
