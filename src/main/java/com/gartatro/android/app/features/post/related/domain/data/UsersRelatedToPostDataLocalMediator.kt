/*
 * Declares the data mediator type for changes to the post-related users list.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_holder.DataMediator

interface UsersRelatedToPostDataLocalMediator : DataMediator<UsersRelatedToPostDataChange>
