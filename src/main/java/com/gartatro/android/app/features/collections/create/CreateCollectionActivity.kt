package com.gartatro.android.app.features.collections.create

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder2
import com.gartatro.android.adapter_delegates.channels.GroupChannelListItemViewHolder2
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.CreateCollectionActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.collections.commands.CollectionCommandsViewBuilder
import com.gartatro.android.app.features.collections.create.commands.CreateCollectionCommandContract
import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.CollectionAddChannelsActivity
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.CollectionChannelsAdapter
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates.AddCollectionChannelsViewHolder
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.common.CommonPanelCommandsViewBuilder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.preventLineBreaks
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapper
import com.gartatro.android.common_views.channel_avatar.CollectionChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.CollectionAvatarViewBuilder
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

class CreateCollectionActivity : GartatroViewBindingActivity<CreateCollectionActivityBinding>(), CreateCollectionView,
    ViewEventDelegate {

    companion object {
        /**
         * Extra keys shared by start() and the lazy readers below. Keep them in sync.
         */
        private const val COLLECTION_CHANNEL_VIEW_DATA = "collectionChannelViewData"
        private const val FINISH_AFFINITY_DATA = "finishAffinityData"

        fun startForResult(fragment: Fragment, requestId: Int) {
            fragment.startActivityForResult(
                createIntent(CreateCollectionActivity::class.java),
                requestId
            )
        }

        fun startForResult(activity: Activity, requestId: Int) {
            activity.startActivityForResult(
                createIntent(CreateCollectionActivity::class.java),
                requestId
            )
        }

        /**
         * With the default finishAffinity = false, exit() closes only this screen.
         */
        fun start(activity: Activity, collectionChannelView: CollectionChannelLocalView, finishAffinity: Boolean = false) {
            activity.startActivity(
                createIntent(CreateCollectionActivity::class.java)
                    .putExtra(COLLECTION_CHANNEL_VIEW_DATA, collectionChannelView)
                    .putExtra(FINISH_AFFINITY_DATA, finishAffinity)
            )
        }
    }

    @Inject
    lateinit var presenter: CreateCollectionPresenter

    @Inject
    lateinit var commonPanelCommandsBuilder: CommonPanelCommandsViewBuilder

    @Inject
    lateinit var bottomSheetCommandsViewBuilder: CollectionCommandsViewBuilder

    @Inject
    lateinit var channelHeaderBottomSheetItemMapper: ChannelHeaderBottomSheetItemMapper

    override val bindingInflater: (LayoutInflater) -> CreateCollectionActivityBinding =
        CreateCollectionActivityBinding::inflate

    /**
     * Read once from the launch intent. Stays null for the startForResult entry points.
     */
    private val collectionChannelView by lazy {
        intent.getParcelableExtra<CollectionChannelLocalView>(COLLECTION_CHANNEL_VIEW_DATA)
    }

    /**
     * False when the extra is absent, which is the case for both startForResult entry points.
     */
    private val shouldFinishAffinity by lazy {
        intent.getBooleanExtra(FINISH_AFFINITY_DATA, false)
    }

    private val appComponentApi by lazy {
        AppComponentHolder.get()
    }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        appComponentApi.genericActionDialogFactory.create(this)
    }

    private val collectionAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            CollectionAvatarViewBuilder()
        )
    )

    /**
     * The lambda reads presenter only when a command arrives, so building it at construction time,
     * before injection, is fine.
     */
    private val commandListener: (Command<out CreateCollectionCommandContract>) -> Unit = { command ->
        presenter.onCommand(command)
    }

    /**
     * Lazy because commonPanelCommandsBuilder is injected in onCreate(); a plain initializer would
     * run at construction, before injection.
     */
    private val adapter by lazy {
        CollectionChannelsAdapter(this, commandListener, commonPanelCommandsBuilder)
    }

    private var bottomSheetDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: initContent() and the lazy adapter read the lateinit fields,
        // and reading them before injection throws UninitializedPropertyAccessException.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        initToolbar()
        initContent()
        // The presenter is attached before any channel is handed to it, so the preselected channel
        // reaches an attached presenter.
        presenter.attach(this)
        // Null when the screen was opened with startForResult, which puts no extras, so the
        // collection then starts without a preselected channel.
        collectionChannelView?.let {
            presenter.addChannels(listOf(it))
        }
    }

    private fun initToolbar() {
        binding.createCollectionToolbar.setCloseCallback {
            // The toolbar close button goes through the same presenter path as the system back
            // button.
            presenter.onBackPressed()
        }
    }

    private fun initContent() {
        binding.collectionChannelNameEditText.preventLineBreaks()
        collectionAvatarAdapter.setViewHolder(binding.collectionAvatarView)
        binding.collectionChannelNameEditText.onTextChanged { text ->
            presenter.onCollectionNameChanged(text ?: "")
        }
        binding.createCollectionButton.setOnClickListener {
            presenter.onCreateCollectionClicked()
        }
        binding.collectionAddToFavoritesSwitchView.setOnSwitchChangedCallback {
            presenter.onAddToFavoritesSwitchChanged(it)
        }
        binding.channelsRecyclerView.adapter = adapter
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Events of any other type are ignored.
        when (eventContext) {
            is AddCollectionChannelsViewHolder.AddCollectionChannelsClick -> {
                presenter.onAddChannelButtonClicked()
            }
            is UserChannelListItemViewHolder2.UserChannelListItemClickData -> {
                presenter.onChannelClicked(eventContext.channelKey)
            }
            is GroupChannelListItemViewHolder2.GroupAvatarListViewItemClickData -> {
                presenter.onChannelClicked(eventContext.channelKey)
            }
            is GroupChannelListItemViewHolder2.GroupMembersListViewItemClickData -> {
                presenter.onMembersListClicked(eventContext.channelKey)
            }
        }
    }

    override fun showAvatar(avatarData: CollectionChannelAvatarItem) {
        collectionAvatarAdapter.setData(avatarData)
    }

    override fun showContent(content: List<FlexGridItem>) {
        adapter.setItems(content)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // request code of the add-channels screen
                64783 -> {
                    updateCollectionChannels(data)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateCollectionChannels(data: Intent?) {
        val newChannels = CollectionAddChannelsActivity.readAddChannelsList(data).toList()
        presenter.addChannels(newChannels)
    }

    override fun openCollectionAddChannelsScreen(
        addedChannelsSet: Set<CollectionChannelLocalView>,
        collectionName: String?
    ) {
        val data = CollectionAddChannelsActivity.CollectionAddChannelsData(
            collectionName = collectionName,
            initAddedChannelsSet = addedChannelsSet
        )
        CollectionAddChannelsActivity.startForResult(
            activity = this,
            data = data,
            requestCode = 64783
        )
    }

    override fun dismissBottomSheet() {
        // No-op when no sheet has been shown yet.
        bottomSheetDialog?.dismiss()
    }

    override fun openProfileActivity(channelKey: ChannelKey) {
        startActivity(ProfileActivity.createIntent(this, channelKey))
    }

    override fun openGroupMemberActivity(groupView: UserGroupView) {
        GroupMembersActivity.startForResult(
            this,
            GroupMembersData(
                key = groupView.key,
                name = groupView.name,
                memberType = MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                whoCanInvite = MemberType.convertToMemberType(groupView.settings.whoCanInvite)
            )
        )
    }

    override fun showCollectionChannelCommands(
        commands: List<Command<out CreateCollectionCommandContract>>,
        channelInfo: ChannelInfoFacade
    ) {
        val headerItem = channelHeaderBottomSheetItemMapper.map(channelInfo)
        // Only the latest sheet is kept so dismissBottomSheet() can close it. Assigning a new one
        // does not dismiss an earlier one.
        bottomSheetDialog =
            dialogFactory.buildChannelCommandsBottomSheet(
                commands, bottomSheetCommandsViewBuilder,
                { presenter.onCommand(it) }, headerItem
            ).also {
                it.show()
            }
    }

    override fun showDiscardChangesConfirmationDialog() {
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.create_group_discard_confirmation_description,
            positiveButtonLabelResId = R.string.create_group_discard_confirmation_discard,
            negativeButtonLabelResId = R.string.create_group_discard_confirmation_continue,
            positiveAction = { presenter.onDiscardChangesConfirmed() }
        )
    }

    override fun showEmptyCollectionNameError() {
        binding.collectionChannelNameView.setError(
            getString(R.string.main_collection_edit_empty_name_error)
        )
    }

    override fun showCollectionNameTooLongError() {
        binding.collectionChannelNameView.setError(
            getString(R.string.general_error_too_long)
        )
    }

    override fun hideCollectionNameError() {
        // Passing null clears any error shown on the name field.
        binding.collectionChannelNameView.setError(null)
    }

    override fun showCollectionDataNotValidError() {
        toast(getString(R.string.general_error_user_data_not_valid))
    }

    override fun showCollectionWasCreatedMessage() {
        toast(R.string.create_collection_success_message, gravity = Gravity.TOP)
    }

    override fun showNoConnectionError() {
        toast(R.string.general_alert_message_no_internet, type = ToastType.ERROR)
    }

    override fun showGeneralError() {
        toast(R.string.general_error_something_wrong, type = ToastType.ERROR)
    }

    override fun exit() {
        // The result is always RESULT_CANCELED on this path, so callers using startForResult see a
        // cancel whenever exit() is used.
        setResult(Activity.RESULT_CANCELED, null)
        if (shouldFinishAffinity) {
            // Closes this activity together with the activities below it in the same task, not
            // just this screen.
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun showProgress() {
        binding.createCollectionProgressView.visible()
    }

    override fun hideProgress() {
        binding.createCollectionProgressView.gone()
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the screen by itself. The presenter decides
        // whether to exit or ask first.
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        // Detach before the view is destroyed, so the presenter stops calling into this activity.
        // The avatar adapter was bound to a view in initContent() and is released here.
        presenter.detach()
        collectionAvatarAdapter.recycle()
        super.onDestroy()
    }

}
