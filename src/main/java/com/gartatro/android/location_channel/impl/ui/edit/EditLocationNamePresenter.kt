/*
 * Presenter contract for the edit-name screen: live input changes, cancel, and confirming a new
 * name.
 */
package com.gartatro.android.location_channel.impl.ui.edit

import com.gartatro.android.common.generic.GenericPresenter

interface EditLocationNamePresenter : GenericPresenter<EditLocationNameView> {
    fun onNameChanged(name: String?)
    fun onCancelClicked()
    fun onDoneClicked(name: String?)
}
