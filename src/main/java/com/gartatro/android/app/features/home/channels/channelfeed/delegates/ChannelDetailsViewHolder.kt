/*
 * Binds one channel header row in a feed list: the name with its badges, a type and counter line,
 * an actions panel, and a strip of story thumbnails or an add-story button. bind runs four setup
 * steps in turn against one view binding, and each step sets the visibility and content of the
 * views it touches. Title padding is derived from which badge views were made visible a moment
 * earlier, so badge visibility must be set before the padding is measured. The story strip is
 * rebuilt in a posted runnable, and taps on it are sent to the shared ViewEventDelegate as
 * ViewEventContext objects.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.delegates

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.view.children
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryData
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.common.vieweventdelegates.ForeignChannelStoryType
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryData
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.location.LocationChannelBadgeV1Type
import com.gartatro.android.app.databinding.ChannelFeedDetailsBinding
import com.gartatro.android.app.features.profile.delegates.StoryThumbnailData
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate
import com.gartatro.android.common_views.setNullableValue
import com.gartatro.android.common_views.story_view.StoryAddSize
import com.gartatro.android.common_views.story_view.StoryAddView
import com.gartatro.android.common_views.story_view.StoryThumbnailSize
import com.gartatro.android.common_views.story_view.StoryThumbnailView

/**
 * The holder keeps the binding for all view access and the delegate as the only outlet for story
 * and create-story events.
 */
