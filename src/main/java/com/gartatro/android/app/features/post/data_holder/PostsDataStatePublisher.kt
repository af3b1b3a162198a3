/*
 * Binds the pager's generic state publisher to a post list as its state.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_pager.DataStatePublisher

interface PostsDataStatePublisher : DataStatePublisher<List<GartatroPost>>
