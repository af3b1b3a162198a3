/*
 * Drives the post-preview step of posting. On attach it streams the selected media into a
 * thumbnail carousel, starts location detection and media processing, and keeps a topic title in
 * step with the chosen category key. Caption editing, location choice and channel picking are
 * forwarded to injected delegates through Kotlin interface delegation, and only the caption click
 * is overridden so the view can prepare first. Both topic paths look up categories for one fixed
 * locale and match them by key. Rx chains are started with launch from RxContext, which this class
 * supplies with a schedulers provider and a CompositeDisposable.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocalizedCategoriesRepository
import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.choosetopic.LocalizedCategory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationPresenterDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.doOnFirst
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.generic.toOptional
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import javax.inject.Inject

/**
 * Every EditCaptionPresenter, ChooseLocationPresenter and ChannelPickerCarouselPresenter call not
 * overridden below goes straight to its delegate.
 */
class PostPreviewPresenterImpl @Inject constructor(
    private val interactor: PostPreviewStepInteractor,
    private val mediaCarouselContentBuilder: PostPreviewMediaCarouselContentBuilder,
    private val thumbnailDataManager: PostingThumbnailDataManager,
    private val categoriesRepository: LocalizedCategoriesRepository,
    private val editCaptionPresenterDelegate: EditCaptionPresenterDelegate,
    private val chooseLocationPresenterDelegate: ChooseLocationPresenterDelegate,
    private val channelPickerCarouselPresenterDelegate: ChannelPickerCarouselPresenterDelegate,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<PostPreviewView>(),
    PostPreviewPresenter,
    RxContext,
    EditCaptionPresenter by editCaptionPresenterDelegate,
    ChooseLocationPresenter by chooseLocationPresenterDelegate,
    ChannelPickerCarouselPresenter by channelPickerCarouselPresenterDelegate {

    companion object {
        /**
         * Passed to requestLocalizedCategories by both onCategoryChanged and onChooseTopicClick.
         * The resulting title is still capitalized with the device's default locale in
         * updateTopicData.
         */
        private const val CATEGORIES_LOCALE = "en"
    }

    /**
     * Starts false and is flipped after every more-options click, so it records what the view was
     * showing before the click.
     */
    private var isAdditionalOptionsVisible = false

    override val rxDisposables = CompositeDisposable()

    /**
     * super.attach runs first so that view is set before any chain started in onViewAttached
     * touches it.
     */
    override fun attach(view: PostPreviewView) {
        super.attach(view)
        onViewAttached()
    }

    private fun onViewAttached() {
        // defer calls retrieveMediaData only at subscription. distinctUntilChanged drops equal
        // repeated lists. doOnFirst sizes the loading placeholders from the first list only, so 3
        // media give 3 loading slots. switchMap drops thumbnail extraction for an older list once
        // a newer list arrives.
        Observable.defer { interactor.retrieveMediaData() }
            .distinctUntilChanged()
            .doOnFirst { medias -> showEmptyMediaPreviews(medias.size) }
            .switchMap { medias -> thumbnailDataManager.extractThumbnailsDataList(medias) }
            .launch(onNext = ::showMediaPreviews)

        // Fire-and-forget: no callbacks, and the interactor decides whether a location is needed.
        Completable.defer { interactor.determinePostLocationIfNeeded() }.launch()

        startObservingAdditionalData()

        Completable.defer { interactor.startMediaProcessing(PostRoleType.POST) }.launch()
    }

    private fun startObservingAdditionalData() {
        // Maps each additional-data change to its category key. getOrNull turns an empty key into
        // null, which onCategoryChanged ignores.
        interactor.observeAdditionalDataChanges { it.categoryKey }
            .launch(onNext = { categoryKey -> onCategoryChanged(categoryKey.getOrNull()) })
    }

    private fun onCategoryChanged(newCategory: String?) {
        if (newCategory == null) return

        // Progress shows on subscribe and hides in finally. Only a success updates the title.
        categoriesRepository.requestLocalizedCategories(CATEGORIES_LOCALE, null).launch(
            onSubscribe = { view?.showTopicProgress() },
            onSuccess = { updateTopicData(newCategory, it) },
            finally = { view?.hideTopicProgress() }
        )
    }

    override fun onCaptionButtonClicked() {
        view?.prepareEditCaptionScreen()
        editCaptionPresenterDelegate.onCaptionButtonClicked()
    }

    override fun onMoreOptionsButtonClicked() {
        // The old state picks the branch and is also the value passed to setAdditionalOptionsType.
        // For example, visible (true) hides the options and sets type true, then the flag becomes
        // false.
        when (isAdditionalOptionsVisible) {
            true -> {
                view?.hideAdditionalOptions()
                view?.setAdditionalOptionsType(true)
            }
            false -> {
                view?.showAdditionalOptions()
                view?.setAdditionalOptionsType(false)
            }
        }
        isAdditionalOptionsVisible = !isAdditionalOptionsVisible
    }

    override fun onPublishPostClicked() {
        // andThen waits for publishPost to complete. fromCallable delays the view notification
        // until that moment, so a failed publish never notifies.
        interactor.publishPost()
            .andThen(Completable.fromCallable { view?.notifyPostPublishingStarted() })
            .launch()
    }

    override fun onBackClicked() {
        view?.notifyBackClicked()
    }

    override fun onChooseTopicClick() {
        // Reads the current key once and pairs it with the category list so the topic screen can
        // preselect it. The key is wrapped in an Optional because RxJava 2 values cannot be null.
        interactor.requestAdditionalData()
            .map { it.categoryKey.toOptional() }
            .flatMap { selectedCategoryKey ->
                categoriesRepository.requestLocalizedCategories(CATEGORIES_LOCALE, null)
                    .map { categories -> selectedCategoryKey to categories }
            }.launch(
            onSubscribe = { launchOnMainThread { view?.showTopicProgress() } },
            onSuccess = { (selectedCategory, categories) -> view?.showChooseTopicScreen(categories, selectedCategory.getOrNull()) },
            onError = { handleChooseCategoryError(it) },
            finally = { launchOnMainThread { view?.hideTopicProgress() } }
        )
    }

    private fun updateTopicData(categoryKey: String?, localizedCategories: List<LocalizedCategory>) {
        // If the key is not in the list, the method returns and the current title stays as it is.
        val value = localizedCategories.firstOrNull { it.key == categoryKey } ?: return
        view?.setTopicTitle(value.categoryLocalizedTitle.capitalize(Locale.getDefault()))
    }

    private fun handleChooseCategoryError(throwable: Throwable) {
        // Only NoConnectionException gets the connection-specific message, and every other error
        // falls back to the general one.
        when (throwable) {
            is GartatroException.NoConnectionException -> launchOnMainThread { view?.showNoConnectionError() }
            else -> launchOnMainThread { view?.showGeneralError() }
        }
    }

    private fun showMediaPreviews(previews: List<PostingThumbnailDataManager.ThumbnailData>) {
        view?.setMedias(
            mediaCarouselContentBuilder.create(
                PostPreviewMediaCarouselData(previews)
            )
        )
    }

    private fun showEmptyMediaPreviews(mediaCount: Int) {
        // Runs from doOnFirst inside the chain, so the view update is posted explicitly through
        // launchOnMainThread.
        launchOnMainThread {
            view?.setMedias(mediaCarouselContentBuilder.createLoadingContent(mediaCount))
        }
    }
}
