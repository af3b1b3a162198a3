/*
 * Binds the generic paged repository to pages whose data is a post list.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_pager.DataPageRepository

interface PostsRepository : DataPageRepository<List<GartatroPost>>
