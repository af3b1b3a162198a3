/*
 * Callbacks a view implements to report the outcome of creating, editing or deleting a hotspot,
 * each naming the hotspot by its title; the failure callbacks also carry the error.
 */
package com.gartatro.android.app.features.map_ui.hotspottoastview

interface HotspotToastView {

    fun showHotspotCreateSuccessMessage(hotspotTitle: String)

    fun showHotspotEditSuccessMessage(hotspotTitle: String)

    fun showHotspotDeleteSuccessMessage(hotspotTitle: String)

    fun showHotspotCreateFailMessage(
        hotspotTitle: String,
        throwable: Throwable
    )

    fun showHotspotEditFailMessage(hotspotTitle: String, throwable: Throwable)

    fun showHotspotDeleteFailMessage(hotspotTitle: String, throwable: Throwable)
}
