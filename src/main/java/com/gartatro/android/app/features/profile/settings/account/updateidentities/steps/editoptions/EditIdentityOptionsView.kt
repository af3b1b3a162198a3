/*
 * Operations the presenter calls on the options screen: showing the title, hiding removal, asking
 * for confirmation, and handing change and deletion outward.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions

import com.gartatro.android.common.generic.GenericView

interface EditIdentityOptionsView : GenericView {
    fun hideRemoveButton()
    fun showIdentityTitle(identity: String)
    fun showRemoveIdentityDialog(message: String)
    fun requestShowChangeIdentity()
    fun notifyIdentityDeleted()
}
