/*
 * Clears the selected hotspot only when the given one's key matches checkHotspotKey.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.hotspot.Hotspot

private suspend fun MapInteractorImpl.clearHotspotIfSelected(
    selectedHotspot: Optional<Hotspot>,
    checkHotspotKey: String,
) {
    // An empty optional gives null, which never equals the non-null key, so nothing is cleared.
    val isSame = selectedHotspot.getOrNull()?.key == checkHotspotKey
    if (isSame) clearSelectedHotSpot()
}
