/*
 * Shows a dialog previewing a channel profile, acting as the view half of a presenter pair.
 * newInstance stores a ProfilePreviewData in the arguments, and the presenter is built lazily from
 * it through the app component's factory and attached once the view is wired. Clicks on the
 * buttons and the avatar go to the presenter, which calls back the ProfilePreviewView methods here
 * to fill in the avatar, the names, the follow or request button, the snackbars and the progress
 * state. The presenter is detached in onDestroy.
 */
package com.gartatro.android.app.features.profile_preview

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.ProfilePreviewLayoutBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class ProfilePreviewFragment : GartatroViewBindingDialogFragment<ProfilePreviewLayoutBinding>(), ProfilePreviewView {
    override val bindingInflater: (LayoutInflater) -> ProfilePreviewLayoutBinding = ProfilePreviewLayoutBinding::inflate

    private val appComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Created on first use in initView; throws a NullPointerException if the arguments lack the
     * data, so the fragment must be made through newInstance.
     */
    private val presenter by lazy { appComponentApi.profilePreviewPresenterFactory.create(profilePreviewData!!) }

    /**
     * Null when there are no arguments or nothing is stored under PROFILE_PREVIEW_DATA_KEY.
     */
    private val profilePreviewData by lazy { arguments?.getParcelable<ProfilePreviewData>(PROFILE_PREVIEW_DATA_KEY) }

    private val adapter = ChannelAvatarAdapter(arrayOf(RegularAvatarViewBuilder()))

    /**
     * Setup runs before attach, so any view calls the presenter makes while attaching find the
     * adapter and listeners already in place.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        setupView()
        presenter.attach(this)
    }

    private fun setupView() {
        adapter.setViewHolder(binding.avatarViewHolder)
        binding.discardActionButton.setOnClickListener { presenter.onDiscardClick() }
        binding.avatarViewHolder.setOnClickListener { presenter.onAvatarClick() }
    }

    override fun showAvatar(channelKey: ChannelKey, imageUrl: String?) {
        adapter.setData(RegularChannelAvatarItem(channelKey, imageUrl))
    }

    override fun setUsername(username: String) {
        binding.channelNameTextView.setText(username)
    }

    /**
     * The full-name line is made visible only here, when the presenter supplies a name.
     */
    override fun setFullName(userFullName: String) {
        binding.userFullNameTextView.visible()
        binding.userFullNameTextView.setText(userFullName)
    }

    override fun showPrivateDescriptionText() {
        binding.privateChannelDescriptionTextView.visible()
    }

    /**
     * The same button serves both modes; whichever setup runs last decides its label and which
     * presenter action it triggers.
     */
    override fun setupRequestButton(channelKey: ChannelKey) {
        binding.followActionButton.text = getString(R.string.general_action_follow_request)
        binding.followActionButton.setOnClickListener { presenter.onRequestClick() }
    }

    override fun setupFollowButton(channelKey: ChannelKey) {
        with(binding.followActionButton) {
            this.text = getString(R.string.general_action_follow)
            this.setOnClickListener { presenter.onFollowClick() }
        }
    }

    /**
     * Anchored on the dialog's own view; if the view is gone or the fragment has no activity, no
     * snackbar is shown.
     */
    override fun showUserFollowedToast(username: String) {
        view?.showSnackBar(
            activity ?: return,
            getString(R.string.toast_followed_user, username),
            buttonAction = { presenter.onSnackbarActionClick() },
            gravity = Gravity.TOP)
    }

    /**
     * Anchored on the host activity's view with id root rather than on the dialog's view; nothing
     * is shown without an activity or that view.
     */
    override fun showRequestSentToast(username: String) {
        activity?.findViewById<View>(R.id.root)?.showSnackBar(
            activity ?: return,
            getString(R.string.toast_follow_request_sent, username),
            buttonAction = { presenter.onSnackbarActionClick() },
            gravity = Gravity.TOP)
    }

    override fun closeDialog() {
        dismiss()
    }

    override fun showProgress() {
        super.showProgress()
        binding.progress.visible()
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.progress.gone()
    }

    /**
     * The presenter is detached before the superclass teardown runs.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        /**
         * The data goes into the arguments Bundle, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(data: ProfilePreviewData) = ProfilePreviewFragment().apply {
            this.arguments = Bundle().apply { putParcelable(PROFILE_PREVIEW_DATA_KEY, data) }
        }
    }
}

private const val PROFILE_PREVIEW_DATA_KEY = "profilePreviewDataKey"
