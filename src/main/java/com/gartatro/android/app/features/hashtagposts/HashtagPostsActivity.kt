/*
 * Shows the posts for one hashtag by hosting a single HashtagPostsFragment. On recreation that
 * fragment is found by tag; otherwise it is created from the hashtag in the intent extra. Callers
 * enter through start or createIntent. onCreate injects dependencies first, and
 * viewZoomEventProcessor then gets first pick of every non-null touch event, before normal
 * dispatch.
 */
package com.gartatro.android.app.features.hashtagposts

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
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core.utils.removeHashtagIfNeeded
import com.gartatro.android.posts.PostFeedItemTheme

import javax.inject.Inject

class HashtagPostsActivity : GartatroActivity() {

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    @Inject
    lateinit var viewZoomEventProcessor: ViewZoomEventProcessor


    companion object {

        private const val HASHTAG_EXTRA_KEY = "HASHTAG_EXTRA_KEY"
        private const val HASHTAG_POSTS_FRAGMENT_TAG = "HASHTAG_POSTS_FRAGMENT_TAG"

        fun start(context: Context, hashtag: String) {
            context.startActivity(
                createIntent(HashtagPostsActivity::class.java)
                    .putExtra(HASHTAG_EXTRA_KEY, hashtag.removeHashtagIfNeeded())
            )
        }

        /**
         * Unlike start, this passes the hashtag through without removeHashtagIfNeeded.
         */
        fun createIntent(context: Context, hashtag: String): Intent {
            return Intent(context, HashtagPostsActivity::class.java).apply {
                putExtra(HASHTAG_EXTRA_KEY, hashtag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit viewZoomEventProcessor is set before any touch
        // arrives. Reading it earlier would throw UninitializedPropertyAccessException.
        appComponentApi.inject(hashtagPostsActivity = this)
        super.onCreate(savedInstanceState)

        // Forces the light post feed style over matching attributes of the activity theme.
        theme?.applyStyle(PostFeedItemTheme.LIGHT.styleId, true)

        // After recreation the fragment under this tag already exists and is only shown. posts
        // then holds the commit result, which is non-null, so no second fragment is added.
        val posts = supportFragmentManager.findFragmentByTag(HASHTAG_POSTS_FRAGMENT_TAG)?.let {
            supportFragmentManager.beginTransaction().apply {
                show(it)
            }.commit()
        }

        if (posts == null) {
            // A missing extra fails at once with IllegalArgumentException rather than opening the
            // fragment without a hashtag.
            val hashtag = intent.getStringExtra(HASHTAG_EXTRA_KEY)
                ?: throw IllegalArgumentException("Hashtag extra is not set")

            // The fragment is added under the same tag the lookup above uses, which is how a
            // recreated activity finds it again.
            openFragment(
                activity = this,
                fragment = HashtagPostsFragment.newInstance(hashtag = hashtag),
                tag = HASHTAG_POSTS_FRAGMENT_TAG,
                animationMode = FragmentAnimationMode.ANIMATION_NONE,
                useBackStack = false
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event skips zoom handling and goes straight to default dispatch.
        ev ?: return super.dispatchTouchEvent(ev)
        // When the processor reports the event as handled, true is returned and the view hierarchy
        // never receives it.
        if (viewZoomEventProcessor.dispatchZoomMotionEvent(ev, this)) return true
        return super.dispatchTouchEvent(ev)
    }
}
