/*
 * Pager type for the post-related users list.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_pager.DataPager

interface UsersRelatedToPostDataPager : DataPager
