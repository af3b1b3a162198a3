/*
 * Backs RelatedTagsSource with SingleDataSourceImpl, fetching through the given
 * RelatedTagsSingleDataRepository.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.data_source.impl.SingleDataSourceImpl

class RelatedTagsSourceImpl(
    relatedTagsSingleDataRepository: RelatedTagsSingleDataRepository
) : SingleDataSourceImpl<String, List<String>>(relatedTagsSingleDataRepository), RelatedTagsSource
