/*
 * Shows the channels of one collection and lets the user open the add-channels screen, profiles
 * and group members, or pick commands from a bottom sheet. An EditCollectionData parcel from the
 * launching intent feeds the presenter factory, and the presenter then drives the screen through
 * the EditCollectionChannelsView callbacks. List clicks arrive through viewEventDelegate and panel
 * commands through panelCommandListener, and both go to the presenter. Injection must run before
 * super.onCreate, the presenter attaches at the end of onCreate, and it detaches in onDestroy.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder2
import com.gartatro.android.adapter_delegates.channels.GroupChannelListItemViewHolder2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.CollectionChannelsActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilder
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsActivity
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates.AddCollectionChannelsViewHolder
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import java.util.Objects
import javax.inject.Inject

private const val REQUEST_CODE_ADD_COLLECTION_CHANNELS = 5435

class EditCollectionChannelsActivity :
    GartatroListActivity<CollectionChannelsActivityBinding>(),
    EditCollectionChannelsView {

    /**
     * Turns a ChannelInfoFacade into the header item for the channel bottom sheet; it is injected
     * in onCreate and cannot be used before that.
     */
    @Inject
    lateinit var channelHeaderBottomSheetItemMapper: ChannelHeaderBottomSheetItemMapper

    /**
     * Renders the commands inside the channel bottom sheet.
     */
    @Inject
    lateinit var collectionCommandsViewBuilder: CollectionCommandsViewBuilder

    /**
     * Renders panel commands inside list rows; it is read when the lazy adapter is first built,
     * which must happen after injection.
     */
    @Inject
    lateinit var commonPanelCommandsBuilder: CommonPanelCommandsViewBuilder

    /**
     * The last bottom sheet shown, kept so dismissBottomSheet can close it; each
     * showSecondaryCommands call replaces it.
     */
    private var bottomSheetDialog: Dialog? = null

    override val bindingInflater: (LayoutInflater) -> CollectionChannelsActivityBinding
        get() = CollectionChannelsActivityBinding::inflate

    private val commonUiApi by lazy {
        CommonUiComponentHolder.get()
    }

    /**
     * Built once, on the first bottom sheet, and tied to this activity.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(this)
    }

    override fun getProgressStub(): ViewStub = binding.progressViewStub
    override fun getToolbar(): View = binding.gartatroToolbar
    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.swipeRefreshView

    /**
     * Maps list click events to presenter calls; any other event type is ignored, because the when
     * has no else branch.
     */
    private val viewEventDelegate: ViewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(event: ViewEventContext) {
            when (event) {
                is AddCollectionChannelsViewHolder.AddCollectionChannelsClick -> presenter.onOpenAddChannelsScreen()
                is UserChannelListItemViewHolder2.UserChannelListItemClickData -> presenter.onOpenProfile(event.channelKey)
                is GroupChannelListItemViewHolder2.GroupAvatarListViewItemClickData -> presenter.onOpenProfile(event.channelKey)
                is GroupChannelListItemViewHolder2.GroupMembersListViewItemClickData -> presenter.onOpenMembersList(event.channelKey)
                is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
            }
        }
    }

    override fun getAdapter() = adapter

    /**
     * JvmName renames the property getter, which would otherwise clash on the JVM with the
     * getAdapter() override above.
     */
    @get:JvmName("lazyAdapter")
    private val adapter: GenericDelegateAdapter<FlexGridItem> by lazy {
        // Lazy because panelCommandListener is declared further down and
        // commonPanelCommandsBuilder is injected in onCreate. Built eagerly, this would read a
        // null listener and an uninitialized lateinit.
        CollectionChannelsAdapter(
            viewEventDelegate,
            commandListener = panelCommandListener,
            commandViewsBuilder = commonPanelCommandsBuilder
        )
    }

    private val appComponentApi by lazy { AppComponentHolder.get() }

    private val presenter: EditCollectionChannelsPresenter by lazy {
        // A missing or foreign extra ends in a NullPointerException with a readable message
        val data = intent.getParcelableExtra<Parcelable>(MULTICHANNEL_DATA) as? EditCollectionData
        // Each activity instance gets its own presenter from the factory, created on first use and
        // at the latest by attach in onCreate.
        appComponentApi.editCollectionChannelsPresenterFactory
            .create(
                Objects.requireNonNull<EditCollectionData>(
                    data,
                    "Reading null Parcelable extra \"$MULTICHANNEL_DATA\" exception"
                )
            )
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getBackToTopView(): View? = null

    /**
     * Injection fills the lateinit fields before anything reads them. initToolbar uses binding, so
     * it follows super.onCreate. The presenter attaches last, so its first calls find the toolbar
     * ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        initToolbar()
        presenter.attach(this)
    }

    private fun initToolbar() {
        // Toolbar close is handed to the presenter instead of finishing here.
        binding.gartatroToolbar.setCloseCallback { presenter.onCloseClicked() }
    }

    override fun setToolbarCollectionName(name: String?) {
        binding.gartatroToolbar.setSubtitle(name)
    }

    override fun showChannelsContent(content: List<FlexGridItem>) {
        showContent(content)
    }

    override fun refreshContent() {
        presenter.onContentRefresh()
    }

    /**
     * Passes the collection key and name on and uses REQ_CODE, so a RESULT_OK from that screen
     * reaches onActivityResult and reloads the list.
     */
    override fun openAddChannelsScreen(editCollectionData: EditCollectionData) {
        CollectionAddChannelsActivity.startForResult(
            this,
            CollectionAddChannelsActivity.CollectionAddChannelsData(
                editCollectionData.multichannelKey,
                editCollectionData.name
            ),
            REQ_CODE
        )
    }

    override fun openProfileActivity(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    /**
     * The member type goes through the nullable converter and whoCanInvite through the non-null
     * one.
     */
    override fun openGroupMemberActivity(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
                this,
                GroupMembersData(
                        groupView.key,
                        groupView.name,
                        MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                        MemberType.convertToMemberType(groupView.settings.whoCanInvite)
                )
        )
    }

    /**
     * Reloads only when the add-channels screen returns RESULT_OK; every result still reaches
     * super afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE) {
            presenter.onContentRefresh()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showSecondaryCommands(
        commands: List<Command<out EditCollectionChannelsCommandContract>>,
        channelInfo: ChannelInfoFacade
    ) {
        // The channel info becomes the sheet's header. A command chosen in the sheet goes to
        // presenter.onCommand, the same path that panel commands from list rows take.
        val bottomSheetChannelItem = channelHeaderBottomSheetItemMapper.map(channelInfo)
        val dialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            collectionCommandsViewBuilder,
            { presenter.onCommand(it) },
            bottomSheetChannelItem
        )
        dialog.show()
        bottomSheetDialog = dialog
    }

    override fun dismissBottomSheet() {
        // Does nothing when no sheet was shown; the reference is kept after dismissing.
        bottomSheetDialog?.dismiss()
    }

    override fun close() {
        finish()
    }

    /**
     * Stops the pull-to-refresh spinner before showing the full-screen progress view; either view
     * may be null.
     */
    override fun showProgress() {
        swipeRefresh?.isRefreshing = false
        progress?.visible()
    }

    /**
     * Back always returns RESULT_OK, so a caller waiting on its request code sees OK whether or
     * not the collection changed.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Receives commands from list row panels; it is set at construction, before the lazy adapter
     * reads it.
     */
    private val panelCommandListener: (Command<out EditCollectionChannelsCommandContract>) -> Unit = {
        presenter.onCommand(it)
    }

    override fun onDestroy() {
        // The presenter detaches from this view before super.onDestroy tears the screen down.
        presenter.detach()
        super.onDestroy()
    }

    override fun progressViewLayoutId() = R.layout.fullscreen_progress_secondary_view

    /**
     * Launch argument for the screen: the collection key is required and the name is optional.
     */
    data class EditCollectionData(val multichannelKey: String, val name: String? = null) : Parcelable {
        /**
         * Writes the key, then the name, and createFromParcel reads them in the same order. For
         * example, ("k1", null) writes "k1" and null and reads back the same pair.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(multichannelKey)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
         * rebuild the object from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<EditCollectionData> {
            override fun createFromParcel(parcel: Parcel): EditCollectionData {
                // A null key read here throws NullPointerException through !!, while a null name
                // is accepted.
                return EditCollectionData(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<EditCollectionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Request code for the add-channels screen, matched in onActivityResult.
         */
        private const val REQ_CODE = 5435

        /**
         * Intent extra key under which EditCollectionData travels; the lazy presenter property
         * reads it back.
         */
        private const val MULTICHANNEL_DATA = "multichannel_data"

        /**
         * Starts the screen from an activity; the result goes back to that activity under the
         * caller's request code.
         */
        fun startForResult(activity: Activity, editCollectionData: EditCollectionData, requestCode: Int) {
            activity.startActivityForResult(
                    createIntent(EditCollectionChannelsActivity::class.java)
                            .putExtra(MULTICHANNEL_DATA, editCollectionData),
                    requestCode
            )
        }

        /**
         * Fragment variant: the result goes to the fragment's onActivityResult.
         */
        fun startForResult(fragment: Fragment, editCollectionData: EditCollectionData, requestCode: Int) {
            fragment.startActivityForResult(
                    Intent(fragment.context, EditCollectionChannelsActivity::class.java)
                            .putExtra(MULTICHANNEL_DATA, editCollectionData),
                    requestCode
            )
        }
    }
}
