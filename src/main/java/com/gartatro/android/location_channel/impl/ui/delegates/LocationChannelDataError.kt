/*
 * Validation failures for a location name, raised as Error subclasses through Rx error channels.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

sealed class LocationChannelDataError : Error() {
    class EmptyNameError() : LocationChannelDataError()
    class NameTooLongError() : LocationChannelDataError()
}
