/*
 * Builds and caches one PostsSource per request, and clears both that cache and the post data
 * stored in the database. create looks the request up in sourcesMap. On a miss it asks the three
 * factories for a per-request monitor, publisher and repository, then wires them together through
 * createPostsSource. The clear methods return Completables that first drop cache entries and then
 * clear database rows, so nothing is removed until a caller subscribes.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostDataMediator
import com.gartatro.android.app.features.post.data_holder.PostsDataReducer
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitor
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitorFactory
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisherFactory
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsRepositoryFactory
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_holder.DataHolder
import com.gartatro.android.data_holder.impl.DataHolderFactory
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.reflect.KClass

class PostsSourceFactoryImpl @Inject constructor(
    private val postsRepositoryFactory: PostsRepositoryFactory,
    private val postsDataReducer: PostsDataReducer,
    private val postDataMediator: PostDataMediator,
    private val postsDataStateMonitorFactory: PostsDataStateMonitorFactory,
    private val postsDataStatePublisherFactory: PostsDataStatePublisherFactory,
    private val dbRepository: GartatroPostDbRepository
) : PostsSourceFactory {

    /**
     * Cache of built sources keyed by request; lookups rely on the request's equals and hashCode,
     * so an equal request reuses the same source.
     */
    private val sourcesMap: MutableMap<PostsSourceFactoryRequest, PostsSource> = mutableMapOf()

    override fun clear(): Completable {
        // fromAction defers the map clear to subscription, and andThen starts the database clear
        // only after it completes.
        return Completable.fromAction { sourcesMap.clear() }
            .andThen(dbRepository.clear())
    }

    override fun clearForRequest(request: PostsSourceFactoryRequest): Completable {
        // Drops only this request's cached source, then clears the posts stored under the
        // request's serialized string.
        return Completable.fromAction { sourcesMap.remove(request) }
            .andThen(dbRepository.clearPostsForQuery(request.serializeToString()))
    }

    override fun <T : PostsSourceFactoryRequest> clearForType(requestType: KClass<T>): Completable {
        return Completable
            .fromAction {
                // Matches the exact runtime class with ==, so requests whose class is a subclass
                // of requestType stay cached.
                sourcesMap.keys.removeAll { it::class == requestType }
            }
            .andThen(Completable.defer {
                // defer builds the database chain at subscription, after the cache step; reading
                // all queries and clearing them both run inside dbRepository.withTransaction.
                dbRepository.withTransaction {
                    dbRepository.requestAllQueries()
                        .map { it.map { PostsSourceFactoryRequest.deSerializeFromString(it) } }
                        .map { it.filter { it::class == requestType } }
                        .flatMapCompletable {
                            // Stored queries are deserialized only to filter them by class, then
                            // serialized again so clearQueries gets their string keys.
                            val queries = it.map { it.serializeToString() }
                            dbRepository.clearQueries(queries)
                        }
                }
            })
    }

    override fun create(request: PostsSourceFactoryRequest): PostsSource {
        // On a cache hit the stored source is returned and no factory is called.
        return sourcesMap[request] ?: run {

            val postsSource = createPostsSource(
                postsDataStateMonitorFactory.create(request),
                postsDataStatePublisherFactory.create(request),
                postsRepositoryFactory.create(request)
            )
            sourcesMap[request] = postsSource

            // This return leaves create itself, not just the run block.
            return postsSource
        }
    }

    private fun createPostsSource(
        postsDataStateMonitor: PostsDataStateMonitor,
        postsDataStatePublisher: PostsDataStatePublisher,
        postsRepository: PostsRepository,
    ): PostsSource {
        // The same state manager goes to both the pager and the data holder, so both work with one
        // monitor and publisher.
        val dataMonitor = PostDataStateManager(postsDataStatePublisher, postsDataStateMonitor)

        val sourceImpl = PostsSourceDataPagerImpl(postsRepository, dataMonitor)
        val dataHolder: DataHolder<List<GartatroPost>, GartatroPostDataChange> = DataHolderFactory
            .createDataHolder(
                postsDataReducer,
                postDataMediator,
                dataMonitor
            )
        return PostsSourceImpl(dataHolder, sourceImpl)
    }

}
