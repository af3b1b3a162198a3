/*
 * Narrows DataStateMonitor to Optional<GartatroPost> state, where an empty Optional holds no post.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataStateMonitor

interface SinglePostDataStateMonitor : DataStateMonitor<Optional<GartatroPost>>
