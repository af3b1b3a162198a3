/*
 * Declares the mediator type that pushes changes to the users related to a post.
 */
package com.gartatro.android.app.features.post.related.domain.data

import com.gartatro.android.data_holder.DataMediator

interface UsersRelatedToPostDataRemoteMediator : DataMediator<UsersRelatedToPostDataChange>
