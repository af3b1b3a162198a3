/*
 * Screen actions the profile presenter drives: showing the personal, foreign or group profile
 * screen, toggling the posting-progress section, or exiting when a profile cannot be routed.
 */
package com.gartatro.android.app.features.profile.screen

import com.gartatro.android.app.features.groups.GroupParam
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfilePresenterParams
import com.gartatro.android.common.generic.GenericView

interface ProfileScreenView : GenericView {

    fun showPersonalProfileScreen()

    fun showForeignProfileScreen(params: ForeignProfilePresenterParams, updatePostViewedState: Boolean)

    fun showGroupProfileScreen(params: GroupParam, updatePostViewedState: Boolean)

    fun showPostingProgress()

    fun hidePostingProgress()

    fun exit()
}
