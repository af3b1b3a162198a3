/*
 * Single-value data source contract from a search string to related tag strings.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.data_source.SingleDataSource

interface RelatedTagsSource : SingleDataSource<String, List<String>>
