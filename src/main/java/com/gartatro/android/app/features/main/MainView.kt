/*
 * Declares what a presenter can ask of the main screen: showing or hiding the tab bar, switching
 * tabs, posting progress and failures, loading dialogs and running routes.
 */
package com.gartatro.android.app.features.main

import com.gartatro.android.app.deferredaction.RouteData
import com.gartatro.android.common.generic.GenericView

interface MainView : GenericView {

    fun moveTabsAnimated(show: Boolean)
    fun moveToHomeTab()

    fun startPostingProcess()
    fun hidePostingProgress()
    fun showPostingProgress()
    fun showMessage(message: String)
    fun showServerErrorMessage()
    fun showPostingCompletedToast()
    fun showTermsAndConditionsScreen()
    /**
     * postId names the failed post that the dialog refers to.
     */
    fun showPostingFailedDialog(postId: String)
    fun showGoToSettingsForPermissionsDialog()

    fun showLoadingDialog()
    fun hideLoadingDialog()

    fun onPageSelectionChanged(selectedPagePosition: Int)
    fun onPageReselected(selectedPagePosition: Int)

    fun executeRoute(routeData: RouteData)
}
