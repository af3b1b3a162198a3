/*
 * Stores feed posts in a relational database and rebuilds them from it, exposing every operation
 * as an RxJava stream. Each write is wrapped by withTransaction, which runs the chain inside one
 * database transaction on the db scheduler. The insert helpers are wrapped by checkTransaction
 * instead, so they fail unless a transaction is already open. A post is split into a post row, a
 * preview media row, content media rows, variant rows for each media, and liked-by rows; reads
 * reassemble it from PostAllData. Queries link posts through ordered QueryToPost rows plus a
 * stored before/after cursor, and unlinking steps are followed by cleanUpNotLinkedPosts in a
 * separate transaction.
 */
package com.gartatro.android.app.features.post.repository

import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProvider
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.database.posts.DbPostMediaType
import com.gartatro.android.app.features.post.database.posts.PostAllData
import com.gartatro.android.app.features.post.database.posts.PostContentMediaTable
import com.gartatro.android.app.features.post.database.posts.PostLikedByTable
import com.gartatro.android.app.features.post.database.posts.PostMediaAllData
import com.gartatro.android.app.features.post.database.posts.PostMediaTable
import com.gartatro.android.app.features.post.database.posts.PostMediaVariantTable
import com.gartatro.android.app.features.post.database.posts.PostPreviewMediaTable
import com.gartatro.android.app.features.post.database.posts.PostTable
import com.gartatro.android.app.features.post.database.posts.PostsDao
import com.gartatro.android.app.features.post.database.posts.PostsRequestCursor
import com.gartatro.android.app.features.post.database.posts.QueryToPost
import com.gartatro.android.app.features.post.model.DBCursor
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.model.GartatroPostGroup
import com.gartatro.android.app.features.post.model.GartatroPostLocation
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post.model.GartatroPostShare
import com.gartatro.android.app.features.post.model.GartatroPostUser
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.VideoModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class GartatroPostDbRepositoryImpl @Inject constructor(
        private val db: GartaTroPostsDataBase,
        private val schedulersProvider: GartatroApplicationMobileSchedulersProvider,
) : GartatroPostDbRepository {

    /**
     * Built on first use from db and then reused by every method, so each call goes through the
     * same DAO instance.
     */
    internal val dao: PostsDao by lazy { db.postsDao() }

    /**
     * Wraps the single post in a list so that one post and a batch share the same insert path and
     * transaction handling.
     */
    override fun updateOrInsertPost(post: GartatroPost): Completable = withTransaction {
        updateOrInsertPostsInternal(listOf(post))
    }

    override fun updateOrInsertPosts(posts: List<GartatroPost>): Completable = withTransaction {
        updateOrInsertPostsInternal(posts)
    }

    /**
     * Any error from the lookup or from rebuilding the post becomes Optional.None. The rebuild
     * itself can throw on the preview cast or on missing video fields. Callers therefore cannot
     * tell a failed read from an absent post.
     */
    override fun requestPost(postKey: String): Single<Optional<GartatroPost>> {
        return dao.requestPost(postKey)
            .map { it.toGartatroPost().toOptional() }
            .onErrorReturn { Optional.None }
            .subscribeOn(schedulersProvider.dbScheduler())
    }

    /**
     * onErrorComplete sits inside the transaction chain, so the transaction sees success even when
     * the delete fails, and the caller never receives that error.
     */
    override fun deletePost(postKey: String): Completable = withTransaction {
        dao.deletePost(postKey).onErrorComplete()
    }

    override fun deletePostForOwner(ownerKey: String): Completable = withTransaction {
        dao.deletePostForOwner(ownerKey).onErrorComplete()
    }

    /**
     * Like the deletes, a failed status update is swallowed and reported as completion.
     */
    override fun updateUserWithFollowingStatus(userKey: String, followUserStatus: FollowUserStatus): Completable = withTransaction {
        dao.updateFollowStatusForOwner(userKey, followUserStatus).onErrorComplete()
    }

    override fun updateGroupWithFollowingStatus(groupKey: String, followGrouprStatus: Boolean): Completable = withTransaction {
        dao.updateFollowStatusForGroup(groupKey, followGrouprStatus).onErrorComplete()
    }

    /**
     * All query links are deleted before the DAO cleanup runs. Both steps share one transaction,
     * so either both take effect or neither does.
     */
    override fun clear(): Completable = withTransaction {
        dao.deleteAllQueryToPosts().andThen(dao.cleanUpNotLinkedPosts())
    }

    override fun insertUpdateCursor(query: String, dbCursor: DBCursor): Completable  = withTransaction {
        // A null before or after is stored as an empty string. requestCursor turns empty strings
        // back into null, so DBCursor(before = null, after = "x") round-trips unchanged.
        dao.insertQueryCursor(PostsRequestCursor(query, dbCursor.before ?: "", dbCursor.after ?: ""))
    }

    override fun clearCursor(query: String): Completable = withTransaction {
        dao.deleteQueryCursor(query)
    }

    /**
     * A query with no stored cursor yields Optional.None through toSingle.
     */
    override fun requestCursor(query: String): Single<Optional<DBCursor>> {
        return dao.requestQueryCursor(query)
            .map { Optional.Some(DBCursor(before = it.cursorBefore.takeIf { it.isNotEmpty() }, after = it.cursorAfter.takeIf { it.isNotEmpty() })) as Optional<DBCursor> }
            .toSingle(Optional.None)
            .subscribeOn(schedulersProvider.dbScheduler())
    }

    /**
     * The unlink commits in its own transaction, and only then does cleanUpNotLinkedPosts run in a
     * second one. A failed cleanup does not undo the unlink.
     */
    override fun clearPostsForQuery(query: String): Completable {
        return withTransaction {
            dao.deleteQueryToPosts(query)
        }.andThen(cleanUpNotLinkedPosts())
    }

    override fun clearQueries(queries: List<String>): Completable {
        return withTransaction {
            // The delete's result value is dropped; only completion or error is passed on to the
            // transaction.
            dao.deleteQueriesToPosts(queries).map { Unit }.ignoreElement()
        }.andThen(cleanUpNotLinkedPosts())
    }

    override fun requestAllQueries(): Single<List<String>> {
        return dao.selectAllQueries()
            .subscribeOn(schedulersProvider.dbScheduler())
    }

    /**
     * Reads every stored post with no query filter, converting each row on the db scheduler.
     */
    override fun requestAllPosts(): Single<List<GartatroPost>> {
        return dao.requestPosts()
            .map { it.map { it.toGartatroPost() } }
            .subscribeOn(schedulersProvider.dbScheduler())
    }

    override fun deletePostsForQuery(query: String, posts: List<String>): Completable {
        return withTransaction {
            dao.deletePostsForQuery(query, posts)
        }.andThen(cleanUpNotLinkedPosts())
    }

    override fun deleteAllPostsForQuery(query: String): Completable {
        return withTransaction {
            dao.deleteAllPostsForQuery(query)
        }.andThen(cleanUpNotLinkedPosts())
    }

    override fun cleanUpNotLinkedPosts(): Completable = withTransaction {
        dao.cleanUpNotLinkedPosts()
    }

    /**
     * Unlike the request methods, no subscribeOn is applied here. Subscription happens on the
     * caller's thread unless the DAO stream picks its own.
     */
    override fun observePosts(query: String): Observable<List<GartatroPost>> {
        return dao.observePostsForQuery(query)
            .map { it.map { it.toGartatroPost() } }
    }

    /**
     * Only rows whose key equals postKey are kept. A missing post emits Optional.None, and
     * distinctUntilChanged drops a new emission when it equals the previous one by equals.
     */
    override fun observePost(postKey: String): Observable<Optional<GartatroPost>> {
        return dao.observePosts(listOf(postKey))
            .map { it.find { it.post.postKey == postKey }?.toGartatroPost().toOptional() }
            .distinctUntilChanged()
    }

    override fun requestPosts(query: String): Single<List<GartatroPost>> {
        return dao.requestPostsForQuery(query)
            .map { it.map { it.toGartatroPost() } }
            .subscribeOn(schedulersProvider.dbScheduler())
    }

    /**
     * The new link takes an order one below the current minimum, which puts it ahead of all
     * existing links. Example: with orders 1..20 the post gets 0. With no links, toSingle(0) gives
     * -1.
     */
    override fun attachPostToQueryTop(query: String, postKey: String): Completable = withTransaction {
        dao.getQueryToPostsMinOrder(query)
            .toSingle(0)
            .flatMapCompletable {
                dao.insertQueryToPosts(
                    listOf(QueryToPost(query, postKey, it - 1))
                )
            }
    }

    /**
     * Replaces the query's contents in one transaction: old links are deleted, the posts are
     * upserted, and new links are numbered from 1 in list order. Example: [a, b, c] gets orders 1,
     * 2, 3. The cleanup then runs after the commit.
     */
    override fun setPostsForQuery(query: String, posts: List<GartatroPost>): Completable {
        return withTransaction {
            dao.deleteQueryToPosts(query)
                .andThen(
                    updateOrInsertPostsInternal(posts)
                )
                .andThen(
                    dao.insertQueryToPosts(
                        posts.mapIndexed { index, post ->
                            QueryToPost(
                                query,
                                post.postKey,
                                index + 1
                            )
                        }
                    )
                )
        }.andThen(cleanUpNotLinkedPosts())
    }

    /**
     * Appends after the current maximum order. Example: with a maximum of 3, two posts get orders
     * 4 and 5; with no links, toSingle(0) gives 1 and 2. No cleanup step follows, because links
     * are only added.
     */
    override fun addPostsForQuery(query: String, posts: List<GartatroPost>): Completable {
        return withTransaction {
            dao.getQueryToPostsMaxOrder(query)
                .toSingle(0)
                .flatMapCompletable { lastMaxOrder ->
                    updateOrInsertPostsInternal(posts)
                        .andThen(
                            dao.insertQueryToPosts(
                                posts.mapIndexed { index, post ->
                                    QueryToPost(
                                        query,
                                        post.postKey,
                                        lastMaxOrder + index + 1
                                    )
                                }
                            )
                        )
                }
        }
    }

    /**
     * Post rows are batch-inserted first. Then, for each post, the preview, the content media and
     * the liked-by rows are inserted in that order. The defers keep every DAO call from being made
     * until the earlier step has completed and checkTransaction's check has passed.
     */
    private fun updateOrInsertPostsInternal(posts: List<GartatroPost>): Completable = checkTransaction {
        Completable.defer { dao.insertPosts(posts.map { it.getPostTableData() }) }
                .andThen(Observable.defer { Observable.fromIterable(posts) })
                .flatMapCompletable { post: GartatroPost ->
                    Completable.defer { insertPreviewMedia(post) }
                            .andThen(Completable.defer { insertContentMedias(post) })
                            .andThen(Completable.defer { insertLikedBy(post) })
                }
    }

    /**
     * Inserts one PostLikedByTable row per avatar URL in list order. An empty list reaches the DAO
     * as an empty batch.
     */
    internal fun insertLikedBy(post: GartatroPost): Completable = checkTransaction {
        Completable.defer {
            dao.insertLikedBy(post.likedByAvatarsUrls.map { avatarUrl ->
                PostLikedByTable(
                        postKey = post.postKey,
                        avatarUrl = avatarUrl
                )
            })
        }
    }

    /**
     * The preview is always stored as IMAGE with no video preview fields. This is what lets
     * toGartatroPost cast the preview back to GartatroPostMedia.Image.
     */
    internal fun insertPreviewMedia(post: GartatroPost): Completable = checkTransaction {
        // The media insert yields a row id, and requestMediaIdByRowId resolves it to the media id.
        // That id then keys both the preview link row and every variant row, so the steps must run
        // in this order.
        Single.defer {
            dao.insertPostMedia(
                    PostMediaTable(
                            mediaType = DbPostMediaType.IMAGE,
                            videoPreviewUrl = null,
                            videoPreviewWidth = null,
                            videoPreviewHeight = null
                    )
            )
        }.flatMap { rowId ->
            dao.requestMediaIdByRowId(rowId)
        }.flatMap { mediaId ->
            dao.insertPreviewMedia(
                    PostPreviewMediaTable(
                            postKey = post.postKey,
                            mediaId = mediaId
                    )
            ).toSingleDefault(mediaId)
        }.flatMapCompletable { mediaId ->
            dao.insertPostMediaVariantTable(
                    post.getPostPreviewMediaVariants(mediaId)
            )
        }
    }

    /**
     * Each media item gets a link row; the fold chains the inserts one after another, so the link
     * ids keep the list order. Empty content yields Completable.complete().
     */
    internal fun insertContentMedias(post: GartatroPost): Completable = checkTransaction {
        // map only builds cold chains. Single.defer also delays the insertPostMedia call itself,
        // so no row is written until the folded Completable is subscribed.
        post.medias.map { media ->
            Single.defer {
                dao.insertPostMedia(media.toPostMediaTable())
            }.flatMap { rowId ->
                dao.requestMediaIdByRowId(rowId)
            }.flatMap { mediaId ->
                dao.insertContentMedia(
                        PostContentMediaTable(
                                postKey = post.postKey,
                                mediaId = mediaId
                        )
                ).toSingleDefault(mediaId)
            }.flatMapCompletable { mediaId ->
                dao.insertPostMediaVariantTable(
                        media.getPostContentMediaVariants(mediaId)
                )
            }
        }.fold(Completable.complete()) { acc, insert ->
            acc.andThen(insert)
        }
    }

    /**
     * Rebuilds the domain post from the joined rows. The stored epoch milliseconds become Dates.
     * Preview and content media are converted through toGartatroPostMedia. Media and liked-by
     * entries keep the order in which the DAO returns them.
     */
    private fun PostAllData.toGartatroPost() = GartatroPost(
            postKey = post.postKey,
            originalPostKey = post.originalPostKey,
            shareData = getGartatroPostShare(),
            preview = previewMedia.media.toGartatroPostMedia() as GartatroPostMedia.Image,
            medias = contentMedias.map { it.media.toGartatroPostMedia() },
            likeCount = post.likeCount,
            shareCount = post.shareCount,
            commentCount = post.commentCount,
            isCommentingEnabled = post.isCommentingEnabled,
            isSharingEnabled = post.isSharingEnabled,
            sharingAccess = post.postSharingAccess,
            isSaved = post.isSaved,
            isLiked = post.isLiked,
            followUserStatus = post.followUserStatus,
            isBlockingUser = post.isBlockingUser,
            isFollowingGroup = post.isFollowingGroup,
            caption = post.caption,
            location = getLocation(post),
            group = getGroup(post),
            timestamp = Date(post.timestamp),
            user = GartatroPostUser(
                    GartatroChannelKey.UserKey(post.userKey),
                    post.userName,
                    post.isPrivateUser,
                    post.isFavoriteUser
            ),
            userAvatarUrl = post.userAvatarUrl,
            likedByAvatarsUrls = likedBy.map { it.avatarUrl }
    )

    /**
     * Share data comes back only when the shared user and the three share fields checked below are
     * all present. Example: a row with a share timestamp but a null userSharedName yields a post
     * with no share data.
     */
    private fun PostAllData.getGartatroPostShare(): GartatroPostShare? {
        val userShared: GartatroPostUser? = post.getUserShared()
        val shareIsBlockingUser: Boolean? = post.shareIsBlockingUser
        val shareIsFollowingGroup: Boolean? = post.shareIsFollowingGroup
        val shareTimestamp: Long? = post.shareTimestamp

        if (userShared == null
                || shareIsBlockingUser == null
                || shareIsFollowingGroup == null
                || shareTimestamp == null
                ) return null

         return GartatroPostShare(
                caption = post.sharedCaption,
                user = userShared,
                userAvatarUrl = post.shareUserAvatarUrl,
                isBlockingUser = shareIsBlockingUser,
                group = post.getGroupSharedTo(),
                followUserStatus = post.shareFollowUserStatus,
                isFollowingGroup = shareIsFollowingGroup,
                timestamp = Date(shareTimestamp)
        )
    }

    /**
     * The when covers both DbPostMediaType values. A VIDEO row needs all three preview columns
     * set, as toPostMediaTable writes them; otherwise the !! throws a NullPointerException.
     */
    private fun PostMediaAllData.toGartatroPostMedia(): GartatroPostMedia {
        return when (media.mediaType) {
            DbPostMediaType.IMAGE -> GartatroPostMedia.Image(
                    mediaVariants.map {
                        it.toImageModel()
                    }
            )
            DbPostMediaType.VIDEO -> GartatroPostMedia.Video(
                    preview = ImageModel(
                            url = media.videoPreviewUrl!!,
                            width = media.videoPreviewWidth!!,
                            height = media.videoPreviewHeight!!
                    ),
                    mediaVariants = mediaVariants.map {
                        it.toVideoModel()
                    }
            )
        }
    }

    /**
     * Copies url, width and height; any durationMs on the variant row is dropped.
     */
    private fun PostMediaVariantTable.toImageModel() = ImageModel(
            url = this.url,
            width = this.width,
            height = this.height
    )

    /**
     * A variant without a duration throws IllegalArgumentException. Variants written through the
     * image paths carry a null durationMs, so reading them as video fails.
     */
    private fun PostMediaVariantTable.toVideoModel() = VideoModel(
            url = this.url,
            width = this.width,
            height = this.height,
            durationMs = this.durationMs ?: throw IllegalArgumentException("Wrong video model: $this")
    )

    /**
     * Produces the media row that toGartatroPostMedia reads back. Image rows carry null preview
     * columns, while video rows copy the preview image's url and size.
     */
    internal fun GartatroPostMedia.toPostMediaTable(): PostMediaTable {
        return when (this) {
            is GartatroPostMedia.Image -> PostMediaTable(
                    mediaType = DbPostMediaType.IMAGE,
                    videoPreviewUrl = null,
                    videoPreviewWidth = null,
                    videoPreviewHeight = null
            )
            is GartatroPostMedia.Video -> PostMediaTable(
                    mediaType = DbPostMediaType.VIDEO,
                    videoPreviewUrl = this.preview.url,
                    videoPreviewWidth = this.preview.width,
                    videoPreviewHeight = this.preview.height
            )
        }
    }

    /**
     * The shared user reuses the post row's own isPrivateUser and isFavoriteUser columns, because
     * getPostTableData stores no separate flags for the sharing user.
     */
    private fun PostTable.getUserShared(): GartatroPostUser? {
        if (userSharedKey != null && userSharedName != null) {
            return GartatroPostUser(
                    GartatroChannelKey.UserKey(userSharedKey),
                    userSharedName,
                    isPrivateUser,
                    isFavoriteUser
            )
        }
        return null
    }

    /**
     * Every one of the four group-shared columns must be non-null; a partial set yields no group.
     */
    private fun PostTable.getGroupSharedTo(): GartatroPostGroup? {
        if (groupSharedToKey != null && groupSharedToName != null && groupSharedAmIAdmin != null && groupSharedIsFavorite != null) {
            return GartatroPostGroup(
                    GartatroChannelKey.GroupKey(groupSharedToKey),
                    groupSharedToName,
                    groupSharedAmIAdmin,
                    groupSharedIsFavorite
            )
        }
        return null
    }

    /**
     * Reads the post's own group columns; a null in any of the four drops the group.
     */
    private fun getGroup(post: PostTable): GartatroPostGroup? {
        if (post.groupKey != null && post.groupName != null && post.groupAmIAdmin != null && post.groupIsFavorite != null) {
            return GartatroPostGroup(
                    GartatroChannelKey.GroupKey(post.groupKey),
                    post.groupName,
                    post.groupAmIAdmin,
                    post.groupIsFavorite
            )
        }
        return null
    }

    /**
     * Latitude, longitude and name must all be present. Example: coordinates stored without a name
     * come back as no location.
     */
    private fun getLocation(post: PostTable): GartatroPostLocation? {
        if (post.latitude != null && post.longitude != null && post.locationName != null) {
            return GartatroPostLocation(
                    Coordinates(post.latitude, post.longitude),
                    post.locationName
            )
        }
        return null
    }

    /**
     * Flattens the nested share, group and location objects into nullable columns. A null
     * shareData leaves every share column null, which getGartatroPostShare reads back as no share.
     * Dates are stored as Date.time milliseconds.
     */
    internal fun GartatroPost.getPostTableData(): PostTable {
        return PostTable(
                postKey = postKey,
                originalPostKey = originalPostKey,
                userSharedKey = shareData?.user?.userKey?.value,
                userSharedName = shareData?.user?.userName,
                shareUserAvatarUrl = shareData?.userAvatarUrl,
                shareIsBlockingUser = shareData?.isBlockingUser,
                groupSharedToKey = shareData?.group?.groupKey?.value,
                groupSharedToName = shareData?.group?.groupName,
                groupSharedAmIAdmin = shareData?.group?.amIAdmin,
                groupSharedIsFavorite = shareData?.group?.isFavorite,
                sharedCaption = shareData?.caption,
                shareFollowUserStatus = shareData?.followUserStatus,
                shareIsFollowingGroup = shareData?.isFollowingGroup,
                shareTimestamp = shareData?.timestamp?.time,
                likeCount = likeCount,
                shareCount = shareCount,
                commentCount = commentCount,
                isCommentingEnabled = isCommentingEnabled,
                isSharingEnabled = isSharingEnabled,
                postSharingAccess = sharingAccess,
                isSaved = isSaved,
                isLiked = isLiked,
                isFollowingGroup = isFollowingGroup,
                followUserStatus = followUserStatus,
                isBlockingUser = isBlockingUser,
                latitude = location?.coordinates?.latitude,
                longitude = location?.coordinates?.longitude,
                locationName = location?.name,
                groupKey = group?.groupKey?.value,
                groupName = group?.groupName,
                groupAmIAdmin = group?.amIAdmin,
                groupIsFavorite = group?.isFavorite,
                userKey = user.userKey.value,
                userName = user.userName,
                userAvatarUrl = userAvatarUrl,
                isPrivateUser = user.isPrivate,
                isFavoriteUser = user.isFavorite,
                timestamp = timestamp.time,
                caption = caption
        )
    }

    /**
     * Preview variants always get a null durationMs, matching the IMAGE type that
     * insertPreviewMedia stores.
     */
    private fun GartatroPost.getPostPreviewMediaVariants(mediaId: Long): List<PostMediaVariantTable> = this.preview.mediaVariants.map {
        PostMediaVariantTable(
                mediaId = mediaId,
                url = it.url,
                width = it.width,
                height = it.height,
                durationMs = null
        )
    }

    /**
     * Image variants get a null durationMs. Video variants keep theirs, which toVideoModel
     * requires when the post is read back.
     */
    internal fun GartatroPostMedia.getPostContentMediaVariants(mediaId: Long): List<PostMediaVariantTable> {
        return when (this) {
            is GartatroPostMedia.Image -> this.mediaVariants.map {
                PostMediaVariantTable(
                        mediaId = mediaId,
                        url = it.url,
                        width = it.width,
                        height = it.height,
                        durationMs = null
                )
            }
            is GartatroPostMedia.Video -> this.mediaVariants.map {
                PostMediaVariantTable(
                        mediaId = mediaId,
                        url = it.url,
                        width = it.width,
                        height = it.height,
                        durationMs = it.durationMs
                )
            }
        }
    }

    /**
     * The check runs when the Completable is subscribed, not when it is built. The chain is
     * created only if the check passes. Example: subscribing to insertLikedBy outside
     * withTransaction fails with IllegalStateException before any DAO call.
     */
    override fun checkTransaction(chain: () -> Completable): Completable {
        return Completable.fromCallable { if (!db.inTransaction()) throw IllegalStateException("Not in transaction") }
            .andThen(Completable.defer { chain.invoke() })
    }

    // The db scheduler keeps the whole transaction on a single thread
    override fun withTransaction(chain: () -> Completable): Completable {
        // Each write method in this class reaches the DAO through here; reads only set subscribeOn
        // and open no transaction.
        return db.withTransaction(schedulersProvider.dbScheduler(), chain)
    }

    private fun <T : Any> withSingleTransaction(chain: () -> Single<T>): Single<T> {
        return db.withTransaction(schedulersProvider.dbScheduler(), chain)
    }
}
