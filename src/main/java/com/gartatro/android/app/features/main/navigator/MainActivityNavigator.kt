/*
 * Turns a route made of ordered steps into screen launches from the main activity. executeRoute
 * reads the route's steps and maps each one to a deferred block that opens a matching tab,
 * activity, story player or profile preview sheet. Only after every step is mapped does it run the
 * blocks in the same order, inside runOnActivity. The lifecycle overrides pass the observed
 * activity's resume, pause and destroy events to the navigator's no-argument handlers, so those
 * handlers run only while the navigator is registered as an observer.
 */
package com.gartatro.android.app.features.main.navigator

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gartatro.android.app.deferredaction.DeferredActionNavigator
import com.gartatro.android.app.deferredaction.RouteData
import com.gartatro.android.app.deferredaction.RouteStep
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.home.HomePage
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.post_single.SinglePostActivity
import com.gartatro.android.app.features.post_single.SinglePostOpeningSource
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.profile_preview.ProfilePreviewData
import com.gartatro.android.app.features.profile_preview.ProfilePreviewFragment
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_ui.StoryPlayerUiApi
import com.gartatro.android.common.coroutines.DispatchersProvider
import com.gartatro.android.navigation.impl.BaseActivityNavigatorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The activity is passed to the base class and also kept as a field. Inside executeRoute the
 * lambda parameter named activity shadows this field, which is why the field is reached through
 * the qualified this where it is needed.
 */
