/*
 * Paging repository type whose pages are lists of post-related users.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_pager.DataPageRepository

interface UsersRelatedToPostDataPageRepository : DataPageRepository<List<UserRelatedToPostLocalView>>
