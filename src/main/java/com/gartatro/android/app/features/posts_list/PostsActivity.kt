/*
 * Hosts the posts list screen. The companion factories write every setting into an Intent as
 * extras, and the activity reads them back lazily and passes them to a PostsFragment that it
 * either opens or reuses. The request travels as a serialized string, the theme as its enum name
 * and the analytics origin as a Parcelable. onCreate injects dependencies, applies the chosen
 * theme and status bar colours, then shows the fragment. Touch events go to a zoom processor
 * before normal dispatch.
 */
package com.gartatro.android.app.features.posts_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common.utils.ViewZoomEventProcessor
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.openFragment
import com.gartatro.android.common_ui.extensions.setStatusBarColorRes
import com.gartatro.android.common_ui.generic.GartatroActivity
import com.gartatro.android.posts.PostFeedItemTheme
import javax.inject.Inject

class PostsActivity : GartatroActivity() {
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Each extra below is read only on first access. Required ones throw IllegalArgumentException
     * with the given message when the extra is absent, so a hand-built Intent must set all of
     * them.
     */
    private val request: PostsSourceFactoryRequest by lazy {
        PostsSourceFactoryRequest.deSerializeFromString(
            requireNotNull(intent.getStringExtra(REQUEST_EXTRA_KEY)) { "Request extra is not set" }
        )
    }
    /**
     * Optional: only the channel and hashtag factories set this extra, so it is null for intents
     * built by start or createIntent.
     */
    private val launchMode: LaunchMode? by lazy {
        intent.getStringExtra(LAUNCH_MODE_EXTRA_KEY)?.let { LaunchMode.deSerializeFromString(it) }
    }
    private val postKey: String by lazy {
        requireNotNull(intent.getStringExtra(POST_EXTRA_KEY)) { "Post extra is not set" }
    }
    private val ownerName: String by lazy {
        requireNotNull(intent.getStringExtra(OWNER_EXTRA_KEY)) { "Owner extra is not set" }
    }
    /**
     * Parsed with valueOf from the enum name the factories write; a name matching no constant
     * throws.
     */
    private val themeId: PostFeedItemTheme by lazy {
        PostFeedItemTheme.valueOf(requireNotNull(intent.getStringExtra(THEME_EXTRA_KEY)) { "Theme extra is not set" })
    }
    /**
     * These boolean defaults match the factory parameter defaults, so an absent extra behaves like
     * a default call.
     */
    private val isSnappable: Boolean by lazy {
        intent.getBooleanExtra(IS_SNAPPABLE_EXTRA_KEY, false)
    }
    private val darkenInactivePost: Boolean by lazy {
        intent.getBooleanExtra(DARKEN_INACTIVE_POST_EXTRA_KEY, false)
    }
    private val showToolBar: Boolean by lazy {
        intent.getBooleanExtra(SHOW_TOOL_BAR_EXTRA_KEY, true)
    }
    private val analyticsOrigin: PostAnalyticsOrigin by lazy {
        requireNotNull(
            intent.getParcelableExtra<PostAnalyticsOrigin>(ANALYTICS_ORIGIN_EXTRA_KEY)
        ) { "PostAnalyticsOrigin extra is not set" }
    }

    /**
     * Set by appComponentApi.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewZoomEventProcessor: ViewZoomEventProcessor

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the injected processor is set before any later setup or touch dispatch
        // uses it.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
        // Applied with force set to true so the item theme's attributes overwrite those already in
        // the activity theme. Reading themeId here also makes a missing theme extra fail at once,
        // even on recreation.
        theme?.applyStyle(themeId.styleId, true)

        // Dark pairs a black bar with default icon tint; light pairs a light bar with dark icons.
        when (themeId) {
            PostFeedItemTheme.DARK -> setStatusBarColorRes(R.color.black , StatusBarIconTintMode.DEFAULT)
            PostFeedItemTheme.LIGHT -> setStatusBarColorRes(R.color.light_1000, StatusBarIconTintMode.DARK)
        }

        // Reuse the existing posts fragment after recreation, otherwise open a new one
        (supportFragmentManager.findFragmentByTag(POSTS_FRAGMENT_TAG)?.let { fragment ->
            supportFragmentManager.beginTransaction().run {
                // Shows the restored instance rather than adding a second fragment under the same
                // tag.
                show(fragment)
                commit()
            }
        } ?: run {
            // Only this first-launch path reads the request, post, owner and analytics extras, so
            // missing ones fail here. Animation is off and no back stack entry is requested.
            openFragment(
                activity = this,
                fragment = PostsFragment.newInstance(
                    postsSourceFactoryRequest = request,
                    postKey = postKey,
                    ownerName = ownerName,
                    isSnappable = isSnappable,
                    darkenInactivePost = darkenInactivePost,
                    showToolBar = showToolBar,
                    launchMode = launchMode,
                    analyticsOrigin = analyticsOrigin
                ),
                tag = POSTS_FRAGMENT_TAG,
                animationMode = FragmentAnimationMode.ANIMATION_NONE,
                useBackStack = false
            )
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event bypasses the zoom processor, which takes a non-null event.
        if (ev == null) return super.dispatchTouchEvent(ev)
        // When the processor returns true the event counts as consumed and normal view dispatch is
        // skipped.
        return viewZoomEventProcessor.dispatchZoomMotionEvent(ev, this) || super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * Tag the fragment is opened under and looked up by after recreation.
         */
        private const val POSTS_FRAGMENT_TAG = "POSTS_FRAGMENT_TAG"

