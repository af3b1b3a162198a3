/*
 * A no-argument function object that always returns true.
 */
package com.gartatro.android.app.features.home.channels

internal object ChannelsFragmentInitChannelBar : () -> Boolean {

    override fun invoke() = true
}
