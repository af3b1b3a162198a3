/*
 * Drives the topic step: on attach it turns the category list and optional preselected key, both
 * fixed at creation, into list items for the view. A click stores the chosen key in the post's
 * additional data through the interactor, then closes on success or shows a general error on
 * failure.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic

import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.contentbuilder.ChooseTopicContentBuilder
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter implementation for choose topic step.
 */
class ChooseTopicPresenterImpl @AssistedInject constructor(
    @Assisted private val localizedCategories: List<LocalizedCategory>,
    @Assisted private val selectedCategoryKey: String?,
    private val interactor: ChooseTopicStepInteractor,
    private val contentBuilder: ChooseTopicContentBuilder,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<ChooseTopicView>(), ChooseTopicPresenter, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Hands the presenter's own disposables to RxContext, so work started here shares them.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override fun attach(view: ChooseTopicView) {
        super.attach(view)
        // Items are built once per attach from the creation arguments; a null selectedCategoryKey
        // is passed through unchanged.
        view.showItems(
            contentBuilder.createContent(
                ChooseTopicContentBuilder.Data(
                    localizedCategories = localizedCategories,
                    selectedCategoryKey = selectedCategoryKey
                )
            )
        )
    }

    override fun onChooseTopicItemClick(categoryKey: String) {
        // The block copies the current additional data with only categoryKey replaced; view is
        // read null-safely because it may be gone when the result arrives.
        interactor.changeAdditionalData { copy(categoryKey = categoryKey) }.launch(
            onComplete = { view?.close() },
            onError = { view?.showGeneralError() }
        )
    }

    override fun onCloseButtonClick() {
        view?.close()
    }

    /**
     * Dagger generates this factory: callers pass the two assisted arguments, and the rest are
     * injected.
     */
    @AssistedFactory
    interface Factory : ChooseTopicPresenterFactory {
        override fun create(
            localizedCategories: List<LocalizedCategory>,
            selectedCategoryKey: String?
        ): ChooseTopicPresenterImpl
    }
}
