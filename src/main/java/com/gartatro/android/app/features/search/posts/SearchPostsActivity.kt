/*
 * Runs the post search screen. start builds an intent that carries the query and a keyboard flag.
 * onCreate injects dependencies and closes the screen when the query is empty. Otherwise it reuses
 * a SearchPostsFragment already held under its tag, or opens a new one with no animation. Every
 * non-null touch event goes to the injected zoom processor first.
 */
package com.gartatro.android.app.features.search.posts

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common_ui.DEFAULT_FRAGMENT_CONTAINER_ID
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.generic.GartatroActivity
import com.gartatro.android.core.utils.createIntent
import java.util.Objects
import javax.inject.Inject

private const val SEARCH_POSTS_QUERY_KEY = "searchPostsQueryKey"

private const val FORCE_KEYBOARD_KEY = "forceKeyboardKey"

class SearchPostsActivity : GartatroActivity() {
    companion object {
        /**
         * The post argument becomes the query extra that postTitle reads back. forceKeyboard is
         * passed on to the fragment and defaults to false.
         */
        fun start(context: Context, post: String, forceKeyboard: Boolean = false) {
            context.startActivity(
                createIntent(SearchPostsActivity::class.java)
                    .putExtra(SEARCH_POSTS_QUERY_KEY, post)
                    .putExtra(FORCE_KEYBOARD_KEY, forceKeyboard)
            )
        }

        private const val SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT_TAG"
    }

    @Inject
    lateinit var viewZoomEventProcessor: ViewZoomEventProcessor

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Read lazily on first use. If the extra is missing, requireNonNull throws a
     * NullPointerException with this message, so only a present but empty query reaches the finish
     * branch in onCreate.
     */
    private val postTitle: String by lazy {
        Objects.requireNonNull(
            intent.getStringExtra(SEARCH_POSTS_QUERY_KEY),
            "Reading null String extra \"$SEARCH_POSTS_QUERY_KEY\" exception"
        )
    }

    private val forceKeyboard: Boolean by lazy {
        intent.getBooleanExtra(FORCE_KEYBOARD_KEY, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the lateinit viewZoomEventProcessor is
        // assigned before dispatchTouchEvent can read it.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)

        if (postTitle.isEmpty()) {
            finish()
            return
        }

        // The fragment manager may already hold the tagged fragment, for example after recreation.
        // Reusing it avoids stacking a second SearchPostsFragment, and show makes it visible if it
        // was hidden.
        supportFragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG)
            ?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .run {
                        show(fragment)
                        commit()
                    }
            }
            ?: run {
                openFragment(
                    this,
                    DEFAULT_FRAGMENT_CONTAINER_ID,
                    SearchPostsFragment.newInstance(postTitle, forceKeyboard),
                    SEARCH_FRAGMENT_TAG,
                    FragmentAnimationMode.ANIMATION_NONE,
                    false
                )
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
            if (ev != null)
                /**
                 * If the zoom processor returns true, super.dispatchTouchEvent is skipped and the
                 * views never get the event.
                 */
                viewZoomEventProcessor.dispatchZoomMotionEvent(ev, this) || super.dispatchTouchEvent(ev)
            else
                super.dispatchTouchEvent(ev)
}
