/*
 * Binds the generic state monitor to a state holding a post list.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.data_holder.DataStateMonitor

interface PostsDataStateMonitor : DataStateMonitor<List<GartatroPost>>
