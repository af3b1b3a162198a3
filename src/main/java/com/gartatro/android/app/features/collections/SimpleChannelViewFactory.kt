package com.gartatro.android.app.features.collections

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.SimpleChannelView
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.common.generic.GenericBuilder

class SimpleChannelViewFactory : GenericBuilder<ChannelInfoFacade, SimpleChannelView> {

    /**
     * Only ForeignProfileData and UserGroupView are accepted. Any other ChannelInfoFacade throws
     * IllegalStateException, so a new implementation needs its own branch here.
     */
    override fun create(data: ChannelInfoFacade): SimpleChannelView {
        return when (data) {
            is ForeignProfileData -> {
                mapFromForeignProfileData(data)
            }
            is UserGroupView -> {
                mapFromUserGroupView(data)
            }
            else -> throw IllegalStateException("Unknown class tried to be casted to SimpleChannelView")
        }
    }

    /**
     * For groups, isOnline is left null and the key is wrapped as GroupChannelKey.
     */
    private fun mapFromUserGroupView(data: UserGroupView): SimpleChannelView {
        return SimpleChannelView(
            channelKey = GroupChannelKey(data.key),
            name = data.name,
            multichannelKey = data.multichannelKey,
            isOnline = null,
            imageUrl = data.imageUrl,
        )
    }

    /**
     * For profiles, multichannelKey comes from basicData, the key is wrapped as UserChannelKey,
     * and isOnline is filled in.
     */
    private fun mapFromForeignProfileData(data: ForeignProfileData): SimpleChannelView {
        return SimpleChannelView(
            channelKey = UserChannelKey(data.key),
            name = data.name,
            multichannelKey = data.basicData.multichannelKey,
            isOnline = data.isOnline(),
            imageUrl = data.imageUrl,
        )
    }
}
