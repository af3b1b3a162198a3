/*
 * Presenter contract for the delete-account screen. deleteAccount starts the deletion.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import com.gartatro.android.common.generic.GenericPresenter

interface DeleteAccountPresenter : GenericPresenter<DeleteAccountView> {
    fun deleteAccount()
}
