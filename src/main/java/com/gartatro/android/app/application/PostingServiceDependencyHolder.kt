/*
 * Connects the posting service to the component-holder scheme. It depends on four feature holders
 * (media processing, common utils, analytics and core), and each is fetched with get() when this
 * holder is constructed. The block receives their APIs in that same order, with this holder as its
 * receiver, and must return the finished PostingServiceDependencies. A
 * PostingServiceDependenciesFactory instance matches this block type directly.
 */
package com.gartatro.android.app.application

import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.app.features.posting_new.posting_service.PostingServiceDependencies
import com.gartatro.android.common.CommonUtilsApi
import com.gartatro.android.common.CommonUtilsComponentHolder
import com.gartatro.android.common.componentholder.BaseDependencyHolder
import com.gartatro.android.common.componentholder.DependencyHolder4
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.domain.media_processing2.MediaProcessingApi
import com.gartatro.android.domain.media_processing2.MediaProcessingComponentHolder

class PostingServiceDependencyHolder(
    override val block: BaseDependencyHolder<PostingServiceDependencies>.(
        MediaProcessingApi,
        CommonUtilsApi,
        AnalyticsApi,
        CoreApi,
    ) -> PostingServiceDependencies,
) : DependencyHolder4<
    PostingServiceDependencies,
    MediaProcessingApi,
    CommonUtilsApi,
    AnalyticsApi,
    CoreApi,
>(
    MediaProcessingComponentHolder.get(),
    CommonUtilsComponentHolder.get(),
    AnalyticsComponentHolder.get(),
    CoreComponentHolder.get(),
)
