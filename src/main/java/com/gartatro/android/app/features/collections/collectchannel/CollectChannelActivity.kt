/*
 * Lets the user collect a channel into one of their multichannel collections, shown as a
 * swipe-refreshable list. The presenter is built lazily from the CollectionChannelLocalView passed
 * in the launch intent, and it shares a single MultichannelRPCAPI instance across its two
 * repositories. onCreate attaches the activity as the CollectChannelView and then asks for the
 * user's multichannels. Adapter clicks are routed to presenter calls. The view methods the
 * activity implements let the presenter open the create or edit screens, show toasts and close the
 * screen. A successful return from the edit screen triggers a refresh.
 */
package com.gartatro.android.app.features.collections.collectchannel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.GartatroListFragmentBinding
import com.gartatro.android.app.features.collections.UserMultiChannelsRepository
import com.gartatro.android.app.features.collections.contentmanagers.CollectionMembersContentManager
import com.gartatro.android.app.features.collections.create.CreateCollectionActivity
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.AddChannelsToMultichannelRepositoryImpl
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.EditCollectionChannelsActivity
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.profile.delegates.CreateCollectionItemViewHolder
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder

// Request code for the edit collection channels screen; a successful result triggers a refresh.
private const val REQUEST_CODE_EDIT_COLLECTION_CHANNELS = 9346

class CollectChannelActivity : GartatroListActivity<GartatroListFragmentBinding>(), CollectChannelView {

    companion object {
        /**
         * Extra key shared by start, which writes the parcelable, and the presenter initializer,
         * which reads it back.
         */
        private const val COLLECTION_CHANNEL_VIEW = "collectionChannelView"

        /**
         * Callers must launch the screen through this method, or with an intent carrying the same
         * extra, because the presenter fails without it.
         */
        fun start(context: Context, collectionChannelView: CollectionChannelLocalView) {
            context.startActivity(createIntent(CollectChannelActivity::class.java).apply {
                putExtra(COLLECTION_CHANNEL_VIEW, collectionChannelView)
            })
        }
    }

    override val bindingInflater: (inflater: LayoutInflater) -> GartatroListFragmentBinding = GartatroListFragmentBinding::inflate

    override fun getAdapter() = adapter

    /**
     * The adapter is created with the activity, but the event handler refers to the lazy presenter
     * only when an event arrives.
     */
    private val adapter: GenericDelegateAdapter<FlexGridItem> = CollectChannelAdapter(
            object : ViewEventDelegate {
                override fun onViewEvent(eventContext: ViewEventContext) {
                    // The when is used as a statement with no else branch, so any other event
                    // context is silently ignored.
                    when (eventContext) {
                        is CreateCollectionItemViewHolder.CreateCollectionData -> presenter.onCreateCollectionClicked()
                        is CollectMultiChannelItemViewHolder.ChannelCollectedData -> presenter.addChannelToMultichannel(eventContext.multichannelKey, eventContext.name)
                        is CollectMultiChannelItemViewHolder.ShowChannelsInCollection -> presenter.showChannelsInCollection(eventContext.multichannelKey, eventContext.name)
                    }
                }
            })

    private val multichannelRPCAPI: MultichannelRPCAPI by lazy { MultichannelRPCAPI.instance() }
    private val coreApi: CoreApi by lazy { CoreComponentHolder.get() }
    /**
     * Forced on first access, which is presenter.attach in onCreate. If the extra is absent, this
     * throws IllegalStateException. Both repositories receive the same multichannelRPCAPI
     * instance.
     */
    private val presenter: CollectChannelPresenter by lazy {
        val collectionChannelLocalView: CollectionChannelLocalView? =
                intent.getParcelableExtra(COLLECTION_CHANNEL_VIEW)
        CollectChannelPresenterImpl(
                collectionChannelLocalView
                        ?: throw IllegalStateException("Collection channel view cannot be null"),
                AddChannelsToMultichannelRepositoryImpl(multichannelRPCAPI),
                UserMultiChannelsRepository(multichannelRPCAPI),
                CollectMultiChannelContentBuilder(CollectionMembersContentManager()),
                BroadcastPublisherImpl(coreApi.appContextProvider)
        )

    }

    override fun titleResId(): Int {
        return R.string.general_action_collect
    }

    /**
     * attach runs before loadUserMultiChannels so that a view is registered before any loaded
     * content is delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        presenter.attach(this)
        presenter.loadUserMultiChannels()
    }

    /**
     * Uses the layout's toolbar as the action bar and shows the back arrow as the up indicator.
     */
    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
    }

    /**
     * Hands refreshes to the presenter; this method is also called after the edit screen returns
     * RESULT_OK.
     */
    override fun refreshContent() {
        presenter.refreshContent()
    }

    override fun openCreateCollectionScreen(collectionChannelLocalView: CollectionChannelLocalView) {
        CreateCollectionActivity.start(this, collectionChannelLocalView, true)
    }

    override fun showChannelAddedToast(channelToAddName: String, collectionName: String) {
        toast(
            getString(R.string.main_collection_channel_collected_text, channelToAddName, collectionName),
            Toast.LENGTH_SHORT,
            Gravity.TOP
        )
    }

    /**
     * The message is ignored; every error shows the same generic string.
     */
    override fun showError(message: String?) {
        toast(R.string.general_error_something_wrong)
    }

    /**
     * Started for a result so that onActivityResult can refresh the list once the collection's
     * channels have been edited.
     */
    override fun openEditCollectionChannelsActivity(multichannelKey: String, multichannelName: String) {
        EditCollectionChannelsActivity.startForResult(
            this,
            EditCollectionChannelsActivity.EditCollectionData(multichannelKey, multichannelName),
            REQUEST_CODE_EDIT_COLLECTION_CHANNELS
        )
    }

    /**
     * A refresh happens only when the request code matches and the result is RESULT_OK;
     * cancellations and other requests fall through. super is called in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_EDIT_COLLECTION_CHANNELS && resultCode == Activity.RESULT_OK) {
            refreshContent()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun exit() = finish()

    /**
     * Together with the following getters, this exposes views from the inflated binding to the
     * base list activity; the list views sit inside the nested listLayout.
     */
    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView

    override fun getBackToTopView(): View = binding.gartatroBackToTopView
}
