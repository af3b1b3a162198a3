/*
 * Marker type for complaint command view building that adds nothing to CommandViewBuilder.
 */
package com.gartatro.android.app.features.post.related.commands.complaint

import com.gartatro.android.commands.base.CommandViewBuilder

interface ComplaintCommandViewBuilder : CommandViewBuilder
