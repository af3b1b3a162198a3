/*
 * Marker type that PostDataLocalMediatorImpl implements against the post database.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.PostDataMediator

interface PostDataLocalMediator : PostDataMediator
