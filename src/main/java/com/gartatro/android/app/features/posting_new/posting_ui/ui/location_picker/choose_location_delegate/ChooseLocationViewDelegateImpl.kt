/*
 * Binds a ChooseLocationLayout to a ChooseLocationPresenter so the presenter can drive the
 * location widget as a view. init injects the MapRenderer, hands it to the layout, stores both
 * references, attaches itself to the presenter and routes layout events back to presenter methods.
 * Every show and selection call is then forwarded to the layout unchanged. init must run before
 * any other method, and destroy detaches from the presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.choose_location.ChooseLocationLayout
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

import javax.inject.Inject

class ChooseLocationViewDelegateImpl : ChooseLocationViewDelegate {
    @Inject
    lateinit var mapRenderer: MapRenderer

    private lateinit var presenter: ChooseLocationPresenter
    private lateinit var chooseLocationLayout: ChooseLocationLayout

    private val postingUiComponentInjector by lazy { PostingSubcomponentHolder.injector }

    override fun init(
        presenter: ChooseLocationPresenter,
        chooseLocationLayout: ChooseLocationLayout
    ) {
        // Injection has to come before the next line because mapRenderer is lateinit, so reading
        // it first would throw UninitializedPropertyAccessException.
        postingUiComponentInjector.inject(this)
        chooseLocationLayout.setMapRenderer(mapRenderer)
        this.presenter = presenter
        this.chooseLocationLayout = chooseLocationLayout
        // Both fields are set before attaching because the presenter may call the show methods
        // back as soon as this view is attached, and those methods read chooseLocationLayout.
        presenter.attachChooseLocationView(this)
        chooseLocationLayout.suggestionSelectedListener = presenter::onSuggestionSelected
        chooseLocationLayout.clearLocationListener = presenter::onClearLocationClicked
        chooseLocationLayout.postLocationClickListener = presenter::onChooseLocationClick
    }

    override fun destroy() {
        presenter.detachChooseLocationView()
    }

    override fun showMap(cameraCenter: Coordinates) {
        chooseLocationLayout.showMap(cameraCenter)
    }

    override fun showNoLocationView() {
        chooseLocationLayout.showNoLocationView()
    }

    override fun showAddress(addressName: String?) {
        chooseLocationLayout.showAddress(addressName)
    }

    override fun showLocationSuggestions(viewContent: List<FlexGridItem>) {
        chooseLocationLayout.showLocationSuggestions(viewContent)
    }

    override fun setSuggestionSelected(selectedSuggestion: PostLocation) {
        chooseLocationLayout.setSuggestionSelected(selectedSuggestion)
    }

    override fun clearSuggestionSelection() {
        chooseLocationLayout.clearSuggestionSelection()
    }
}
