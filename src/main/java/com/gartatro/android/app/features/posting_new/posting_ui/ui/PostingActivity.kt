/*
 * Runs the posting flow in one activity that swaps fragments in a single container and serves as
 * the view for a PostingPresenter. The presenter is built lazily from the injector, using the
 * channel key and default role read from the launch intent. onCreate hands the activity to the
 * presenter, which then chooses screens through the show* methods, starting with the permission
 * check. onAttachFragment connects each screen's callbacks to presenter methods, so user actions
 * go from fragment to presenter and back to a show* call here. onDestroy detaches the presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostingActivityBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview.PostingPermissionsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.PostMediaPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.Mode
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.RecordFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.StoryMediaContentPreviewFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storypreview.StoryPreviewFragment
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable

class PostingActivity : GartatroViewBindingActivity<PostingActivityBinding>(), PostingView {

    override val bindingInflater: (LayoutInflater) -> PostingActivityBinding =
        { inflater -> PostingActivityBinding.inflate(inflater) }

    companion object {
        private const val POST_TO_CHANNEL_KEY_EXTRA = "POST_TO_CHANNEL_KEY_EXTRA"
        private const val DEFAULT_POST_ROLE_TYPE = "DEFAULT_POST_ROLE_TYPE"
        private const val PERMISSIONS_FRAGMENT_TAG = "PERMISSIONS_FRAGMENT_TAG"

        /**
         * The channel key is added only when it is non-null, so an absent extra later reads back
         * as a null postToChannel; the role is always written.
         */
        fun createIntent(
            context: Context,
            postToChannelKey: ChannelKey?,
            defaultPostRoleType: PostRoleType
        ): Intent {
            val intent = Intent(context, PostingActivity::class.java)
            postToChannelKey?.let {
                intent.putExtra(POST_TO_CHANNEL_KEY_EXTRA, it)
            }
            intent.putExtra(DEFAULT_POST_ROLE_TYPE, defaultPostRoleType)

            return intent
        }
    }

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Used here only for the synchronous isGranted checks in checkPostingPermissions.
     */
    private val rxPermissions: RxPermissions = RxPermissions(this)
    /**
     * Only these permissions decide whether the flow can go past the permissions screen.
     */
    private val requiredPermissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * ACCESS_MEDIA_LOCATION exists only from API 29 (Q), so on older devices this list is empty
     * and the permissions fragment gets no optional entries.
     */
    private val optionalPermissions = buildList {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            add(Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
    }
    override var changeStatusBarVisibility: Boolean = false


    private val postToChannel: ChannelKey? by lazy {
        intent?.getParcelableExtra(POST_TO_CHANNEL_KEY_EXTRA)
    }

    /**
     * Falls back to UNKNOWN when the extra is missing or is not a PostRoleType; the record screen
     * then opens in Mode.NONE.
     */
    private val defaultPostRoleType: PostRoleType by lazy {
        intent?.getSerializableExtra(DEFAULT_POST_ROLE_TYPE) as? PostRoleType
            ?: PostRoleType.UNKNOWN
    }

    /**
     * First touched in onCreate, which in turn resolves the injector below; both lazies must run
     * after the intent is available.
     */
    private val presenter: PostingPresenter by lazy {
        postingUiComponentInjector.postingPresenterFactory.create(
            postToChannel, defaultPostRoleType
        )
    }

    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is true when the activity is recreated from saved state, which lets the
        // presenter tell a restore from a fresh start.
        presenter.onCreate(this, savedInstanceState != null)
    }

    /**
     * The fragment currently in the container gets the key first. If it returns false, the default
     * activity handling runs; if it returns true, the event counts as consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        return if (fragment is OnKeyDownListener) {
            val result = fragment.onKeyDown(keyCode, event)
            if (result.not()) super.onKeyDown(keyCode, event)
            else result
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Fragments that are re-attached after recreation also pass through here, so their listeners
     * are rebound to this activity's presenter. Close actions carry a fixed role per screen: POST
     * from post media preview, STORY from story preview and UNKNOWN from permissions.
     */
    override fun onAttachFragment(fragment: Fragment) {
        when (fragment) {
            is RecordFragment -> {
                fragment.requestCloseListener = presenter::onCloseRequested
                fragment.requestPostRecordingCompleteListener = presenter::onPostRecordingComplete
                fragment.requestStoryMediaSelectionCompleteListener = presenter::onStoryMediaSelectionComplete
                fragment.requestPostSelectFromGalleryCompleteListener = presenter::onPostSelectFromGalleryComplete
            }

            is PostMediaPreviewFragment -> {
                fragment.nextListener = presenter::onPostMediaPreviewComplete
                fragment.addNewItemListener = presenter::onAddNewItemRequested
                fragment.closeListener = {presenter.onCloseFromMediaPreviewRequested(PostRoleType.POST)}
            }

            is StoryMediaContentPreviewFragment -> {
                fragment.nextListener = presenter::onStoryMediaPreviewComplete
                fragment.closeListener = {presenter.onCloseFromMediaPreviewRequested(PostRoleType.STORY)}
            }

            is PostPreviewFragment -> {
                fragment.setPostingStartedListener(presenter::onPostingStarted)
                fragment.setBackListener(presenter::onPostPreviewBackClicked)
            }

            is StoryPreviewFragment -> {
                fragment.postingStartedListener = presenter::onStoryPublishingStarted
                fragment.backListener = presenter::onStoryPreviewBackClicked
            }

            is PostingPermissionsFragment -> {
                fragment.permissionsGrantedListener = presenter::onRequiredPermissionsGranted
                fragment.closeListener = {presenter.onCloseRequested(PostRoleType.UNKNOWN)}
            }
        }
        super.onAttachFragment(fragment)
    }

    override fun onDestroy() {
        // The presenter is detached first so that it stops calling back into this view before the
        // activity goes away.
        presenter.detach()
        disposables.clear()
        super.onDestroy()
    }


    /**
     * Every required permission must already be granted; optional ones are ignored. For example, a
     * denied CAMERA alone routes to onRequiredPermissionsDenied.
     */
    override fun checkPostingPermissions() {
        if (requiredPermissions.all { rxPermissions.isGranted(it) }) {
            presenter.onRequiredPermissionsGranted()
        } else {
            presenter.onRequiredPermissionsDenied()
        }
    }

    override fun showPostingPermissionsScreen() {
        // Looking the fragment up by tag means repeated calls reuse one permissions screen instead
        // of stacking new instances.
        val fragment =
            supportFragmentManager.findFragmentByTag(PERMISSIONS_FRAGMENT_TAG)
        if (fragment == null) {

            openFragment(
                activity = this,
                fragment = PostingPermissionsFragment.newInstance(
                    requiredPermissions = requiredPermissions,
                    optionalPermissions = optionalPermissions
                ),
                tag = PERMISSIONS_FRAGMENT_TAG,
                animationMode = FragmentAnimationMode.ANIMATION_NONE,
            )
        } else {
            // An existing permissions fragment is only made visible again, not re-created, so its
            // state is kept.
            supportFragmentManager.beginTransaction()
                .show(fragment)
                .commit()
        }
    }

    override fun showRecordScreen(defaultPostRoleType: PostRoleType) {

        // A null name together with POP_BACK_STACK_INCLUSIVE clears every back stack entry, so the
        // record screen becomes the base and earlier previews cannot be reached with back.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        openFragment(
            activity = this,
            fragment = RecordFragment.newInstance(
                mode = defaultPostRoleType.toRecordFragmentMode()
            ),
            animationMode = FragmentAnimationMode.ANIMATION_NONE,
        )
    }

    /**
     * Exhaustive over PostRoleType, so adding a role forces a matching Mode here.
     */
    private fun PostRoleType.toRecordFragmentMode(): Mode = when (this) {
        PostRoleType.UNKNOWN -> Mode.NONE
        PostRoleType.POST -> Mode.POST
        PostRoleType.STORY -> Mode.STORY
    }

    /**
     * Like the other preview screens, this uses openFragment's default back stack and animation
     * settings.
     */
    override fun showPostMediaPreviewFromGalleryScreen() {
        openFragment(
            activity = this,
            fragment = PostMediaPreviewFragment.newFromGalleryInstance(),
        )
    }

    override fun showPostMediaPreviewFromRecorderScreen() {
        openFragment(
            activity = this,
            fragment = PostMediaPreviewFragment.newFromRecorderInstance(),
        )
    }

    override fun showStoryMediaPreviewScreen() {
        openFragment(
            activity = this,
            fragment = StoryMediaContentPreviewFragment.newInstance(),
        )
    }

    override fun showPostPreviewScreen() {
        openFragment(
            activity = this,
            fragment = PostPreviewFragment.newInstance(),
        )
    }

    override fun showStoryPreviewScreen() {
        openFragment(
            activity = this,
            fragment = StoryPreviewFragment.newInstance(),
        )
    }

    /**
     * Unlike the other screens it passes useBackStack = false, so this record screen adds no back
     * stack entry of its own.
     */
    override fun showAddNewItemPostRecordScreen() {
        openFragment(
            activity = this,
            fragment = RecordFragment.newAddNewItemPostInstance(),
            useBackStack = false,
        )
    }

    override fun exit() {
        finish()
    }

    override fun returnToPrevious() {
        // Routes through the normal back handling, which pops the fragment back stack or finishes
        // the activity when that stack is empty.
        onBackPressed()
    }

    override fun showActivityFullscreen() = true



}
