/*
 * Presenter contract for the creation form: the view forwards name edits, favorites switch
 * changes, create clicks and cancel requests, and can ask it to exit.
 */
package com.gartatro.android.location_channel.impl.ui.create

import com.gartatro.android.common.generic.GenericPresenter

interface CreateLocationPresenter : GenericPresenter<CreateLocationView> {
    fun onChannelNameChanged(channelName: String?)
    fun onAddToFavoritesSwitchChanged(isChecked: Boolean)
    fun onCreateClicked()
    fun onCancelRequested()
    fun exit()
}