class MainActivityNavigator(
    private val activity: MainActivity,
    private val storyPlayerUiApi: StoryPlayerUiApi,
    private val mapInteractor: MapInteractor,
    private val dispatchersProvider: DispatchersProvider
) : BaseActivityNavigatorImpl(activity), DeferredActionNavigator, DefaultLifecycleObserver {

    /**
     * MainActivity registers this navigator on its lifecycle, which pauses, resumes and releases it.
     */
    override fun onResume(owner: LifecycleOwner) = onResume()

    /**
     * Pause and destroy follow the same pattern as resume, each passing the event to its
     * no-argument overload and ignoring the owner.
     */
    override fun onPause(owner: LifecycleOwner) = onPause()

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()

    override fun executeRoute(routeData: RouteData) {

        // The list order decides the launch order. For example, steps [HomeStep(STORIES),
        // PostDetailsStepFromPush(k)] start the stories tab first and then SinglePostActivity for
        // post k.
        val steps: List<RouteStep> = routeData.steps

        // All intents and launches below use the activity that runOnActivity hands in, not the
        // constructor field.
        runOnActivity { activity ->

            val delayedNavBlocks: MutableList<() -> Unit> = mutableListOf()

            // The loop only collects blocks and launches nothing yet, so an empty step list
            // produces no blocks and no navigation.
            for (step in steps) {
                when (step) {
                    is RouteStep.HomeStep -> {
                        delayedNavBlocks.add {
                            // This when is used as a value, so it must cover every HomePage
                            // constant, and adding a page fails to compile until a branch is added
                            // here.
                            val tabIntent = when (step.page) {
                                HomePage.SPOTLIGHT -> MainActivity.createIntent(activity)
                                HomePage.CHANNELS -> MainActivity.openChannelsTab(activity)
                                HomePage.STORIES -> MainActivity.openStoriesTab(activity)
                            }
                            activity.startActivity(tabIntent)
                        }
                    }
                    is RouteStep.ChatStep -> {
                        // Chat steps don't navigate anywhere.
                        delayedNavBlocks.add {}
                    }
                    is RouteStep.LocationStep -> {
                        delayedNavBlocks.add {
                            val tabIntent = MainActivity.openMapTab(activity)
                            activity.startActivity(tabIntent)
                            // Each location step creates a new scope on the IO dispatcher and
                            // keeps no reference to it, so the hot spot selection is not tied to
                            // the activity's lifecycle. It may finish before or after the map tab
                            // appears.
                            CoroutineScope(dispatchersProvider.io()).launch {
                                mapInteractor.selectHotSpot(step.locationKey)
                            }
                        }
                    }
                    is RouteStep.ExploreStep -> {
                        delayedNavBlocks.add {
                            val tabIntent = MainActivity.openExploreTab(activity)
                            activity.startActivity(tabIntent)
                        }
                    }
                    is RouteStep.HashtagStep -> {
                        delayedNavBlocks.add {
                            // Unlike the other branches, this call starts the activity itself
                            // rather than returning an intent for startActivity.
                            HashtagPostsActivity.start(
                                context = activity,
                                hashtag = step.hashtag
                            )
                        }
                    }
                    is RouteStep.PostingStep -> {
                        delayedNavBlocks.add {
                            val tabIntent = MainActivity.openPostingTab(activity)
                            activity.startActivity(tabIntent)
                        }
                    }
                    is RouteStep.PostDetailsStepFromPush -> {
                        delayedNavBlocks.add {
                            // The two post-detail branches differ only in the opening source, PUSH
                            // here and LINK below, which tells SinglePostActivity how the post was
                            // reached.
                            val postDetailsIntent: Intent = SinglePostActivity.createIntent(
                                context = activity,
                                postKey = step.postKey,
                                singlePostOpeningSource = SinglePostOpeningSource.PUSH
                            )
                            activity.startActivity(postDetailsIntent)
                        }
                    }
                    is RouteStep.PostDetailsStepFromLink -> {
                        delayedNavBlocks.add {
                            val postDetailsIntent: Intent = SinglePostActivity.createIntent(
                                context = activity,
                                postKey = step.postKey,
                                singlePostOpeningSource = SinglePostOpeningSource.LINK
                            )
                            activity.startActivity(postDetailsIntent)
                        }
                    }
                    is RouteStep.PlayStoryStep -> {
                        delayedNavBlocks.add {
                            // The story key is wrapped twice, once as a source-factory request and
                            // once as a stories request, both of the single-moment kind.
                            val request = StoriesRequest.SingleMoment(
                                momentsSourceFactoryRequest = MomentsSourceFactoryRequest.SingleMoment(step.storyKey)
                            )
                            storyPlayerUiApi.storyPlayerLauncher.launchStoryPlayer(activity, request)
                        }

                    }
                    is RouteStep.ChannelProfileStep -> {
                        delayedNavBlocks.add {
                            val intent =
                                ProfileActivity.createIntent(activity, step.channelProfile)
                            activity.startActivity(intent)
                        }
                    }

                    is RouteStep.GroupProfileStep -> {
                        delayedNavBlocks.add {
                            val intent =
                                ProfileActivity.createIntent(activity, step.groupChannelProfile)
                            activity.startActivity(intent)
                        }
                    }

                    is RouteStep.OwnProfileStep -> {
                        delayedNavBlocks.add {
                            val intent =
                                ProfileActivity.createIntent(activity, step.channelKey)
                            activity.startActivity(intent)
                        }
                    }

                    is RouteStep.FollowMeChannelProfileStep -> {
                        delayedNavBlocks.add {
                            // This reaches the constructor field, because the lambda parameter
                            // shadows it. The loading dialog is hidden before the preview sheet is
                            // shown.
                            this@MainActivityNavigator.activity.hideLoadingDialog()
                            // The constructor arguments are positional: key, name, image URL, the
                            // full name taken from basicData, and the private flag.
                            val profileData = ProfilePreviewData(
                                step.channelProfile.channelKey,
                                step.channelProfile.name,
                                step.channelProfile.imageUrl,
                                step.channelProfile.basicData.fullName,
                                step.channelProfile.isPrivate
                            )
                            // The class's simple name is used as the fragment tag.
                            ProfilePreviewFragment.newInstance(profileData).show(
                                activity.supportFragmentManager,
                                ProfilePreviewFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }

            // The blocks run one after another with no waiting between them, so every screen in
            // the route is launched in the order of its step.
            for (block in delayedNavBlocks) {
                block()
            }
        }
    }
}
