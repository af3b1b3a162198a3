/*
 * Models the channel picker's state as a sealed hierarchy: three data-free states (Undefined,
 * Empty, Error) and Regular, which holds the selected channel, the recently used channels and the
 * full channel list. The companion's builders turn a personal profile or a group profile into
 * ChannelPickerItemData. buildFrom then turns those items into a state by dropping duplicate keys
 * and returning Empty when fewer than two channels remain. Otherwise it returns Regular with the
 * preselected channel, or the first one. Personal items get one fixed key, which isPersonal checks
 * against.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.common.extensions.limit

sealed class ChannelPickerData {
    /**
     * Uses the runtime class name, so objects print as e.g. "ChannelPickerData.Empty".
     */
    override fun toString(): String {
        return "ChannelPickerData.${javaClass.simpleName}"
    }

    object Undefined : ChannelPickerData()
    object Empty : ChannelPickerData()
    object Error : ChannelPickerData()

    data class Regular(
            val selectedChannelData: ChannelPickerItemData? = null,
            val recentlyUsedChannels: List<ChannelPickerItemData> = listOf(),
            val channels: List<ChannelPickerItemData> = listOf()
    ) : ChannelPickerData() {
        /**
         * Prints only the selected key and name plus list sizes, keeping logs short whatever the
         * channel count.
         */
        override fun toString(): String {
            return "ChannelPickerData.${javaClass.simpleName}[" +
                    "selectedChannelKey=${selectedChannelData?.channelKey}, " +
                    "selectedChannelName=${selectedChannelData?.name}, " +
                    "recentlyUsedChannels.size=${recentlyUsedChannels.size}, " +
                    "channels.size=${channels.size}] "
        }
    }

    companion object {
        const val RECENTLY_USED_CHANNELS_LIMIT = 10

        /**
         * Every personal item gets this same key, so at most one personal entry survives
         * buildFrom's distinctBy.
         */
        private val personalChannelKey: UserChannelKey = UserChannelKey("MY_PERSONAL_CHANNEL_KEY")

        /**
         * Builds an instance of [ChannelPickerData] from the channels available for posting,
         * preselecting the channel with the given key or the first one.
         */
        internal fun buildFrom(
                channelsForPosting: List<ChannelPickerItemData>,
                preselectedChannelKey: String? = null): ChannelPickerData =
            channelsForPosting
                    .distinctBy { it.channelKey }
                    .let { allChannelsData ->
                        // Only offer a choice when there are at least two distinct channels
                        if (allChannelsData.size >= 2) {
                            // Built from the deduplicated list with RECENTLY_USED_CHANNELS_LIMIT,
                            // so the caller's input order decides which channels land here.
                            val recentlyUsed = allChannelsData
                                    .limit(RECENTLY_USED_CHANNELS_LIMIT)

                            // Matches on the key's raw value; a preselected key not in the list
                            // leaves this null.
                            val selectedChannel: ChannelPickerItemData? =
                                    allChannelsData.firstOrNull {
                                        it.channelKey.value == preselectedChannelKey
                                    }

                            // first() cannot fail here because the list has at least two entries.
                            // Example: input [A, B, A] with key "B" gives channels [A, B] and
                            // selects B. Input [A, A] collapses to one channel and yields Empty.
                            Regular(
                                    selectedChannelData = selectedChannel
                                            ?: allChannelsData.first(),
                                    recentlyUsedChannels = recentlyUsed,
                                    channels = allChannelsData
                            )
                        } else Empty
                    }

        /**
         * Personal entries always report zero members, are never favorite and never flag new
         * moments or posts.
         */
        internal fun buildPersonalChannelItemData(
                personalProfileData: PersonalProfileDataV1) =
            ChannelPickerItemData(
                    channelKey = personalChannelKey,
                    name = personalProfileData.name,
                    imageUrl = personalProfileData.imageUrl,
                    followersCount = personalProfileData.socialData.followers.toLong(),
                    membersCount = 0,
                    isFavorite = false,
                    isPrivate = personalProfileData.isPrivate,
                    hasNewMoments = false,
                    hasNewPosts = false
            )

        /**
         * Members count is the size of the group's member list; hasNewMoments is always false
         * here.
         */
        internal fun buildRegularChannelItemData(channelData: UserGroupProfileData) =
            ChannelPickerItemData(
                    channelKey = channelData.group.channelKey,
                    name = channelData.group.name,
                    imageUrl = channelData.group.imageUrl,
                    followersCount = channelData.group.stats.followers.toLong(),
                    membersCount = channelData.group.members.size,
                    isFavorite = channelData.group.isFavorite,
                    isPrivate = channelData.group.isPrivate,
                    hasNewMoments = false,
                    hasNewPosts = channelData.hasNewPosts
            )

        /**
         * Compares against the fixed personal key, so only items from buildPersonalChannelItemData
         * match.
         */
        internal fun isPersonal(item: ChannelPickerItemData): Boolean {
            return item.channelKey == personalChannelKey
        }

    }

}
