/*
 * Gives the same pager and holder pairing as the post source, but through coroutine wrappers, with
 * a post list held and post data changes taken.
 */
package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines

interface PostsSourceCoroutines {

    val dataPager: DataPagerCoroutines

    val dataHolder: DataHolderCoroutines<List<GartatroPost>, GartatroPostDataChange>
}
