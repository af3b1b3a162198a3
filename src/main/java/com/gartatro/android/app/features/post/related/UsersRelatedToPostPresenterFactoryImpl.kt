/*
 * Assembles a complete users-related-to-post presenter for one post and relation. Each call builds
 * its own paging repository, pager, local mediator, data holder and list delegate. The reducer,
 * remote mediator, state manager and commands fabric are injected once and shared by every
 * presenter this factory makes. The state manager is used in three roles: the pager's state
 * publisher, the local mediator's state manager and the data holder's state monitor.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.post.related.commands.UsersRelatedToPostCommandsFabric
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataLocalMediatorImpl
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataPagerImpl
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataReducer
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataRemoteMediator
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostDataStateManager
import com.gartatro.android.app.features.post.related.domain.data.UsersRelatedToPostListPresenterDelegateImpl
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersLikedPostListContentBuilder
import com.gartatro.android.app.features.post.related.view.UsersSharedPostListContentBuilder
import com.gartatro.android.app.features.post.related.view.UsersViewedPostListContentBuilder
import com.gartatro.android.data_holder.CompositeMediator
import com.gartatro.android.data_holder.impl.DataHolderFactory

import javax.inject.Inject

class UsersRelatedToPostPresenterFactoryImpl @Inject constructor(
    private val usersLikedPostContentBuilder: UsersLikedPostListContentBuilder,
    private val usersSharedPostContentBuilder: UsersSharedPostListContentBuilder,
    private val usersViewedPostContentBuilder: UsersViewedPostListContentBuilder,
    private val usersRelatedToPostCommandsFabric: UsersRelatedToPostCommandsFabric,
    private val usersRelatedToPostDataReducer: UsersRelatedToPostDataReducer,
    private val usersRelatedToPostDataRemoteMediator: UsersRelatedToPostDataRemoteMediator,
    private val usersRelatedToPostDataStateManager: UsersRelatedToPostDataStateManager
) : UsersRelatedToPostPresenterFactory {

    override fun create(
        userRelation: UserToPostRelation,
        postKey: String
    ): UsersRelatedToPostPresenter {
        // The when has no else branch, so a new relation value will not compile until it gets a
        // content builder here; the same relation is also passed to the repository factory below.
        val contentBuilder = when (userRelation) {
            UserToPostRelation.LIKED -> usersLikedPostContentBuilder
            UserToPostRelation.SHARED -> usersSharedPostContentBuilder
            UserToPostRelation.VIEWED -> usersViewedPostContentBuilder
        }

        // The repository is fetched from the global app component and depends on the runtime
        // postKey and userRelation, so each presenter pages its own post and mode.
        val usersRelatedToPostDataPageRepository =
            AppComponentHolder.get().usersRelatedToPostDataPageRepositoryFactory.create(
                postKey,
                userRelation,
            )

        val usersRelatedToPostDataPager = UsersRelatedToPostDataPagerImpl(
            usersRelatedToPostDataPageRepository = usersRelatedToPostDataPageRepository,
            usersRelatedToPostDataStatePublisher = usersRelatedToPostDataStateManager,
        )

        val usersRelatedToPostLocalMediator = UsersRelatedToPostDataLocalMediatorImpl(
            usersRelatedToPostDataReducer = usersRelatedToPostDataReducer,
            usersRelatedToPostDataStateManager = usersRelatedToPostDataStateManager,
        )

        // Local and remote mediators are combined into the single mediator that the data holder
        // takes.
        val mediator = CompositeMediator(
            usersRelatedToPostLocalMediator,
            usersRelatedToPostDataRemoteMediator
        )

        // The reducer and state manager given here are the same instances passed to the local
        // mediator above.
        val dataHolder = DataHolderFactory.createDataHolder(
            dataReducer = usersRelatedToPostDataReducer,
            dataMediator = mediator,
            dataStateMonitor = usersRelatedToPostDataStateManager,
        )

        val usersRelatedToPostListPresenterDelegate = UsersRelatedToPostListPresenterDelegateImpl(
            usersRelatedToPostDataPager = usersRelatedToPostDataPager,
            usersRelatedToPostDataHolder = dataHolder,
            userListContentBuilder = contentBuilder,
        )


        // Only the commands fabric and the delegate reach the presenter; the pager, data holder
        // and content builder are held through the delegate.
        return UsersRelatedToPostPresenterImpl(
            usersRelatedToPostCommandsFabric = usersRelatedToPostCommandsFabric,
            listPresenterDelegate = usersRelatedToPostListPresenterDelegate
        )
    }


}
