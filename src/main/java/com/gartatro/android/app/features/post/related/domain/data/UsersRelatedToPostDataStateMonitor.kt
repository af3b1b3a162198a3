/*
 * Ties state monitoring to the list of related-user local views.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_holder.DataStateMonitor

interface UsersRelatedToPostDataStateMonitor : DataStateMonitor<List<UserRelatedToPostLocalView>>
