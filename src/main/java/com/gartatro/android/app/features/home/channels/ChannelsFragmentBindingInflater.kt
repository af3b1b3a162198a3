/*
 * Inflates ChannelsFragmentBinding from a LayoutInflater as a function object, doing the same as
 * the fragment's ChannelsFragmentBinding::inflate reference.
 */
package com.gartatro.android.app.features.home.channels

import android.view.LayoutInflater
import com.gartatro.android.app.databinding.ChannelsFragmentBinding

internal object ChannelsFragmentBindingInflater : (LayoutInflater) -> ChannelsFragmentBinding {
    override fun invoke(inflater: LayoutInflater) = ChannelsFragmentBinding.inflate(inflater)
}