class ChannelDetailsViewHolder(
    private val binding: ChannelFeedDetailsBinding,
    private val viewDelegate: ViewEventDelegate,
) : GenericItemViewHolder<ChannelDetailsItem>(binding.root) {

    /**
     * savedItemViewState is not read, so everything shown comes from the item alone.
     */
    override fun bind(item: ChannelDetailsItem, savedItemViewState: Bundle) {
        initTitle(item.channelDetails)
        initCounters(item)
        initActionsPanel(item.primaryActions, item.actionPresenter, item.isPersonal)
        initStoryViewContainer(
            channelKey = item.channelDetails.channelKey,
            canAddToStory = canAddToChannelStory(item),
            stories = item.stories
        )
    }

    /**
     * Personal channels always allow adding a story, groups allow it only when amIMember() is
     * true, and every other channel kind returns false; for example, a hashtag channel with no
     * stories gets a hidden strip.
     */
    private fun canAddToChannelStory(channelDetailsItem: ChannelDetailsItem): Boolean = when {
        channelDetailsItem.isPersonal -> true
        channelDetailsItem.channelDetails is UserGroupView -> channelDetailsItem.channelDetails.amIMember()
        else -> false
    }

    private fun initTitle(channel: ChannelInfoFacade) {
        val isGroup = channel is UserGroupView
        // A private flag shows the lock badge only on groups, so private non-group channels show
        // no private badge.
        val isPrivate = channel.isPrivate && isGroup
        // A null favorite flag counts as not favorite.
        val isFavorite = channel.isFavorite ?: false
        val isLocation = channel.channelKey is LocationChannelKey
        with(binding) {
            groupBadge.setVisible(isGroup)
            groupBadgeSpace.setVisible(isGroup)
            favoriteBadge.setVisible(isFavorite)
            favoriteBadgeSpace.setVisible(isFavorite)
            privateBadge.setVisible(isPrivate)
            privateBadgeSpace.setVisible(isPrivate)
            locationBadge.setVisible(isLocation)
            locationBadgeSpace.setVisible(isLocation)
            channelName.text = channel.name

            with(channelName) {
                // Only badges left of the name count toward start padding; for example, a favorite
                // group that is not a location sums the group, favorite and two space dimens. This
                // must follow the setVisible calls above, because visibleWidth reads current
                // visibility.
                val startPadding = visibleWidth(
                    resources = resources,
                    groupBadge,
                    groupBadgeSpace,
                    favoriteBadge,
                    favoriteBadgeSpace,
                    locationBadge,
                    locationBadgeSpace
                )
                val endPadding = visibleWidth(
                    resources = resources,
                    privateBadge,
                    privateBadgeSpace
                )
                setPadding(startPadding, 0, endPadding, 0)
                // Only groups and the two profile models open ProfileActivity, and the channel is
                // cast to ChannelProfile for that call; every other channel gets a non-clickable
                // name.
                if (isGroup || channel is ForeignProfileData || channel is PersonalProfileDataV1) {
                    isClickable = true
                    setOnClickListener { ProfileActivity.start(it.context, channel as ChannelProfile) }
                } else {
                    isClickable = false
                }
            }
        }
    }

    private fun initCounters(item: ChannelDetailsItem) {
        // The counter layout is chosen by channel key type, with each branch picking which of
        // counter0, counter1, channelType and dotDivider are shown.
        when (item.channelDetails.channelKey) {
            is CollectionChannelKey -> initChannelWithCounterAndName(
                R.string.main_channel_type_collection,
                item.collectionChannelsCount,
                R.plurals.main_channels_count
            )
            is UserChannelKey -> initChannelWithCounter(item.followersCount, R.plurals.general_followers_counter)
            is HashtagChannelKey -> initChannelCounterWithName(R.string.main_channel_type_hashtag)
            is GroupChannelKey -> initChannelWith2Counters(
                counter0Count = item.followersCount,
                counter0Res = R.plurals.general_followers_counter,
                counter1Count = item.groupMembersCount,
                counter1Res = R.plurals.general_members_counter
            )
            is LocationChannelKey -> {
                // The badge value is used only when its type is EMOJI; a null badge or any other
                // type falls back to the pin emoji.
                val emoji = when (item.badge?.type) {
                    LocationChannelBadgeV1Type.EMOJI -> item.badge.value
                    else -> "📍"
                }
                // Only an update permission of true gives the saved label; false or null
                // permissions give the suggested label.
                if (item.permissions?.update == true) {
                    initChannelCounterWithName(R.string.main_channel_type_location_saved, emoji)
                } else {
                    initChannelCounterWithName(R.string.main_channel_type_location_suggested, emoji)
                }
            }
        }
    }

    /**
     * Shows only the channelType label; the emoji defaults to null, so non-location calls clear
     * any badge text left by an earlier bind.
     */
    private fun initChannelCounterWithName(@StringRes counterNameRes: Int, locationBadgeEmoji: String? = null) {
        with(binding) {
            locationBadge.text = locationBadgeEmoji
            dotDivider.gone()
            counter1.gone()
            counter0.gone()
            channelType.setNullableText(counterNameRes)
        }
    }

    /**
     * A single counter goes in counter0, with the divider and type label hidden.
     */
    private fun initChannelWithCounter(counter0Count: Int?, @PluralsRes counterRes: Int) {
        with(binding) {
            dotDivider.gone()
            counter1.gone()
            channelType.gone()
            counter0.counterTitlePluralResId = counterRes
            counter0.setNullableValue(counter0Count)
        }
    }

    /**
     * Here the count is placed in counter1 beside the type label, and counter0 is hidden.
     */
    private fun initChannelWithCounterAndName(
        @StringRes counterNameRes: Int,
        counterCount: Int?,
        @PluralsRes counterRes: Int
    ) {
        with(binding) {
            counter0.gone()
            channelType.setNullableText(counterNameRes)
            counter1.counterTitlePluralResId = counterRes
            counter1.setNullableValue(counterCount)
            // The divider between label and count appears only when there is a count to separate.
            dotDivider.setVisible(counterCount != null)
        }
    }

    private fun initChannelWith2Counters(
        counter0Count: Int?,
        @PluralsRes counter0Res: Int,
        counter1Count: Int?,
        @PluralsRes counter1Res: Int
    ) {
        with(binding) {
            counter0.gone()
            channelType.gone()
            counter0.counterTitlePluralResId = counter0Res
            counter0.setNullableValue(counter0Count)
            counter1.counterTitlePluralResId = counter1Res
            counter1.setNullableValue(counter1Count)
            // The divider shows only when both counts are non-null; with one null count, nothing
            // stands between the two counters.
            dotDivider.setVisible(counter0Count != null && counter1Count != null)
        }
    }

    /**
     * shouldWrapText receives isPersonal from bind, so personal channels skip filling with an
     * empty view and other channels fill.
     */
    private fun initActionsPanel(
        primaryActions: List<GenericAction<*>>,
        actionPresenter: GenericActionPresenter,
        shouldWrapText: Boolean
    ) {
        with(binding.actionsPanel) {
            fillWithEmptyView = !shouldWrapText
            setActions(primaryActions)
            // Taps on actions are passed straight to the item's presenter.
            actionListener = { actionPresenter.executeAction(it) }
        }
    }

    /**
     * Adds the single add-story button, whose click emits ShowCreateStoryScreenData.
     */
    private fun initAddStoryView() {
        with(binding.storyViewContainer) {
            addView(
                StoryAddView(
                    context = binding.storyViewContainer.context, size = StoryAddSize.XX_SMALL
                ).apply {
                    setOnClickListener {
                        viewDelegate.onViewEvent(ShowCreateStoryScreenData)
                    }
                })
        }
    }

    /**
     * One thumbnail is added per story in list order, so child index matches story index, which
     * the click handler relies on.
     */
    private fun initStoryView(channelKey: ChannelKey, stories: List<StoryThumbnailData>) {
        with(binding.storyViewContainer) {
            for (story in stories) {
                addView(
                    StoryThumbnailView(
                        binding.storyViewContainer.context,
                        size = StoryThumbnailSize.XX_SMALL
                    ).apply a@{
                        // Viewed stories get the viewed layout; unviewed stories get the
                        // avatar-new layout unless their channel is a location; a null isViewed or
                        // an unviewed location story keeps the thumbnail's default content.
                        when {
                            story.viewData.isViewed == true -> {
                                setContentView(
                                    inflate(
                                        layoutResId = R.layout.story_thumbnail_content_xx_small_viewed,
                                    )
                                )
                            }
                            story.viewData.isViewed == false &&
                                story.storyData.channelKey.type != ChannelKey.Type.LOCATION -> {
                                setContentView(
                                    inflate(
                                        layoutResId = R.layout.story_thumbnail_content_xx_small_avatar_new,
                                    )
                                )
                            }
                        }
                        populate(story.viewData)
                    }
                )
            }
        }
        // A single listener on the container handles taps, so any tap opens the chosen story
        // rather than the thumbnail under the finger.
        binding.storyViewContainer.setOnClickListener {
            if (stories.isEmpty()) {
                return@setOnClickListener
            }
            // Picks the first story not marked viewed, treating null as unviewed; for example,
            // isViewed [true, null, false] gives 1, and all-true gives -1, coerced to 0.
            val storyPosition = stories.indexOfFirst { it.viewData.isViewed != true }.coerceAtLeast(0)
            val clickedView = binding.storyViewContainer.children.toList()[storyPosition]
            // If the child at that index is not a thumbnail, the tap is ignored.
            val storyThumbnail = clickedView as? StoryThumbnailView ?: return@setOnClickListener
            // Collection channels open a moments story whose story id is the chosen story's
            // channel key value; every other type opens a channel story for the whole channel key.
            when (channelKey.type) {
                ChannelKey.Type.COLLECTION -> {
                    val storyViewData = MomentsStoryViewData(
                        viewData = storyThumbnail.getImageViewData(),
                        contextData = MomentsStoryData(
                            momentId = "",
                            storyId = stories[storyPosition].storyData.channelKey.value,
                            storyChannelKey = channelKey,
                            momentChannelKeys = emptyList(),
                            foreignChannelStoryType = ForeignChannelStoryType.FOLLOWING,
                            mapBounds = null,
                        )
                    )
                    viewDelegate.onViewEvent(storyViewData)
                }
                else -> {
                    val storyViewData = ChannelStoryViewData(
                        viewData = storyThumbnail.getImageViewData(),
                        contextData = ChannelStoryData(channelKey)
                    )
                    viewDelegate.onViewEvent(storyViewData)
                }
            }
        }
    }

    private fun initStoryViewContainer(channelKey: ChannelKey, canAddToStory: Boolean, stories: List<StoryThumbnailData>) {
        // Clearing right away keeps a recycled holder from showing the previous item's stories
        // until the posted rebuild runs.
        binding.storyViewContainer.removeAllViews()
        binding.storyViewContainer.post {
            // Each posted rebuild starts from an empty container with no listener, so only the
            // latest bind's children and listener remain.
            binding.storyViewContainer.removeAllViews()
            binding.storyViewContainer.setOnClickListener(null)
            // A non-empty list always shows thumbnails, whatever canAddToStory is; the add button
            // appears only for an empty list that allows adding, and otherwise the strip is
            // hidden.
            when {
                stories.isEmpty() && canAddToStory -> {
                    binding.storyViewContainer.visible()
                    initAddStoryView()
                }
                stories.isNotEmpty() -> {
                    binding.storyViewContainer.visible()
                    initStoryView(channelKey, stories)
                }
                else -> binding.storyViewContainer.gone()
            }
            // A further post requests layout once the newly added children are in place.
            binding.storyViewContainer.post {
                binding.storyViewContainer.requestLayout()
            }
        }
    }

    /**
     * Returns the sum of a fixed dimen for each visible view among those passed; views are matched
     * against the binding's badge views, and any other view adds 0. All four spacer views share
     * one space dimen.
     */
    private fun visibleWidth(resources: Resources, vararg views: View): Int {
        val visibleViews = views.filter { it.visibility == View.VISIBLE }
        return visibleViews.sumOf { view ->
            when (view) {
                binding.groupBadge -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_group)
                binding.groupBadgeSpace -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_space)
                binding.privateBadge -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_private)
                binding.privateBadgeSpace -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_space)
                binding.favoriteBadge -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_favorite)
                binding.favoriteBadgeSpace -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_space)
                binding.locationBadge -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_emoji)
                binding.locationBadgeSpace -> resources.getDimensionPixelSize(R.dimen.channel_name_padding_space)
                else -> 0
            }
        }
    }

    /**
     * Event payload carrying the group view.
     */
    data class ShowGroupMembersData(val groupView: UserGroupView) : ViewEventContext

    /**
     * Event payload carrying a multi-channel key and name as strings.
     */
    data class ShowCollectionMembersData(val multiChannelKey: String, val multiChannelName: String) : ViewEventContext

    /**
     * Singleton event emitted when the add-story button is tapped.
     */
    object ShowCreateStoryScreenData : ViewEventContext
}
