/*
 * Callback the presenter uses once the account deletion has finished.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import com.gartatro.android.common.generic.GenericView

interface DeleteAccountView : GenericView {
    fun onAccountDeleted()
}
