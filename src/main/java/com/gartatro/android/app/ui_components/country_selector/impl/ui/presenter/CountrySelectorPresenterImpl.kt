/*
 * Presents the country selector. When the view is created, and again when search closes, it shows
 * a loading item and then the popular and all-country lists, which are fetched together. While
 * search is expanded, typed text (debounced) and submitted text (immediate) merge into one stream.
 * Repeats are dropped, blank input shows the empty-request state, and the newest non-blank query
 * goes to the interactor. Both emitters stay null until observeTextChanges subscribes, so text
 * events arriving before onSearchExpanded are dropped.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import com.gartatro.android.app.ui_components.country_selector.impl.domain.CountryListInteractor
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorPresenter
import com.gartatro.android.app.ui_components.country_selector.impl.ui.CountrySelectorView
import com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler.CountryFullListContent
import com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler.CountryFullListContentBuilder
import com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler.CountrySearchListContent
import com.gartatro.android.app.ui_components.country_selector.impl.ui.presenter.recycler.CountrySearchListContentBuilder
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

internal class CountrySelectorPresenterImpl @Inject constructor(
    private val countryListInteractor: CountryListInteractor
) : GenericPresenterImpl<CountrySelectorView>(), CountrySelectorPresenter {

    companion object {
        /**
         * Typing events that come less than 300 ms apart collapse into the last one before a
         * search starts.
         */
        private const val PERFORM_SEARCH_DEFAULT_TIMEOUT_MILLIS = 300L
    }

    private var textChangesDisposable: Disposable? = null
    /**
     * Set when search closes, so late text events from the view stop feeding the stream. The
     * latest text is still recorded.
     */
    private var ignoreSearchTextChanges = false
    /**
     * Always the newest text from the view. It goes into the search content with each result, even
     * when that result came from an older query.
     */
    private var currentSearchString: String = ""

    private var performSearchObservableEmitter: ObservableEmitter<String>? = null
    /**
     * The emitter is captured only when something subscribes, and each new subscription replaces
     * the stored emitter.
     */
    private val performSearchObservable: Observable<String> = Observable.create {
        performSearchObservableEmitter = it
    }

    private var submitSearchObservableEmitter: ObservableEmitter<String>? = null
    private val submitSearchObservable: Observable<String> = Observable.create {
        submitSearchObservableEmitter = it
    }

    private fun observeTextChanges() {
        // Any live subscription is removed and disposed first, so expanding search again leaves
        // only one chain pushing results to the view.
        if (textChangesDisposable?.isDisposed == false) {
            textChangesDisposable?.let {
                disposables.remove(it)
                it.dispose()
            }
        }
        // The debounced typing and the undebounced submits share one distinctUntilChanged. For
        // example, if "fra" passes the debounce and is then submitted, the submit is dropped.
        // switchMap drops an in-flight search when a newer query arrives.
        textChangesDisposable = Observable.merge(
            submitSearchObservable,
            performSearchObservable
                .debounce(PERFORM_SEARCH_DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
        )
            .distinctUntilChanged()
            .flatMap { searchRequest: String ->
                preProcessInputString(searchRequest)
            }
            .switchMap { searchRequest ->
                searchCountries(searchRequest)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ searchResultCountriesList ->
                view?.showEmptySearchRequest(false)
                // Any result hides the empty-request state. A non-empty result is turned into list
                // items together with the current search text.
                if (searchResultCountriesList.isNotEmpty()) {
                    view?.showEmptySearchResult(false)
                    view?.displayList(
                        CountrySearchListContentBuilder().create(
                            CountrySearchListContent(
                                searchResultCountriesList,
                                currentSearchString
                            )
                        )
                    )
                } else {
                    // An empty result clears the list and shows the no-results state.
                    view?.clearList()
                    view?.showEmptySearchResult(true)
                }
            }, {
                // An error reaching this point ends the subscription, so nothing more is searched
                // until observeTextChanges runs again.
                Timber.w("CountrySelectorPresenterImpl.attach(). throwable = [${it}]")
            })
        // Adding the subscription to the shared container lets presenter-wide disposal stop it
        // too.
        textChangesDisposable?.let {
            disposables.add(it)
        }
    }

    /**
     * Blank input clears the list, shows the empty-request prompt and returns never(), so nothing
     * reaches the search. The check runs on the main thread because it touches the view.
     */
    private fun preProcessInputString(searchString: String): Observable<String> {
        return Observable.fromCallable { searchString.isBlank() }
            .flatMap {
                if (it) {
                    view?.clearList()
                    view?.showEmptySearchRequest(true)
                    Observable.never()
                } else Observable.just(searchString)
            }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The work is deferred, so the interactor is called only when switchMap subscribes. A failed
     * search is logged and completes empty, which keeps the outer stream alive.
     */
    private fun searchCountries(searchString: String): Observable<List<CountryInfo>> {
        return Single.defer {
            if (searchString.isNotBlank()) {
                countryListInteractor.searchCountries(searchString)
            } else {
                Single.just(listOf())
            }
        }.toObservable()
            .doOnError {
                Timber.w(it, "CountrySelectorPresenterImpl.searchCountries(): Error")
            }
            .onErrorResumeNext(Observable.empty<List<CountryInfo>>())
    }

    /**
     * The zip waits for both lists and pairs them, and the builder turns the pair into list items.
     * On an error the failure is only logged, and no list is sent to the view.
     */
    private fun displayFullList() {
        countryListInteractor.requestPopularCountryList()
            .zipWith(countryListInteractor.requestAllCountryList(), createFullListContent())
            .map {
                CountryFullListContentBuilder().create(it)
            }
            .doOnSubscribe { showProgress() }
            .doOnSubscribe {
                Timber.i("CountrySelectorPresenterImpl.displayFullList(): Subscribe. ")
            }
            .doOnSuccess {
                Timber.i("CountrySelectorPresenterImpl.displayFullList(): Success. " +
                        "Result: $it")
            }
            .doOnError {
                Timber.w(it, "CountrySelectorPresenterImpl.displayFullList(): Error")
            }
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    view?.displayList(it)
                },
                onError = {
                    Timber.i("CountrySelectorPresenterImpl.displayFullList(). $it")
                }
            )
    }

    override fun onViewCreated() {
        displayFullList()
    }

    /**
     * The text is recorded even while ignored, so currentSearchString always matches the search
     * field.
     */
    override fun onSearchTextChanged(text: String) {
        currentSearchString = text
        if (ignoreSearchTextChanges) return
        performSearchObservableEmitter?.onNext(text)
    }

    override fun onSearchTextSubmitted(text: String) {
        currentSearchString = text
        if (ignoreSearchTextChanges) return
        submitSearchObservableEmitter?.onNext(text)
    }

    /**
     * The flag is cleared before resubscribing, so text events are accepted once the new chain
     * exists. The view then starts from an empty list with the empty-request prompt.
     */
    override fun onSearchExpanded() {
        ignoreSearchTextChanges = false
        observeTextChanges()
        view?.clearList()
        view?.showEmptySearchRequest(true)
    }

    /**
     * The ignore flag is raised before disposal, so later events are not pushed into the dropped
     * stream. The full list is then reloaded, and both empty states are hidden.
     */
    override fun onSearchClosed() {
        ignoreSearchTextChanges = true
        textChangesDisposable?.let {
            disposables.remove(it)
            it.dispose()
        }
        view?.clearList()
        displayFullList()
        view?.showEmptySearchRequest(false)
        view?.showEmptySearchResult(false)
    }

    /**
     * The single loading item is shown through a Completable subscribed on the main thread,
     * whatever thread triggered the subscribe.
     */
    private fun showProgress() {
        Completable.fromCallable {
            view?.displayList(
                listOf(
                    LoadingItem({})
                )
            )
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .execute(
                subscriptionContainer = disposables
            )
    }

    /**
     * The first list (popular) and the second (all) map by position onto the content fields.
     */
    private fun createFullListContent(): BiFunction<List<CountryInfo>, List<CountryInfo>, CountryFullListContent> {
        return BiFunction<List<CountryInfo>, List<CountryInfo>, CountryFullListContent> { popularCountryList, allCountryList ->
            CountryFullListContent(
                popularCountryList = popularCountryList,
                allCountryList = allCountryList
            )
        }
    }

}
