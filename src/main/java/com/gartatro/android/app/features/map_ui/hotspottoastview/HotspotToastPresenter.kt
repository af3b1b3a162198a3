/*
 * Presenter contract for binding and unbinding a hotspot toast view.
 */
package com.gartatro.android.app.features.map_ui.hotspottoastview

interface HotspotToastPresenter {

    fun attach(view: HotspotToastView)

    fun detach(view: HotspotToastView)
}
