/*
 * Contract for a screen that either opens username entry for a social sign-up or goes to the main
 * screen.
 */
package com.gartatro.android.app.features.auth.steps.username

import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.generic.GenericView

interface UserNameView : GenericView {
    fun showUserNameContentScreen(token: String, userId: String, type: SocialNetworkType)
    fun showMainScreen()
}
