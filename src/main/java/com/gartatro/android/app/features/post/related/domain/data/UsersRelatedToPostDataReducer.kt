/*
 * Reducer type that applies follow changes to the post-related users list.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_holder.DataReducer

interface UsersRelatedToPostDataReducer : DataReducer<List<UserRelatedToPostLocalView>, UsersRelatedToPostDataChange>
