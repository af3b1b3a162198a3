/*
 * Hosts one profile screen, which the presenter picks. The companion builds launch intents that
 * carry either a channel profile or a channel key, plus a flag, and later turns them back into
 * presenter params. In onCreate the activity injects itself and attaches to a lazily built
 * presenter. The presenter then calls back through the view methods to open a personal, foreign or
 * group profile fragment, to toggle posting progress or to exit. Each opened fragment gets the
 * toolbar listener and the flag in its arguments, and touch events go to a zoom processor first.
 */
package com.gartatro.android.app.features.profile.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.ProfileActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.GroupParam
import com.gartatro.android.app.features.groups.GroupProfileFragment
import com.gartatro.android.app.features.profile.PersonalProfileFragment
import com.gartatro.android.app.features.profile.foreignprofile.BaseProfileFragment
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfileFragment
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfilePresenterParams
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import javax.inject.Inject

class ProfileActivity : GartatroViewBindingActivity<ProfileActivityBinding>(), ProfileScreenView {

    companion object {

        private const val CHANNEL_PROFILE_PARAM_KEY = "CHANNEL_PROFILE_PARAM_KEY"
        private const val CHANNEL_KEY_PARAM_KEY = "CHANNEL_KEY_PARAM_KEY"
        private const val UPDATE_POST_VIEWED_STATE_KEY = "UPDATE_POST_VIEWED_STATE_KEY"

        /**
         * Both start overloads only pass the matching createIntent result to startActivity, and
         * the flag defaults to false.
         */
        fun start(context: Context, channelProfile: ChannelProfile, updatePostViewedState: Boolean = false) {
            context.startActivity(createIntent(context, channelProfile, updatePostViewedState))
        }

        fun start(context: Context, key: ChannelKey, updatePostViewedState: Boolean = false) {
            context.startActivity(createIntent(context, key, updatePostViewedState))
        }

        fun createIntent(context: Context, channelProfile: ChannelProfile, updatePostViewedState: Boolean = false): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(CHANNEL_PROFILE_PARAM_KEY, channelProfile)
                putExtra(UPDATE_POST_VIEWED_STATE_KEY, updatePostViewedState)
            }
        }

        fun createIntent(context: Context, key: ChannelKey, updatePostViewedState: Boolean = false): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(CHANNEL_KEY_PARAM_KEY, key)
                putExtra(UPDATE_POST_VIEWED_STATE_KEY, updatePostViewedState)
            }
        }

        /**
         * Puts the group view under the same key as a channel profile, so getProfile reads it back
         * with the same cast. The flag is always true here.
         */
        fun createGroupViewIntent(context: Context, groupView: UserGroupView): Intent {
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra(CHANNEL_PROFILE_PARAM_KEY, groupView)
                putExtra(UPDATE_POST_VIEWED_STATE_KEY, true)
            }
        }

        /**
         * A profile wins over a key when both are present, and an intent with neither throws
         * IllegalArgumentException. For example, an intent from createIntent(context, key) gives
         * ChannelKeyParams.
         */
        fun Intent.getProfileScreenPresenterParams(): ProfileScreenPresenterParams {
            val profile = getProfile()
            val channelKey = getChannelKey()
            return when {
                profile != null -> ProfileScreenPresenterParams.ChannelProfileParams(profile)
                channelKey != null -> ProfileScreenPresenterParams.ChannelKeyParams(channelKey)
                else -> throw IllegalArgumentException(" Channel Profile or Channel Key must be presented")
            }
        }

        /**
         * The as? cast gives null instead of throwing when the extra is missing or is some other
         * Parcelable type.
         */
        private fun Intent.getProfile(): ChannelProfile? {
            return getParcelableExtra<Parcelable>(CHANNEL_PROFILE_PARAM_KEY) as? ChannelProfile
        }

        private fun Intent.getChannelKey(): ChannelKey? {
            return getParcelableExtra<Parcelable>(CHANNEL_KEY_PARAM_KEY) as? ChannelKey
        }

        /**
         * A missing flag reads as false.
         */
        private fun Intent.getUpdatePostViewedState(): Boolean {
            return getBooleanExtra(UPDATE_POST_VIEWED_STATE_KEY, false)
        }
    }

    /**
     * Set by appComponentApi.inject in onCreate. Because it is lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewZoomEventProcessor: ViewZoomEventProcessor

    override val bindingInflater: (LayoutInflater) -> ProfileActivityBinding = ProfileActivityBinding::inflate

    private val appComponentApi by lazy {
        AppComponentHolder.get()
    }

    /**
     * Built on first access, in onCreate, from the launching intent. An intent with neither a
     * profile nor a key makes this throw.
     */
    private val presenter by lazy {
        appComponentApi.profileScreenPresenterFactory.create(intent.getProfileScreenPresenterParams(), intent.getUpdatePostViewedState())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewZoomEventProcessor is already set when the
        // framework's setup runs.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        // Passes true when the activity is recreated from saved state, so the presenter can tell a
        // first launch from a restore.
        presenter.onCreate(savedInstanceState != null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow that toolbarReadyListener enables goes through onBackPressed, so it pops
        // fragments and finishes the screen just like the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling into this view.
        presenter.detach()
        super.onDestroy()
    }

    override fun showPostingProgress() {
        binding.postingProgressBar.visible()
    }

    override fun hidePostingProgress() {
        binding.postingProgressBar.gone()
    }

    override fun showPersonalProfileScreen() {
        // The personal profile always gets false for the mark-viewed flag.
        openProfileFragment(PersonalProfileFragment(), updatePostViewedState = false)
    }

    override fun showForeignProfileScreen(params: ForeignProfilePresenterParams, updatePostViewedState: Boolean) {
        openProfileFragment(ForeignProfileFragment.createInstance(params), updatePostViewedState = updatePostViewedState)
    }

    override fun showGroupProfileScreen(params: GroupParam, updatePostViewedState: Boolean) {
        openProfileFragment(GroupProfileFragment.createInstance(params), updatePostViewedState = updatePostViewedState)
    }

    override fun exit() {
        finish()
    }

    /**
     * Adds the flag to any arguments that createInstance already set rather than replacing them,
     * so the fragment's own params survive. The fragment then opens without animation.
     */
    private fun openProfileFragment(fragment: BaseProfileFragment, updatePostViewedState: Boolean) {
        fragment.toolbarReadyListener = toolbarReadyListener
        fragment.arguments = (fragment.arguments ?: Bundle()).apply {
            putBoolean("MARK_ALL_POSTS_AS_VIEWED_PARAM_KEY", updatePostViewedState)
        }
        openFragment(
            this,
            fragment = fragment,
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    override fun initStatusBar() {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A zoom gesture that the processor consumes is not passed on. Otherwise, and for a null
        // event, normal dispatch runs.
        return ev?.let { viewZoomEventProcessor.dispatchZoomMotionEvent(it, this@ProfileActivity) || super.dispatchTouchEvent(ev) }
            ?: super.dispatchTouchEvent(ev)
    }

    /**
     * Called by a fragment once its toolbar exists. It makes that toolbar the action bar and shows
     * a back arrow.
     */
    private val toolbarReadyListener: ToolbarReadyListener = { toolbar ->
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        // The fragment's title view names the profile; the bar shows no title of its own.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onBackPressed() {
        // super pops the top back stack entry first, so the count checked below is the count after
        // that pop.
        super.onBackPressed()

        // Close the screen once the last profile fragment has been popped
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume reach the presenter only after the framework's own handling.
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
