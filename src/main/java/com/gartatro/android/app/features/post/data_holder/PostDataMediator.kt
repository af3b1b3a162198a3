/*
 * Binds the generic mediator to post data changes as its type argument.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.data_holder.DataMediator

interface PostDataMediator : DataMediator<GartatroPostDataChange>
