/*
 * Joins the publisher and monitor roles for active-channel list state into one type.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels

interface ActiveChannelsStateManager :
    ActiveChannelsStatePublisher, ActiveChannelsStateMonitor
