/*
 * Ties state publishing to the list of related-user local views.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_pager.DataStatePublisher

interface UsersRelatedToPostDataStatePublisher : DataStatePublisher<List<UserRelatedToPostLocalView>>
