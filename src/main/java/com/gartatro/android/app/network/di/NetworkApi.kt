/*
 * Public surface of the network feature: the Dagger component implements it, so each property
 * becomes a provision method returning the bound repository.
 */
package com.gartatro.android.app.network.di

import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepository
import com.gartatro.android.app.network.repositories.UnpinChannelRepository
import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface NetworkApi : LazyFeatureAPI {

    val markFeedAsViewedRepository: MarkFeedAsViewedRepository

    val unpinChannelRepository: UnpinChannelRepository

}
