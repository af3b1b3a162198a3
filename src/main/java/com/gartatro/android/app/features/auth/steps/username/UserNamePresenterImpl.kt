/*
 * On attach, tells the view to show the content screen with the injected token, user id and
 * network type. When registration completes, records a success event and asks the view for the
 * main screen. Dagger assisted injection passes the three launch values through Factory and takes
 * the analytics manager from the graph.
 */
package com.gartatro.android.app.features.auth.steps.username

import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.auth.steps.username.content.SocialNetworkType
import com.gartatro.android.common.generic.GenericPresenterImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class UserNamePresenterImpl @AssistedInject constructor(
    @Assisted(TOKEN_ASSISTED_PARAM) private val token: String,
    @Assisted(USER_ID_ASSISTED_PARAM) private val userId: String,
    @Assisted private val type: SocialNetworkType,
    private val authAnalyticsManager: AuthAnalyticsManager
) : GenericPresenterImpl<UserNameView>(), UserNamePresenter {

    override fun attach(view: UserNameView) {
        super.attach(view)
        view.showUserNameContentScreen(token, userId, type)
    }

    override fun onRegistrationCompleted() {
        authAnalyticsManager.trackRegistrationSuccessAction(
            type.toRegistrationType()
        )
        // With no attached view, the event is still tracked but no navigation happens.
        view?.showMainScreen()
    }

    @AssistedFactory
    interface Factory : UserNamePresenterFactory {
        override fun create(
            @Assisted(TOKEN_ASSISTED_PARAM) token: String,
            @Assisted(USER_ID_ASSISTED_PARAM) userId: String,
            type: SocialNetworkType
        ): UserNamePresenterImpl
    }

    /**
     * Names the two String assisted parameters so Dagger can tell them apart. Each name must match
     * between the constructor and Factory.
     */
    private companion object {
        @Deprecated("Needs to model a bug of google codegen")
        private const val USER_ID_ASSISTED_PARAM: String = "userId"
        @Deprecated("Needs to model a bug of google codegen")
        private const val TOKEN_ASSISTED_PARAM: String = "token"
    }
}
