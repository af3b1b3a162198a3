package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewStub

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder
import com.gartatro.android.adapter_delegates.channels.GroupListViewItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.CollectionAddChannelsActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.core.utils.createIntent

import kotlinx.parcelize.Parcelize

import java.util.ArrayList
import java.util.HashSet

class CollectionAddChannelsActivity : GartatroListActivity<CollectionAddChannelsActivityBinding>(),
    CollectionAddChannelsView {

    override val bindingInflater: (LayoutInflater) -> CollectionAddChannelsActivityBinding =
        CollectionAddChannelsActivityBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built on first access, which is attach() in onCreate, so the intent extra is read at that
     * point.
     */
    private val presenter: CollectionAddChannelsPresenter by lazy {
        appComponentApi.collectionAddChannelsPresenterFactory.create(
            data = collectionAddChannelsData,
        )
    }

    /**
     * Read lazily because the intent is not available while properties initialise. A launch
     * without this extra throws on first use, so start this screen only through startForResult.
     */
    private val collectionAddChannelsData by lazy {
        intent.getParcelableExtra<CollectionAddChannelsData>(COLLECTION_ADD_CHANNELS_DATA)
            ?: throw NullPointerException("Reading null Parcelable extra \"$COLLECTION_ADD_CHANNELS_DATA\" exception")
    }

    private val viewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            // Event types not listed here are ignored.
            when (eventContext) {
                is UserChannelListItemViewHolder.UserChannelListItemClickData -> presenter.onOpenProfile(eventContext.channelKey)
                is GroupListViewItemViewHolder.GroupAvatarListViewItemClickData -> presenter.onOpenProfile(eventContext.channelKey)
                is GroupListViewItemViewHolder.GroupMembersListViewItemClickData -> presenter.onOpenMembersList(eventContext.channelKey)
                is ShowActionData -> presenter.executeAction(eventContext.action)
                is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
            }
        }
    }

    override val adapter: CollectionAddChannelsAdapter = CollectionAddChannelsAdapter(viewEventDelegate)

    override fun titleResId(): Int? = R.string.main_new_collection_create_button_add_channel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(view = this)
        initToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routed through onBackPressed so that up-navigation and back close the screen the
            // same way.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        }
    }

    override fun setToolbarCollectionName(name: String?) {
        supportActionBar?.subtitle = name
    }

    override fun refreshContent() {
        presenter.onContentRefresh()
    }

    /**
     * Back never finishes directly. The presenter decides how to close, and the toolbar home
     * button goes through the same path.
     */
    override fun onBackPressed() {
        presenter.onActionClose()
    }

    override fun showProgress() {
        // Stops the pull-to-refresh spinner so that only the full-screen progress view shows.
        swipeRefresh?.isRefreshing = false
        progress?.visible()
    }

    override fun finishWithResult(channelsList: Collection<CollectionChannelLocalView>) {
        setResult(Activity.RESULT_OK, Intent().addChannelsList(ADDED_CHANNELS_RESULT_KEY, channelsList))
        finish()
    }

    private fun Intent.addChannelsList(
        key: String,
        collectionChannels:  Collection<CollectionChannelLocalView>
    ): Intent {
        // The extra must be an ArrayList, so the collection is copied into one in its own
        // iteration order.
        putParcelableArrayListExtra(key, ArrayList(collectionChannels))
        return this
    }

    override fun openProfileActivity(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    override fun openGroupMemberActivity(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
            parentActivity = this,
            group = GroupMembersData(
                key = groupView.key,
                name = groupView.name,
                memberType = MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                whoCanInvite = MemberType.convertToMemberType(groupView.settings.whoCanInvite),
            ),
        )
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so the presenter stops calling this view while the
        // activity is still valid.
        presenter.detach()
        super.onDestroy()
    }

    override fun getProgressStub(): ViewStub? = binding.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getBackToTopView(): View? = null

    override fun progressViewLayoutId(): Int = R.layout.fullscreen_progress_secondary_view

    /**
     * Each channel appears at most once in the deleted and added sets. An empty set is the
     * default.
     */
    @Parcelize
    @Suppress("MagicNumber")
    data class CollectionAddChannelsData(
        val multichannelKey: String? = null,
        val multichannelName: String? = null,
        val deletedChannelsList: Set<CollectionChannelLocalView> = HashSet(),
        val addedChannelsList: Set<CollectionChannelLocalView> = HashSet(),
        val saveOnAdd: Boolean = SAVE_ON_EXIT_DEFAULT,
    ) : Parcelable

    companion object {
        private const val COLLECTION_ADD_CHANNELS_DATA = "collectionAddChannelsData"

        fun startForResult(activity: Activity, data: CollectionAddChannelsData, requestCode: Int) = activity.startActivityForResult(
            createIntent(data),
            requestCode
        )

        /**
         * A null fragment starts nothing and gives no result.
         */
        fun startForResult(fragment: Fragment?, data: CollectionAddChannelsData, requestCode: Int) {
            val intent = createIntent(data)
            fragment?.startActivityForResult(
                intent,
                requestCode
            )
        }

        private fun createIntent(data: CollectionAddChannelsData): Intent {
            return createIntent(CollectionAddChannelsActivity::class.java)
                .putExtra(COLLECTION_ADD_CHANNELS_DATA, data)
        }

        fun readAddChannelsList(data: Intent?): Set<CollectionChannelLocalView> {
            return readChannelsList(data, ADDED_CHANNELS_RESULT_KEY)
        }

        private fun readChannelsList(data: Intent?, channelsResultKey: String): Set<CollectionChannelLocalView> {
            // A null intent or a missing key gives an empty set. Duplicate entries in the list
            // collapse into one.
            return HashSet(data?.getParcelableArrayListExtra(channelsResultKey) ?: emptySet())
        }
    }
}
