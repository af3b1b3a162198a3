package com.gartatro.android.app.features.welcome

import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.app.features.welcome.interactor.ResetDeferredActionsInteractor
import com.gartatro.android.app.features.welcome.repository.LogoutRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core.auth.TokenProvider
import com.gartatro.android.core.utils.isDebugBuild
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class WelcomePresenterImpl @AssistedInject constructor(
    @Assisted private var deferredActions: List<DeferredActionDataEntry>,
    private val profileInfoRepository: PersonalProfileDataRepository,
    private val logoutRepository: LogoutRepository,
    private val tokenProvider: TokenProvider,
    private val resetDeferredActionsInteractor: ResetDeferredActionsInteractor,
    private val loginManager: LoginManager,
    private val gartatroConfigProvider: GartatroConfigProvider,
    override val rxSchedulersProvider: SchedulersProvider
) : GenericPresenterImpl<WelcomeView>(), WelcomePresenter, RxContext {

    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Check config and if it's not compatible open force update screen.
     * Then reset deferred actions and open homepage or welcome screen depending on user is connected or not.
     */
    override fun onWelcome() {
        // Order matters: a deprecated version stops the chain before deferred actions are reset or
        // the token is restored.
        checkIsVersionCompatible()
                .andThen(resetDeferredActions())
                .andThen(checkAuthAndProcessUserLogin())
                .launch(onComplete = ::openMainActivity, onError = ::handleErrors)
    }

    /**
     * Any config load error, including the seven second timeout, counts as compatible, so only an
     * explicit deprecation blocks startup.
     */
    fun checkIsVersionCompatible(): Completable = gartatroConfigProvider.loadConfig()
        .timeout(7, TimeUnit.SECONDS)
        .map { !it.isAppVersionDeprecated }
        .doOnError { }
        .onErrorReturn { true }
        .flatMapCompletable {
            if (!it) {
                // Ends the chain in handleErrors, which shows the force update dialog.
                throw GartatroException.ConfigVersionIsNotValid()
            }
            Completable.complete()
        }

    /**
     * Deferred so the interactor runs only after the version check completes.
     */
    private fun resetDeferredActions() = Completable.defer {
        resetDeferredActionsInteractor.resetActions(deferredActions)
            .doOnComplete { }
            .doOnError { }
            .onErrorComplete() // when an error occurs, we do as if action had been successfully done.
    }

    fun checkAuthAndProcessUserLogin() =
        // A no connection exception on token restore is passed on; any other error logs the user out.
        Completable.create { emitter -> tokenProvider.tryRestore(onSuccess = { emitter.onComplete() }, onError = { emitter.onError(it) }) }
                .onErrorResumeNext {
                    // Passed to handleErrors, which still opens the main screen.
                    if (it is GartatroException.NoConnectionException) Completable.error(it)
                    else logout(it)
                }
                // Once token is available, we try to retrieve profile info. If success, we call onUserLogin which has other stuff to do.
                // Note that in case of no connection exception, we don't open the login screen.
                .andThen(
                    Completable.defer { profileInfoRepository.request(true).flatMapCompletable { loginManager.onUserLogin(it) } }
                        .onErrorComplete()
                )

    /**
     * Re-emits the original error after logout, so the profile request and main screen are
     * skipped. The introduction screen opens whether or not the logout request succeeds.
     */
    private fun logout(throwable: Throwable) = Completable.defer { logoutRepository.request().ignoreElement().andThen(Completable.error(throwable)) }
        .doFinally { view?.openIntroductionScreen() }

    override fun onUpdateGartatro() {
        // Debug builds using local config values skip the store and continue to the main screen.
        if (isDebugBuild() && gartatroConfigProvider.isUseLocalValues) {
            view?.openMainScreenActivity()
        } else {
            view?.openPlaystore()
        }
    }

    override fun onQuitGartatro() {
        view?.quitApplication()
    }

    private fun openMainActivity() {
        view?.openMainScreenActivity()
    }

    private fun handleErrors(throwable: Throwable) {
        when (throwable) {
            is GartatroException.NoConnectionException -> openMainActivity()
            is GartatroException.ConfigVersionIsNotValid -> showForceUpdateDialog()
            else -> {
            }
        }
    }

    private fun showForceUpdateDialog() {
        view?.showForceUpdateDialog()
    }

    @AssistedFactory
    interface Factory : WelcomePresenterFactory {
        override fun create(deferredActions: List<DeferredActionDataEntry>): WelcomePresenterImpl
    }
}
