/*
 * Marker type for the mediator that PostDataMediatorImpl pushes each change to first.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.PostDataMediator

interface PostDataRemoteMediator : PostDataMediator
