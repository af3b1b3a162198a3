/*
 * What the presenter can ask of the screen: set the title, open one of three flow steps, or finish
 * with a new email, a new phone number or a cancel.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities

import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.common.generic.GenericView

interface UpdateIdentityView : GenericView {

    fun setTitle(title: String)

    fun setNewEmailAndFinish(email: String?)

    fun setNewPhoneNumberAndFinish(phoneNumber: String?)

    fun showAddNewIdentityView(updateIdentityType: UpdateIdentityType, existingIdentity: String)

    fun showAddPasswordIdentityView(updateIdentityType: UpdateIdentityType)

    fun showEditIdentity(currentIdentity: String, updateIdentityType: UpdateIdentityType, allowRemove: Boolean)

    fun exit()
}