        /**
         * These keys are shared by the factories that write extras and the lazy properties that
         * read them. Changing only one side breaks the round trip.
         */
        private const val REQUEST_EXTRA_KEY = "REQUEST_EXTRA_KEY"
        private const val POST_EXTRA_KEY = "POST_EXTRA_KEY"
        private const val OWNER_EXTRA_KEY = "OWNER_EXTRA_KEY"
        private const val THEME_EXTRA_KEY = "THEME_EXTRA_KEY"
        private const val IS_SNAPPABLE_EXTRA_KEY = "IS_SNAPPABLE_EXTRA_KEY"
        private const val DARKEN_INACTIVE_POST_EXTRA_KEY = "DARKEN_INACTIVE_POST_EXTRA_KEY"
        private const val SHOW_TOOL_BAR_EXTRA_KEY = "SHOW_TOOL_BAR_EXTRA_KEY"
        private const val LAUNCH_MODE_EXTRA_KEY = "LAUNCH_MODE_EXTRA_KEY"
        private const val ANALYTICS_ORIGIN_EXTRA_KEY = "ANALYTICS_ORIGIN_EXTRA_KEY"

        /**
         * Builds the Intent through createIntent, so no launch mode is set, then starts it from
         * the given context.
         */
        fun start(
            context: Context,
            postsSourceFactoryRequest: PostsSourceFactoryRequest,
            postKey: String,
            ownerName: String,
            analyticsOrigin: PostAnalyticsOrigin,
            theme: PostFeedItemTheme = PostFeedItemTheme.LIGHT,
            isSnappable: Boolean = false,
            darkenInactivePost: Boolean = false,
            showToolBar: Boolean = true
        ) {
            val intent = createIntent(
                context = context,
                postsSourceFactoryRequest = postsSourceFactoryRequest,
                postKey = postKey,
                ownerName = ownerName,
                analyticsOrigin = analyticsOrigin,
                theme = theme,
                isSnappable = isSnappable,
                darkenInactivePost = darkenInactivePost,
                showToolBar = showToolBar
            )
            context.startActivity(intent)
        }

        fun createIntent(
            context: Context,
            postsSourceFactoryRequest: PostsSourceFactoryRequest,
            postKey: String,
            ownerName: String,
            theme: PostFeedItemTheme,
            analyticsOrigin: PostAnalyticsOrigin,
            isSnappable: Boolean = false,
            darkenInactivePost: Boolean = false,
            showToolBar: Boolean = true
        ): Intent {
            val intent = Intent(context, PostsActivity::class.java)
            // Stored as a string and parsed back with deSerializeFromString in the request
            // property.
            intent.putExtra(REQUEST_EXTRA_KEY, postsSourceFactoryRequest.serializeToString())
            intent.putExtra(POST_EXTRA_KEY, postKey)
            intent.putExtra(OWNER_EXTRA_KEY, ownerName)
            // Saved by name so valueOf in themeId can restore the constant.
            intent.putExtra(THEME_EXTRA_KEY, theme.name)
            intent.putExtra(IS_SNAPPABLE_EXTRA_KEY, isSnappable)
            intent.putExtra(DARKEN_INACTIVE_POST_EXTRA_KEY, darkenInactivePost)
            intent.putExtra(SHOW_TOOL_BAR_EXTRA_KEY, showToolBar)
            intent.putExtra(ANALYTICS_ORIGIN_EXTRA_KEY, analyticsOrigin)
            return intent
        }

