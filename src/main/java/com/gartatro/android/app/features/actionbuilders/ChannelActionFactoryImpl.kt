/*
 * Chooses one actions builder for a channel and returns that builder's primary and secondary
 * actions as a pair. The choice turns on the channel's concrete type, then on whether it is shown
 * in a FEED or on a PROFILE. For user channels it also depends on whether the channel key matches
 * the stored user key, and for groups on the viewer's owner or member status. Every builder is an
 * optional constructor argument. A combination whose builder was not supplied fails in
 * requireNotNull with IllegalArgumentException, so each instance only serves the cases it was
 * configured for.
 */
package com.gartatro.android.app.features.actionbuilders

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.collections.LocationChannelView
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionsBuilder
import com.gartatro.android.core.generic.GenericActionFactory
import com.gartatro.android.core.generic.GenericActionFactory.ChannelAppearance.FEED
import com.gartatro.android.core.generic.GenericActionFactory.ChannelAppearance.PROFILE

/**
 * @how : this factory needed to restrict different actions for oneself channel(self user page / self group) and channel of the others
 */

class ChannelActionFactoryImpl(
    private val hashtagFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val collectionFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val personalUserFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val foreignUserFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val personalUserProfileActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val foreignUserProfileActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val defaultGroupFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val memberGroupFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val ownerGroupFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val ownerGroupProfileActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null,
    private val userInfoSharedPreferences: UserInfoSharedPreferences? = null,
    private val locationFeedActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>? = null
) : GenericActionFactory {

    /**
     * The first element of the pair holds the primary actions and the second the secondary ones.
     */
    override fun actionsFor(
        channelInfoFacade: ChannelInfoFacade,
        channelAppearance: GenericActionFactory.ChannelAppearance
    ): Pair<List<GenericAction<*>>, List<GenericAction<*>>> {
        // The builder is resolved once, so both lists always come from the same builder.
        val actionBuilder = actionBuilderFor(channelInfoFacade, channelAppearance)
        return Pair(
            actionBuilder.buildPrimaryActions(channelInfoFacade),
            actionBuilder.buildSecondaryActions(channelInfoFacade)
        )
    }

    private fun actionBuilderFor(
        channelInfoFacade: ChannelInfoFacade,
        channelAppearance: GenericActionFactory.ChannelAppearance
    ) : GenericActionsBuilder<ChannelInfoFacade> {
        // Branches are tried in order and the first match wins, so the two profile types are
        // checked before groups, hashtags, collections and locations.
        return when  {
            channelInfoFacade is PersonalProfileDataV1 || channelInfoFacade is ForeignProfileData -> {
                when(channelAppearance){
                    FEED -> {
                        // In a feed, the channel gets the personal builder when it is the stored
                        // user's own and the foreign builder otherwise.
                        getUserBuilder(channelInfoFacade, personalUserFeedActionsBuilder, foreignUserFeedActionsBuilder)
                    }
                    PROFILE -> {
                        // The same personal-or-foreign split, using the profile-specific builders.
                        getUserBuilder(channelInfoFacade, personalUserProfileActionsBuilder, foreignUserProfileActionsBuilder)
                    }
                    else -> throw IllegalArgumentException("There is no actions available " +
                            "for this ChannelAppearance: ${channelAppearance.name}")
                }
            }

            // Groups share the default and member builders between FEED and PROFILE; only the
            // owner builder differs. For example, a member who is not the owner gets
            // memberGroupFeedActionsBuilder on a profile too.
            channelInfoFacade is UserGroupView -> {
                when(channelAppearance){
                    FEED -> {
                        getGroupBuilder(channelInfoFacade, defaultGroupFeedActionsBuilder, memberGroupFeedActionsBuilder, ownerGroupFeedActionsBuilder)
                    }
                    PROFILE -> {
                        getGroupBuilder(channelInfoFacade, defaultGroupFeedActionsBuilder, memberGroupFeedActionsBuilder, ownerGroupProfileActionsBuilder)
                    }
                }
            }

            // Hashtags, collections and locations ignore the appearance and get the same builder
            // for FEED and PROFILE.
            channelInfoFacade is HashtagView -> requireNotNull(hashtagFeedActionsBuilder)

            channelInfoFacade is MultichannelView -> requireNotNull(collectionFeedActionsBuilder)

            channelInfoFacade is LocationChannelView -> requireNotNull(locationFeedActionsBuilder)

            else -> throw RuntimeException("There is no such channel type: "
                    + channelInfoFacade::class.java.name)
        }
    }

    /**
     * Ownership is checked before membership, so a viewer who is both owner and member gets the
     * owner builder. Only a viewer who is neither falls back to the default builder.
     */
    private fun getGroupBuilder(userGroupView: UserGroupView,
                                defaultGroupActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>?,
                                memberGroupActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>?,
                                ownerGroupActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>?
    ) : GenericActionsBuilder<ChannelInfoFacade> {
        return when {
            userGroupView.amIOwner() -> requireNotNull(ownerGroupActionsBuilder)
            userGroupView.amIMember() -> requireNotNull(memberGroupActionsBuilder)
            else -> requireNotNull(defaultGroupActionsBuilder)
        }
    }

    private fun getUserBuilder(channelInfo: ChannelInfoFacade,
                               personalUserActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>?,
                               foreignUserActionsBuilder: GenericActionsBuilder<ChannelInfoFacade>?
    ) : GenericActionsBuilder<ChannelInfoFacade> {
        return when {
            // For example, channel key value "abc" with stored userKey "abc" selects the personal
            // builder; any other key selects the foreign one.
            isPersonal(channelInfo.channelKey.value) -> requireNotNull(personalUserActionsBuilder)
            else -> requireNotNull(foreignUserActionsBuilder)
        }
    }

    /**
     * A factory built without preferences throws here on any user-channel request, even when both
     * user builders were supplied.
     */
    private fun isPersonal(key: String) = requireNotNull(userInfoSharedPreferences).userKey == key
}
