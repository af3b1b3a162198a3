/*
 * Event payload sent through ViewEventDelegate when a suggested-channel row is tapped, carrying
 * that row's UserWithPostDatesMetaViewV1.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

data class SuggestedChannelClickContext(val userWithPostDatesMetaViewV1: UserWithPostDatesMetaViewV1) : ViewEventContext
