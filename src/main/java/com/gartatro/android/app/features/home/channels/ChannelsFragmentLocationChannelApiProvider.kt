/*
 * Supplies the location channel component from its holder; the presenter builder takes the
 * location channel create controller from it.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.location_channel.LocationChannelApi
import com.gartatro.android.location_channel.LocationChannelComponentHolder

internal object ChannelsFragmentLocationChannelApiProvider : () -> LocationChannelApi {

    override fun invoke() = LocationChannelComponentHolder.get()
}