        /**
         * Preset for one channel's posts: light theme, default flags, SingleChannel launch mode,
         * and a PROFILE analytics origin keyed by the channel key value.
         */
        fun createSingleChannelIntent(
            context: Context,
            request: PostsSourceFactoryRequest.PostsForChannel,
            postKey: String,
            ownerName: String
        ): Intent {
            val intent = Intent(context, PostsActivity::class.java)
            intent.putExtra(REQUEST_EXTRA_KEY, request.serializeToString())
            intent.putExtra(POST_EXTRA_KEY, postKey)
            intent.putExtra(OWNER_EXTRA_KEY, ownerName)
            intent.putExtra(THEME_EXTRA_KEY, PostFeedItemTheme.LIGHT.name)
            intent.putExtra(IS_SNAPPABLE_EXTRA_KEY, false)
            intent.putExtra(DARKEN_INACTIVE_POST_EXTRA_KEY, false)
            intent.putExtra(SHOW_TOOL_BAR_EXTRA_KEY, true)
            intent.putExtra(LAUNCH_MODE_EXTRA_KEY, LaunchMode.SingleChannel.serialize())
            intent.putExtra(ANALYTICS_ORIGIN_EXTRA_KEY, PostAnalyticsOrigin(PostAnalyticsOriginType.PROFILE, request.channelKey.value))
            return intent
        }

        /**
         * Identical to createSingleChannelIntent except the launch mode is SingleGroup.
         */
        fun createGroupChannelIntent(
            context: Context,
            request: PostsSourceFactoryRequest.PostsForChannel,
            postKey: String,
            ownerName: String
        ): Intent {
            val intent = Intent(context, PostsActivity::class.java)
            intent.putExtra(REQUEST_EXTRA_KEY, request.serializeToString())
            intent.putExtra(POST_EXTRA_KEY, postKey)
            intent.putExtra(OWNER_EXTRA_KEY, ownerName)
            intent.putExtra(THEME_EXTRA_KEY, PostFeedItemTheme.LIGHT.name)
            intent.putExtra(IS_SNAPPABLE_EXTRA_KEY, false)
            intent.putExtra(DARKEN_INACTIVE_POST_EXTRA_KEY, false)
            intent.putExtra(SHOW_TOOL_BAR_EXTRA_KEY, true)
            intent.putExtra(LAUNCH_MODE_EXTRA_KEY, LaunchMode.SingleGroup.serialize())
            intent.putExtra(ANALYTICS_ORIGIN_EXTRA_KEY, PostAnalyticsOrigin(PostAnalyticsOriginType.PROFILE, request.channelKey.value))
            return intent
        }

        /**
         * Preset for posts popular under a hashtag, where there is no owner.
         */
        fun createHashtagChannelIntent(
            context: Context,
            request: PostsSourceFactoryRequest.PopularByHashtag,
            postKey: String,
            hashtag: String?
        ): Intent {
            val intent = Intent(context, PostsActivity::class.java)
            intent.putExtra(REQUEST_EXTRA_KEY, request.serializeToString())
            intent.putExtra(POST_EXTRA_KEY, postKey)
            // An empty owner is still written because ownerName requires the extra to be present.
            intent.putExtra(OWNER_EXTRA_KEY, "")
            intent.putExtra(THEME_EXTRA_KEY, PostFeedItemTheme.LIGHT.name)
            intent.putExtra(IS_SNAPPABLE_EXTRA_KEY, false)
            intent.putExtra(DARKEN_INACTIVE_POST_EXTRA_KEY, false)
            intent.putExtra(SHOW_TOOL_BAR_EXTRA_KEY, true)
            // A null hashtag is passed on to LaunchMode.Hashtag unchanged.
            intent.putExtra(LAUNCH_MODE_EXTRA_KEY, LaunchMode.Hashtag(hashtag?.let { hashtag }).serialize())
            // The origin value must be non-null, so a null hashtag is stored as an empty string
            // with type HASHTAG.
            intent.putExtra(ANALYTICS_ORIGIN_EXTRA_KEY, PostAnalyticsOrigin(PostAnalyticsOriginType.HASHTAG, hashtag.orEmpty()))
            return intent
        }
    }
}
