/*
 * Room DAO with RxJava results that caches posts and their media and liked-by rows, and links post
 * keys to query ids through queries_to_posts, where an order column sets list order. Each query id
 * also keeps one before/after cursor pair in posts_cursor. Reads for a query join through the link
 * table. Removing links leaves posts in place until cleanUpNotLinkedPosts deletes those no longer
 * linked, so that call must follow the link deletes.
 */
package com.gartatro.android.app.features.post.database.posts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.gartatro.android.common.FollowUserStatus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface PostsDao {
    /**
     * REPLACE deletes any conflicting row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPosts(posts: List<PostTable>): Completable

    /**
     * Upsert updates a conflicting row in place instead of deleting it first.
     */
    @Upsert
    fun insertPost(posts: List<PostTable>): Completable

    @Query("DELETE FROM posts WHERE post_key = :postKey")
    fun deletePost(postKey: String): Completable

    @Query("DELETE FROM posts WHERE owner_key = :ownerKey")
    fun deletePostForOwner(ownerKey: String): Completable

    /**
     * Changes every cached post of that owner in one statement.
     */
    @Query("UPDATE posts SET followed_status = :followUserStatus WHERE owner_key = :ownerKey")
    fun updateFollowStatusForOwner(ownerKey: String, followUserStatus: FollowUserStatus): Completable

    @Query("UPDATE posts SET followed_group = :followGroupStatus WHERE owner_key = :ownerKey")
    fun updateFollowStatusForGroup(ownerKey: String, followGroupStatus: Boolean): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPreviewMedia(postPreviewMediaTable: PostPreviewMediaTable): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContentMedia(contentMediaTable: PostContentMediaTable): Completable

    /**
     * Emits the SQLite rowid of the inserted row; requestMediaIdByRowId turns it into the uid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPostMedia(media: PostMediaTable): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPostMediaVariantTable(variants: List<PostMediaVariantTable>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLikedBy(likedByList: List<PostLikedByTable>): Completable

    /**
     * Room's Single fails with EmptyResultSetException when no row has this key.
     */
    @Query("SELECT posts.* FROM posts WHERE post_key = :postKey")
    fun requestPost(postKey: String): Single<PostAllData>

    /**
     * Room re-emits the list whenever the posts table changes.
     */
    @Query("SELECT posts.* FROM posts WHERE post_key IN (:postKeys)")
    fun observePosts(postKeys: List<String>): Observable<List<PostAllData>>

    @Query("SELECT posts.* FROM posts")
    fun requestPosts(): Single<List<PostAllData>>

    @Transaction
    @Query("SELECT posts.* FROM posts JOIN queries_to_posts USING(post_key) WHERE query = :queryId GROUP BY posts.post_key ORDER BY queries_to_posts.`order` ASC")
    fun observePostsForQuery(queryId: String): Observable<List<PostAllData>>

    @Transaction
    @Query("SELECT posts.* FROM posts JOIN queries_to_posts USING(post_key) WHERE query = :queryId GROUP BY posts.post_key ORDER BY queries_to_posts.`order` ASC")
    fun requestPostsForQuery(queryId: String): Single<List<PostAllData>>

    /**
     * IFNULL makes a query with no links yield 0, so orders 3, 4 and 5 give 5, and no rows give 0
     * instead of an empty Maybe.
     */
    @Query("SELECT IFNULL(MAX(`order`), 0) FROM queries_to_posts WHERE query = :queryId")
    fun getQueryToPostsMaxOrder(queryId: String): Maybe<Int>

    @Query("SELECT IFNULL(MIN(`order`), 0) FROM queries_to_posts WHERE query = :queryId")
    fun getQueryToPostsMinOrder(queryId: String): Maybe<Int>

    /**
     * Emits how many link rows were deleted.
     */
    @Query("DELETE FROM queries_to_posts WHERE query IN(:queryIds)")
    fun deleteQueriesToPosts(queryIds: List<String>): Single<Int>

    /**
     * Deletes posts that no query links to, such as those unlinked by the delete methods above.
     */
    @Query("DELETE FROM posts WHERE post_key NOT IN(SELECT distinct(post_key) FROM queries_to_posts)")
    fun cleanUpNotLinkedPosts(): Completable

    @Query("DELETE FROM queries_to_posts WHERE query = :queryId")
    fun deleteQueryToPosts(queryId: String): Completable

    @Query("DELETE FROM queries_to_posts WHERE query = :queryId AND post_key IN (:posts)")
    fun deletePostsForQuery(queryId: String, posts: List<String>): Completable

    @Query("DELETE FROM queries_to_posts")
    fun deleteAllQueryToPosts(): Completable

    @Query("Select Distinct query FROM queries_to_posts")
    fun selectAllQueries(): Single<List<String>>

    /**
     * Because the key is (query, post_key), linking a pair again replaces its order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQueryToPosts(queryToPosts: List<QueryToPost>): Completable

    /**
     * Completes empty when no cursor is stored for the query.
     */
    @Query("SELECT * FROM posts_cursor WHERE query = :queryId")
    fun requestQueryCursor(queryId: String): Maybe<PostsRequestCursor>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQueryCursor(postsRequestCursor: PostsRequestCursor): Completable

    @Query("DELETE FROM posts_cursor WHERE query = :queryId")
    fun deleteQueryCursor(queryId: String): Completable

    /**
     * Removes the linked posts even if other queries also link them; the link rows themselves
     * stay.
     */
    @Query("DELETE FROM posts WHERE post_key IN (SELECT posts.post_key FROM posts JOIN queries_to_posts USING(post_key) WHERE queries_to_posts.query = :queryId)")
    fun deleteAllPostsForQuery(queryId: String): Completable

    @Query("SELECT uid FROM posts_media WHERE ROWID = :rowId")
    fun requestMediaIdByRowId(rowId: Long): Single<Long>

    /**
     * Emits the whole table again on every change.
     */
    @Query("SELECT posts.* FROM posts")
    fun observePosts(): Observable<List<PostAllData>>
}
