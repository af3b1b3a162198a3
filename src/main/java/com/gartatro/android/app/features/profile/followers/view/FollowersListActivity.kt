package com.gartatro.android.app.features.profile.followers.view

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.databinding.FollowersListActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.followers.FollowersListView
import com.gartatro.android.app.features.profile.followers.view.adapter.FollowersListAdapter
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

class FollowersListActivity :
    GartatroListActivity<FollowersListActivityBinding>(),
    FollowersListView,
    ViewEventDelegate {

    companion object {
        private const val FOLLOWERS_LIST_DATA = "FollowersListData"

        /**
         * The only shown way to put FollowersListData into the intent that the presenter needs.
         */
        fun start(context: Context, followersListData: FollowersListData) {
            context.startActivity(
                createIntent(FollowersListActivity::class.java)
                    .putExtra(FOLLOWERS_LIST_DATA, followersListData)
            )
        }
    }

    override val bindingInflater: (LayoutInflater) -> FollowersListActivityBinding
        get() = FollowersListActivityBinding::inflate

    /**
     * Lazy holders are resolved on first use, after the activity is created.
     */
    private val commonUiApi by lazy { CommonUiComponentHolder.get() }
    private val dialogFactory: GenericActionDialogFactory by lazy { commonUiApi.genericActionDialogFactory.create(this) }

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Lazy, so the extra is first read when onCreate calls attach. An intent without the extra
     * throws here, so launch through start().
     */
    private val presenter by lazy {
        appComponentApi.followersListPresenterFactory.create(
            intent.getParcelableExtra<Parcelable>(FOLLOWERS_LIST_DATA) as? FollowersListData
                ?: throw NullPointerException("Reading null Parcelable extra \"$FOLLOWERS_LIST_DATA\" exception")
        )
    }

    /**
     * Created at construction with this activity as delegate, so list clicks and load-more
     * requests arrive in onViewEvent.
     */
    override val adapter: GenericDelegateAdapter<FlexGridItem> =
        FollowersListAdapter(viewEventDelegate = this)

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Event types not listed here are ignored.
        when (eventContext) {
            is ShowActionData -> presenter.executeAction(eventContext.action)
            is UserChannelListItemViewHolder.UserChannelListItemClickData -> presenter.onOpenProfile(eventContext.channelKey)
            is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
        }
    }

    override fun titleResId(): Int? = R.string.general_followers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        presenter.attach(this)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
    }

    override fun setToolbarName(name: String?) {
        supportActionBar?.subtitle = name
    }

    override fun getProgressStub(): ViewStub = binding.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * This screen has no back-to-top control.
     */
    override fun getBackToTopView(): View? = null

    override fun refreshContent() {
        presenter.onRefreshContent()
    }

    override fun openProfileActivity(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    override fun showActionOptions(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun showProgress() {
        // Stops the pull-to-refresh spinner so only the full-screen progress view shows.
        swipeRefresh?.isRefreshing = false
        progress?.visible()
    }

    override fun progressViewLayoutId() = R.layout.fullscreen_progress_secondary_view

    override fun onDestroy() {
        // Detach before super.onDestroy so the presenter stops calling back into a view that is
        // being torn down.
        presenter.detach()
        super.onDestroy()
    }

    override fun showFollowedMessage(
        channelName: String,
        channelKey: ChannelKey,
        result: FollowUserResult
    ) {
        // Exhaustive over FollowUserResult; a new enum value must get its own message here.
        val text = when (result) {
            FollowUserResult.FOLLOWED -> getString(R.string.toast_followed_user, channelName)
            FollowUserResult.REQUESTED -> getString(R.string.toast_follow_request_sent, channelName)
        }
        binding.root.showSnackBar(
            context = this,
            text = text,
            onClick = { presenter.onOpenProfile(channelKey) },
            gravity = Gravity.TOP
        )
    }

    data class FollowersListData(
        val channelKey: ChannelKey,
        val channelName: String? = null,
        val withSearch: String? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Fields are written in the order channelKey, channelName, withSearch; createFromParcel
         * must read them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(channelKey, flags)
            parcel.writeString(channelName)
            parcel.writeString(withSearch)
        }

        companion object CREATOR : Parcelable.Creator<FollowersListData> {
            override fun createFromParcel(parcel: Parcel): FollowersListData {
                return FollowersListData(
                    parcel.readParcelable(FollowersListData::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FollowersListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
