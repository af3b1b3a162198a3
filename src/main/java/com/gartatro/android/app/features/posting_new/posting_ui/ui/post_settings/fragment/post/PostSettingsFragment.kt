/*
 * Shows the post settings (commenting, save on device, who can share) as the view of a
 * PostSettingsPresenter. A factory method stores a StartMode in the arguments. That mode picks the
 * injector for either the posting process or post editing, and the presenter, dialog factory and
 * injected builder all come from it. onViewCreated injects, hides the save-on-device switch when
 * editing, then attaches the presenter, which writes values back through the set methods. The
 * who-can-share bottom sheet is kept so that the presenter or view destruction can dismiss it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostSettingsFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post.EditPostSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors.PostSettingsInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandContract
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.commands.WhoCanShareCommandsViewBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.post_settings.fragment.PostSettingsView
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import javax.inject.Inject

class PostSettingsFragment : GartatroViewBindingFragment<PostSettingsFragmentBinding>(), PostSettingsView {

    companion object {

        /**
         * Key for the StartMode in the arguments. Only the two factory methods write it, and
         * getStartMode reads it.
         */
        private const val START_MODE_ARGUMENT_KEY = "START_MODE_ARGUMENT_KEY"

        /**
         * A new fragment has no arguments, so a Bundle is created before the mode is stored.
         * StartMode is an enum and therefore Serializable.
         */
        fun newPostingProcessInstance(): PostSettingsFragment {
            return PostSettingsFragment().apply {
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putSerializable(
                    START_MODE_ARGUMENT_KEY,
                    StartMode.POSTING_PROCESS,
                )
            }
        }

        /**
         * Same as newPostingProcessInstance but marks edit mode. That selects the edit-post
         * injector and hides the save-on-device switch.
         */
        fun newEditPostInstance(): PostSettingsFragment {
            return PostSettingsFragment().apply {
                if (arguments == null) {
                    arguments = Bundle()
                }
                arguments?.putSerializable(
                    START_MODE_ARGUMENT_KEY,
                    StartMode.EDIT_POST,
                )
            }
        }

        /**
         * Throws if the fragment was not built by a factory method, since no mode is stored then.
         * The safe cast also throws for a value of another type.
         */
        private fun getStartMode(bundle: Bundle?): StartMode {
            return bundle?.getSerializable(START_MODE_ARGUMENT_KEY) as? StartMode ?: throw IllegalArgumentException(
                "Start mode is not set",
            )
        }
    }

    override val bindingInflater: (inflater: LayoutInflater) -> PostSettingsFragmentBinding = {
        PostSettingsFragmentBinding.inflate(it)
    }

    /**
     * Resolved on first use from the start mode. Every injected or lazily fetched dependency below
     * comes through it, so the arguments must be set before it is touched.
     */
    private val postingUiComponentInjector: PostSettingsInjector by lazy {
        when (getStartMode(arguments)) {
            StartMode.POSTING_PROCESS -> PostingSubcomponentHolder.injector
            StartMode.EDIT_POST -> EditPostSubcomponentHolder.injector
        }
    }

    /**
     * Set by postingUiComponentInjector.inject in onViewCreated and used only to build the
     * who-can-share sheet.
     */
    @Inject
    lateinit var whoCanShareCommandsViewBuilder: WhoCanShareCommandsViewBuilder

    /**
     * Calls requireContext, so its first use must happen while the fragment is attached.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        postingUiComponentInjector.genericActionDialogFactory.create(requireContext())
    }

    /**
     * The last shown who-can-share sheet, kept so that dismissBottomSheet and onDestroyView can
     * close it.
     */
    private var bottomSheetDialog: Dialog? = null

    private val presenter: PostSettingsPresenter by lazy {
        postingUiComponentInjector.postSettingsPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before super.onViewCreated and before the presenter attaches, so the
        // builder is set before the presenter can ask for the sheet.
        postingUiComponentInjector.inject(this)
        super.onViewCreated(view, savedInstanceState)

        when (getStartMode(arguments)) {
            // Save on device is offered only in the posting process.
            StartMode.EDIT_POST -> binding.postPreviewMoreOptionsSaveOnDeviceSwitch.gone()
            else -> {}
        }

        // Attached last, once the views exist and the switch visibility is settled.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Closes any open sheet so it does not outlive the view. The presenter is then detached
        // before super.onDestroyView runs.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        presenter.detach()
        super.onDestroyView()
    }

    override fun initViews() {
        // Each control only forwards user input to the presenter. Displayed values come back
        // through the set methods below.
        binding.postPreviewMoreOptionsWhoCanShareButton.setOnClickListener {
            presenter.onWhoCanShareButtonClick()
        }
        binding.postPreviewMoreOptionsAllowCommentingSwitch.setOnSwitchChangedCallback {
            presenter.onAllowCommentingChanged(it)
        }
        binding.postPreviewMoreOptionsSaveOnDeviceSwitch.setOnSwitchChangedCallback {
            presenter.onSaveOnDeviceChanged(it)
        }
    }

    override fun setAllowCommenting(allowCommenting: Boolean) {
        binding.postPreviewMoreOptionsAllowCommentingSwitch.isChecked = allowCommenting
    }

    override fun setSaveOnDevice(save: Boolean) {
        binding.postPreviewMoreOptionsSaveOnDeviceSwitch.isChecked = save
    }

    /**
     * Each of the three audience setters writes its label into the button's value text.
     */
    override fun setCanShareEveryone() {
        binding.postPreviewMoreOptionsWhoCanShareButton.valueText = getString(com.gartatro.android.app.features.posting_new.posting_ui.R.string.settings_privacy_section_permissions_group_invites_everyone)
    }

    override fun setCanShareMutualFollowers() {
        binding.postPreviewMoreOptionsWhoCanShareButton.valueText = getString(com.gartatro.android.app.features.posting_new.posting_ui.R.string.settings_privacy_section_permissions_group_invites_mutual_followers)
    }

    override fun setCanShareNoOne() {
        binding.postPreviewMoreOptionsWhoCanShareButton.valueText = getString(com.gartatro.android.app.features.posting_new.posting_ui.R.string.settings_privacy_section_permissions_group_invites_no_one)
    }

    /**
     * Uses gone rather than an invisible state, so a hidden button takes no space.
     */
    override fun whoCanShareViewVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.postPreviewMoreOptionsWhoCanShareButton.visible()
        } else if (!isVisible) {
            binding.postPreviewMoreOptionsWhoCanShareButton.gone()
        }
    }

    override fun showWhoCanShareBottomSheet(commands: List<Command<WhoCanShareCommandContract>>) {
        // Each command the user picks in the sheet is passed to presenter.onCommand.
        val dialog = dialogFactory.buildChannelCommandsBottomSheet(
            commands,
            whoCanShareCommandsViewBuilder,
            {
                presenter.onCommand(it)
            },
        )
        dialog.show()

        // Stored after show so that dismissBottomSheet and onDestroyView can reach it.
        bottomSheetDialog = dialog
    }

    override fun dismissBottomSheet() {
        // Leaves the reference set. onDestroyView clears it.
        bottomSheetDialog?.dismiss()
    }

    /**
     * Chosen by the factory methods. It selects the injector and whether the save-on-device switch
     * is shown.
     */
    enum class StartMode {
        POSTING_PROCESS, EDIT_POST
    }
}
