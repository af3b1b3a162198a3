/*
 * Fills one suggested-group card with the group name, follower count, avatar, action buttons,
 * members preview and a background image picked from the group's last media. bind sends taps on
 * the whole card to the event delegate as ClickContext, and the members panel sends
 * MembersClickContext. Action buttons go to the item's own presenter instead. Each holder keeps
 * one ChannelAvatarAdapter across rebinds, which setGroupImage and showFrame both use.
 */
package com.gartatro.android.app.features.explore.suggestedgroups

import android.annotation.SuppressLint
import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.databinding.SuggestedGroupItemViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.asLocalizedString
import com.gartatro.android.common_ui.extensions.loadInto
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.core.utils.pluralStringFrom
import com.gartatro.android.core.utils.stringFromWithAppContext
import com.gartatro.android.utils.PostMediaFileUtils
import com.gartatro.android.utils.toGartatroPostMedia

class SuggestedGroupViewHolder(
  private val binding: SuggestedGroupItemViewBinding,
  private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedUserGroupViewItem>(binding.root) {

  /**
   * Made once per holder. showFrame calls it on every bind, even when setGroupImage had no avatar
   * data to attach this time.
   */
  private var groupAvatarAdapter: ChannelAvatarAdapter =
    ChannelAvatarAdapter(arrayOf(GroupAvatarViewBuilder()))

  override fun bind(item: SuggestedUserGroupViewItem, savedItemViewState: Bundle) {
    setData(item) { group ->
      viewEventDelegate.onViewEvent(ClickContext(group))
    }
  }

  @SuppressLint("SetTextI18n")
  fun setData(
    suggestedUserGroupViewItem: SuggestedUserGroupViewItem,
    groupClicked: (SuggestedUserGroupWithLastMedia) -> Unit
  ) {
    binding.run {
      // While loading, the overlay shows and the root is disabled, so taps on the card are not
      // delivered.
      suggestedGroupLoadingItemContainer.setVisible(suggestedUserGroupViewItem.isLoading)
      root.isEnabled = !suggestedUserGroupViewItem.isLoading

      suggestedGroupGroupName.text = suggestedUserGroupViewItem.suggestedUserGroupWithLastMedia.userGroup.name
      setFollowersText(followersCount = suggestedUserGroupViewItem.suggestedUserGroupWithLastMedia.userGroup.followers.count)

      // Set again on every bind, so a recycled holder reports the group of its current item.
      root.setOnClickListener {
        groupClicked(suggestedUserGroupViewItem.suggestedUserGroupWithLastMedia)
      }

      setGroupImage(item = suggestedUserGroupViewItem)
      showFrame(suggestedUserGroupViewItem)

      initActionsPanel(suggestedUserGroupViewItem.primaryActions, suggestedUserGroupViewItem.actionPresenter)
      initMembersPreview(item = suggestedUserGroupViewItem)

      // Converts each media file to post media and picks one with findMinimumFitImage. If none
      // fits, the chain gives null and loadInto is skipped, so the background keeps whatever an
      // earlier bind loaded.
      with(suggestedUserGroupViewItem.suggestedUserGroupWithLastMedia.mediaViewV1.mediaViewData) {
        val postMedia = this.files.map { it.toGartatroPostMedia(location).media }
        PostMediaFileUtils.findMinimumFitImage(
          images = postMedia,
          minHeight = MEDIA_BACKGROUND_MIN_HEIGHT
        )?.let { with(PostMediaFileUtils) { it.toImageEntity() } }
      }?.loadInto(suggestedGroupBackground)
    }
  }

  private fun initMembersPreview(item: SuggestedUserGroupViewItem) {
    binding.suggestedGroupMembersPanel.run {
      populate(item.groupMembers)
      setOnClickListener {
        viewEventDelegate.onViewEvent(
          eventContext = MembersClickContext(suggestedUserGroupWithLastMedia = item.suggestedUserGroupWithLastMedia)
        )
      }
    }
  }

  private fun initActionsPanel(
    primaryActions: List<GenericAction<*>>,
    actionPresenter: GenericActionPresenter
  ) {
    binding.suggestedGroupActionsPanel.run {
      setActions(primaryActions)
      // Replaces the listener from any earlier bind, so actions run on this item's presenter.
      actionListener = { action -> actionPresenter.executeAction(action) }
    }
  }

  @SuppressLint("SetTextI18n")
  private fun setFollowersText(followersCount: Long) {
    // Below 1,000, the exact localized count shows with a plural label. For example, 999 gives
    // "999" and that count's plural form. From 1,000 up, withSuffix shortens the count and a fixed
    // plural string is used.
    if (followersCount < FOLLOWERS_SUFFIX_THRESHOLD) {
      binding.suggestedGroupFollowersCounter.text = followersCount.asLocalizedString()
      binding.suggestedGroupFollowers.text = pluralStringFrom(
        R.plurals.general_followers_counter,
        followersCount.toInt()
      )
    } else {
      binding.suggestedGroupFollowersCounter.text = followersCount.withSuffix()
      binding.suggestedGroupFollowers.text =
        stringFromWithAppContext(R.string.general_followers_counter_plural)
    }
  }

  private fun setGroupImage(item: SuggestedUserGroupViewItem) {
    // With no avatar data, nothing is attached or set on this bind.
    item.groupAvatarItem?.let { avatarData ->
      groupAvatarAdapter.setViewHolder(binding.suggestedGroupAvatarStub)
      groupAvatarAdapter.setData(channelAvatarItem = avatarData)
    }
  }

  private fun showFrame(suggestedUserGroupViewItem: SuggestedUserGroupViewItem) {
    // New posts win over new moments, so an item with both flags shows only the posts frame.
    when {
      suggestedUserGroupViewItem.hasNewPosts -> {
        groupAvatarAdapter.showHasNewPostsFrame()
      }
      suggestedUserGroupViewItem.hasNewMoments -> {
        groupAvatarAdapter.showHasNewMomentsFrame()
      }
      else -> {
        groupAvatarAdapter.showNothingNewFrame()
      }
    }
  }

  companion object {

    /**
     * Height floor passed to findMinimumFitImage when choosing the background.
     */
    private const val MEDIA_BACKGROUND_MIN_HEIGHT = 400
    private const val FOLLOWERS_SUFFIX_THRESHOLD = 1_000
  }

  data class ClickContext(val suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) :
    ViewEventContext

  /**
   * Sent when the members preview panel is tapped, separate from the card-wide ClickContext.
   */
  data class MembersClickContext(val suggestedUserGroupWithLastMedia: SuggestedUserGroupWithLastMedia) :
    ViewEventContext
}
