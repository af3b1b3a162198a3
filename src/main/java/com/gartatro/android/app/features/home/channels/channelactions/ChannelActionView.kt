/*
 * Declares the UI callbacks that a channel action flow drives: sharing text, alerts, a progress
 * dialog, a bottom sheet of options, and confirmation dialogs that receive the pending action.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface ChannelActionView : GenericView {

    fun shareChannel(shareMessage: String)

    /**
     * alertTitle defaults to null, for an alert with only a message.
     */
    fun showAlert(alertMessage: String, alertTitle: String? = null)

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>)

    fun shareInvitationMessage(invitationMessage: String)

    fun openConfirmBlockDialog(blockAction: GenericAction<*>)

    fun openConfirmUnblockDialog(blockAction: GenericAction<*>)

    fun openConfirmUnfollowLocationChannelDialog(blockAction: GenericAction<*>)

}
