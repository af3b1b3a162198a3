/*
 * Narrows DataStatePublisher to Optional<GartatroPost>, the state type the single-post monitor and
 * reducer use.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_pager.DataStatePublisher

interface SinglePostDataStatePublisher : DataStatePublisher<Optional<GartatroPost>>
