/*
 * Binds the generic presenter contract to the channel creation host view and adds no members of
 * its own.
 */
package com.gartatro.android.location_channel.impl.ui.create

import com.gartatro.android.common.generic.GenericPresenter

interface CreateLocationChannelPresenter : GenericPresenter<CreateLocationChannelView>
