/*
 * Declares the local store for posts, kept by post key and as lists under query strings, each
 * query with an optional DBCursor. Writes return Completable, one-shot reads return Single, and
 * the observe methods return Observable streams of a query's list or of one post. A missing post
 * or cursor comes back as an empty Optional, not null.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.features.post.model.DBCursor
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.FollowUserStatus
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface GartatroPostDbRepository {
   /**
    * Takes a function that builds the Completable rather than a built one, so the implementation
    * decides when the chain gets created.
    */
   fun withTransaction(chain: () -> Completable): Completable
   fun checkTransaction(chain: () -> Completable): Completable
   fun updateOrInsertPost(post: GartatroPost): Completable
   fun updateOrInsertPosts(posts: List<GartatroPost>): Completable
   fun deletePost(postKey: String): Completable
   fun deletePostsForQuery(query: String, posts: List<String>): Completable
   fun deletePostForOwner(ownerKey: String): Completable
   fun deleteAllPostsForQuery(query: String): Completable
   fun clearPostsForQuery(query: String): Completable
   fun clearQueries(queries: List<String>): Completable
   fun clearCursor(query: String): Completable
   fun attachPostToQueryTop(query: String, postKey: String): Completable
   fun addPostsForQuery(query: String, posts: List<GartatroPost>): Completable
   fun setPostsForQuery(query: String, posts: List<GartatroPost>): Completable
   fun insertUpdateCursor(query: String, dbCursor: DBCursor): Completable
   fun updateUserWithFollowingStatus(userKey: String, followUserStatus: FollowUserStatus): Completable
   fun updateGroupWithFollowingStatus(groupKey: String, followGroupStatus: Boolean): Completable
   fun clear(): Completable
   fun cleanUpNotLinkedPosts(): Completable
   fun requestAllQueries(): Single<List<String>>
   fun requestAllPosts(): Single<List<GartatroPost>>
   fun requestPosts(query: String): Single<List<GartatroPost>>
   fun requestPost(postKey: String): Single<Optional<GartatroPost>>
   fun observePosts(query: String): Observable<List<GartatroPost>>
   fun observePost(postKey: String): Observable<Optional<GartatroPost>>
   fun requestCursor(query: String): Single<Optional<DBCursor>>
}
