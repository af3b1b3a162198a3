/*
 * Builds the moments repository that matches the kind of request the story player makes. create
 * switches on the request type and gives each implementation only the API it calls, the request
 * itself as its fixed params, and the shared PostViewToMomentItemMapper. Each call constructs a
 * new repository.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryRequest
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper
import javax.inject.Inject

class MomentsRepositoryFactoryImpl @Inject constructor(
    private val api: FeedsAPI,
    private val searchAPI: SearchAPI,
    private val postsAPI: PostsAPI,
    private val postActionsAPI: PostActionsAPI,
    private val momentItemMapper: PostViewToMomentItemMapper,
) : MomentsRepositoryFactory {
    /**
     * The when is an expression with no else branch, so it compiles only while every request type
     * has a branch. A new request type needs a branch here.
     */
    override fun create(momentsRepositoryRequest: MomentsRepositoryRequest): MomentsRepository =
        when (momentsRepositoryRequest) {
            is MomentsRepositoryRequest.MomentsForChannel -> {
                MomentsRepositoryImpl(api, momentsRepositoryRequest, momentItemMapper)
            }
            is MomentsRepositoryRequest.SingleMoment -> {
                // SingleMoment is the only case served through PostActionsAPI. FeedsAPI, SearchAPI
                // and PostsAPI each go to one other case.
                MomentsSingleRepositoryImpl(postActionsAPI, momentsRepositoryRequest, momentItemMapper)
            }
            is MomentsRepositoryRequest.MomentsForLocationArea -> {
                MomentLocationRepositoryImpl(searchAPI, momentsRepositoryRequest, momentItemMapper)
            }
            is MomentsRepositoryRequest.MomentsForPolygonLocationArea -> {
                MomentPolygonLocationRepositoryImpl(postsAPI, momentsRepositoryRequest, momentItemMapper)
            }
        }
}
