/*
 * Joins the hotspot state publisher and monitor into one interface.
 */
package com.gartatro.android.app.features.map.data_holder.hotspots

interface HotspotsStateManager : HotspotsStatePublisher, HotspotsStateMonitor
