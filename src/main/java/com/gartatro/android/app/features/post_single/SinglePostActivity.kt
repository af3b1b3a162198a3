/*
 * Hosts the single post screen. A caller builds the intent with a post key and an opening source.
 * onCreate injects dependencies, then either re-shows a fragment already registered under the
 * fixed tag or adds a new SinglePostFragment built from those extras, with no back stack and no
 * animation. Touch events go to the zoom processor first and reach normal dispatch only when it
 * does not consume them.
 */
package com.gartatro.android.app.features.post_single

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroActivity
import javax.inject.Inject

class SinglePostActivity : GartatroActivity() {

    @Inject lateinit var viewZoomEventProcessor: ViewZoomEventProcessor
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Read lazily, so a missing extra throws only on first access. That access happens only when a
     * new fragment must be created, so a recreated activity whose fragment already exists never
     * reads it.
     */
    private val postKey: String by lazy {
        intent.getStringExtra(POST_KEY_EXTRA_KEY)
          ?: throw IllegalArgumentException("Post key extra is not set")
    }

    private val postOpeningSource: SinglePostOpeningSource by lazy {
        // The safe cast gives the same IllegalArgumentException whether the extra is absent or
        // holds another type.
        intent.getSerializableExtra(POST_OPENING_SOURCE_EXTRA_KEY) as? SinglePostOpeningSource
          ?: throw IllegalArgumentException("Post opening source key extra is not set")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewZoomEventProcessor is already set during
        // any base-class setup done there.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        setTheme(com.gartatro.android.app.R.style.PostFeedItemTheme_Light)

        supportFragmentManager.findFragmentByTag(POST_FRAGMENT_TAG)
            ?.let {
                supportFragmentManager.beginTransaction()
                    .show(it)
                    .commit()
            } ?: openFragment(
            this@SinglePostActivity,
            fragment = SinglePostFragment.newInstance(postKey, postOpeningSource),
            tag = POST_FRAGMENT_TAG,
            animationMode = FragmentAnimationMode.ANIMATION_NONE,
            useBackStack = false
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        ev
          ?.let { viewZoomEventProcessor.dispatchZoomMotionEvent(it, this) || super.dispatchTouchEvent(ev) } ?: super.dispatchTouchEvent(ev)

    companion object {
        private const val POST_FRAGMENT_TAG = "POST_FRAGMENT_TAG"

        private const val POST_KEY_EXTRA_KEY = "POST_KEY_EXTRA_KEY"
        private const val POST_OPENING_SOURCE_EXTRA_KEY = "POST_OPENING_SOURCE_EXTRA_KEY"

        fun start(
            context: Context,
            postKey: String,
            singlePostOpeningSource: SinglePostOpeningSource
        ) {
            context.startActivity(createIntent(context, postKey, singlePostOpeningSource))
        }

        fun createIntent(
            context: Context,
            postKey: String,
            singlePostOpeningSource: SinglePostOpeningSource
        ): Intent {
            return Intent(context, SinglePostActivity::class.java).apply {
                putExtra(POST_KEY_EXTRA_KEY, postKey)
                putExtra(POST_OPENING_SOURCE_EXTRA_KEY, singlePostOpeningSource)
            }
        }
    }
}
