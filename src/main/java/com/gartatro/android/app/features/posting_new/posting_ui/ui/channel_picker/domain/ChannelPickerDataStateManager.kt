/*
 * Joins the channel picker state publisher and monitor, adding a resume step returned as a
 * Completable.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.domain

import io.reactivex.Completable

interface ChannelPickerDataStateManager :
    ChannelPickerDataStatePublisher,
    ChannelPickerDataStateMonitor {

    fun resume(preselectedChannelKeyValue: String? = null, resetState: Boolean = false): Completable
}
