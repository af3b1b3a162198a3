/*
 * Runs a given action. Showing a list of action options does nothing unless it is overridden.
 */
package com.gartatro.android.common.generic

interface GenericActionPresenter {

    fun executeAction(action: GenericAction<*>)

    fun showActionOptions(actionOptions: List<GenericAction<*>>) {}
}
