package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_holder.DataReducer

/**
 * Its state is the whole list of posts, and its changes are GartatroPostDataChange.
 */
interface PostsDataReducer : DataReducer<List<GartatroPost>, GartatroPostDataChange>
