package com.gartatro.android.app.features.profile.followinglist.presenter

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.profile.followinglist.FollowingListPresenter
import com.gartatro.android.app.features.profile.followinglist.FollowingListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.FollowingListView
import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FollowingListPresenterImpl @AssistedInject constructor(
    @Assisted(CHANNEL_KEY_ASSISTED_PARAM) private val channelKey: String,
    @Assisted(CHANNEL_NAME_ASSISTED_PARAM) private val channelName: String?,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : GenericPresenterImpl<FollowingListView>(), FollowingListPresenter {

    override fun attach(view: FollowingListView) {
        super.attach(view)
        // The view's content is built from the presenter's keys as soon as it attaches.
        view.initContent(
            channelKey,
            getCurrentChannelKey(userInfoSharedPreferences),
            channelName
        )
    }

    override fun onBackArrowClick() {
        view?.finishScreen()
    }

    /**
     * Throws when no user key is stored, because the view compares it with channelKey to choose
     * between personal and foreign lists.
     */
    private fun getCurrentChannelKey(userInfoSharedPreferences: UserInfoSharedPreferences) = userInfoSharedPreferences.userKey
        ?: throw IllegalArgumentException("Current channel key must be presented")

    @AssistedFactory
    interface Factory : FollowingListPresenterFactory {
        fun create(
            @Assisted(CHANNEL_KEY_ASSISTED_PARAM) channelKey: String,
            @Assisted(CHANNEL_NAME_ASSISTED_PARAM) channelName: String?
        ): FollowingListPresenterImpl
    }

    private companion object {

        @Deprecated("Should be used in constructor only.")
        private const val CHANNEL_KEY_ASSISTED_PARAM = "channelKey"

        @Deprecated("Should be used in constructor only.")
        private const val CHANNEL_NAME_ASSISTED_PARAM = "channelName"
    }
}
