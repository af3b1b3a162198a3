/*
 * The calls that flow fragments and the screen make on the presenter, each turned into a view
 * command.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities

import com.gartatro.android.common.generic.GenericPresenter

interface UpdateIdentityPresenter : GenericPresenter<UpdateIdentityView> {

    fun onNewIdentity(identity: String?)

    fun onIdentityDeleted()

    fun onExitRequested()

    fun onSetTitle(title: String)
}
