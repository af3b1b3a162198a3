/*
 * Lists the fixed empty-feed states as subclasses. Each one passes a placeholder drawable id and a
 * description string id to the base constructor, and may also pass an EmptyFeedItemAction. The
 * subclasses that take a ViewEventContext are exactly the ones that build an action. They store
 * that context inside the action, so the view holder can hand it back to the delegate when the
 * button is tapped. The other subclasses leave action null, and the view holder then sets up no
 * button.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_ui.R

/**
 * Each subclass fixes these fields at construction. Action defaults to null, so subclasses without
 * a button need not pass it.
 */
sealed class EmptyFeedItemModel(
    val placeholderResId: Int,
    val descriptionResId: Int,
    val action: EmptyFeedItemAction? = null
) {
    /**
     * The caller supplies the context that the action button later reports, for example
     * EmptyMyChannelEventContext.
     */
    class EMPTY_ITEM_MY_CHANNEL(viewEventContext: ViewEventContext) : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_add_photo_112,
        descriptionResId = R.string.main_feed_my_profile_empty_title,
        action = EmptyFeedItemAction(R.string.main_feed_my_profile_empty_action, viewEventContext)
    )

    /**
     * Uses the same placeholder and action title as EMPTY_ITEM_MY_CHANNEL; only the description
     * string differs.
     */
    class EMPTY_ITEM_MY_GROUP(viewEventContext: ViewEventContext) : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_add_photo_112,
        descriptionResId = R.string.main_feed_my_group_empty_title,
        action = EmptyFeedItemAction(R.string.main_feed_my_profile_empty_action, viewEventContext)
    )
    /**
     * Sets only an icon and a description, so no action button is wired for this state.
     */
    class EMPTY_ITEM_GROUP_CHANNEL : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_photo_112,
        descriptionResId = R.string.main_feed_group_empty_title
    )

    class EMPTY_ITEM_FOREIGHT_CHANNEL : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_photo_112,
        descriptionResId = R.string.main_feed_profile_empty_title
    )

    class EMPTY_ITEM_COLLECTION : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_collection_112,
        descriptionResId = R.string.main_feed_collection_empty_title
    )

    class EMPTY_ITEM_LOCATION : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_photo_112,
        descriptionResId = R.string.main_feed_location_empty_title
    )
    class EMPTY_ITEM_COLLECTION_CHANNELS : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_photo_112,
        descriptionResId = R.string.main_feed_collection_channels_empty_title
    )

    class EMPTY_ITEM_FAKE_HASHTAGS_CHANNEL : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_search_hashtag_112,
        descriptionResId = R.string.main_feed_hashtags_empty_description
    )

    class EMPTY_ITEM_FAKE_LOCATION_CHANNEL(viewEventContext: ViewEventContext) : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_create_location_channel_112,
        descriptionResId = R.string.main_feed_location_empty_description,
        action = EmptyFeedItemAction(R.string.main_feed_location_empty_action, viewEventContext)
    )

    class EMPTY_ITEM_FAKE_COLLECTION_CHANNEL(viewEventContext: ViewEventContext) : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_create_collection_112,
        descriptionResId = R.string.main_feed_collection_empty_description,
        action = EmptyFeedItemAction(R.string.main_feed_collection_empty_action, viewEventContext)
    )
    class EMPTY_ITEM_FAKE_GROUP_CHANNEL(viewEventContext: ViewEventContext) : EmptyFeedItemModel(
        placeholderResId = R.drawable.ic_create_group_112,
        descriptionResId = R.string.main_profile_groups_empty_title,
        action = EmptyFeedItemAction(R.string.main_feed_group_empty_action, viewEventContext)

    )
}
