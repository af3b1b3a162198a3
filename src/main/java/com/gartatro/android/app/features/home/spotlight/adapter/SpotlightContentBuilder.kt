/*
 * Builds flex grid items from spotlight content data, with error content declared by the generic
 * builder.
 */
package com.gartatro.android.app.features.home.spotlight.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface SpotlightContentBuilder : GenericContentBuilder<SpotlightContentData, FlexGridItem>
