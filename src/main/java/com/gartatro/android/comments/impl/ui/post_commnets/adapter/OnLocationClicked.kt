/*
 * View event carrying the clicked Coordinates, the argument onLocationClicked takes.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.adapter

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common.location.Coordinates

data class OnLocationClicked(val coordinates: Coordinates) : ViewEventContext
