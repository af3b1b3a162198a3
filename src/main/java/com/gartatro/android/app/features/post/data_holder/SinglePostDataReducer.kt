package com.gartatro.android.app.features.post.data_holder

import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.data_holder.DataReducer

/**
 * Folds GartatroPostDataChange events into state that may hold no post.
 */
interface SinglePostDataReducer :
    DataReducer<Optional<GartatroPost>, GartatroPostDataChange>
