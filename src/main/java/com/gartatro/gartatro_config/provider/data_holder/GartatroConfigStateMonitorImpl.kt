/*
 * Lazily creates a shared BehaviorSubject holding the toggle map and, on first access, fills it
 * once from shared preferences or the remote config source, depending on the stored use-local
 * flag. A remote load that fails or exceeds five seconds falls back to the stored toggles, and
 * whichever map results is written back to preferences. publish pushes reducer output into the
 * same subject, so observers get the loaded map and then each later change, and new subscribers
 * first receive the latest value.
 */
package com.gartatro.gartatro_config.provider.data_holder

import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.gartatro_config.provider.FeatureToggle
import com.gartatro.gartatro_config.provider.impl.repository.FirebaseRemoteConfigRepository
import com.gartatro.gartatro_config.provider.impl.repository.GartatroConfigSharedPrefs

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.EnumMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GartatroConfigStateMonitorImpl @Inject constructor(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val sharedPrefsLocalRepository: GartatroConfigSharedPrefs,
    private val schedulersProvider: SchedulersProvider
) : GartatroConfigStateMonitor {
    /**
     * Stays null until the first getSubject call, which is the only place the initial load is
     * started.
     */
    private var _subject: BehaviorSubject<EnumMap<FeatureToggle, Boolean>>? = null

    /**
     * Synchronized so that concurrent first calls create one subject and start one load.
     */
    @Synchronized
    private fun getSubject(): BehaviorSubject<EnumMap<FeatureToggle, Boolean>> {
        if (_subject == null) {
            _subject = BehaviorSubject.create()
            // The subject is assigned before init runs, so the load's success handler, which calls
            // getSubject again, finds this subject instead of creating a second one.
            init()
        }

        return _subject!!
    }

    /**
     * Read from preferences on every call, so it follows later stored changes. The source choice
     * in init is made only once.
     */
    override fun isUseLocalValues(): Boolean =
        sharedPrefsLocalRepository.isUseLocalValues()

    /**
     * Subscribers see nothing until the first load or publish emits a value.
     */
    override fun observe(): Observable<EnumMap<FeatureToggle, Boolean>> =
        getSubject()
            .doOnSubscribe {
            }
            .doOnNext {
            }

    override fun publish(
        stateUpdate: EnumMap<FeatureToggle, Boolean>,
        forceUpdate: Boolean
    ): Completable =
        Completable.fromAction {
            // Each published map is emitted even if it equals the current value.
            getSubject().onNext(stateUpdate)
        }

    /**
     * Subscribes once to the chosen load. The result is handed to the subject on the io scheduler.
     */
    private fun init(): Disposable =
        getFeatureToggles(sharedPrefsLocalRepository.isUseLocalValues())
            .observeOn(schedulersProvider.io())
            .doOnSubscribe {
            }
            .doOnSuccess {
                getSubject().onNext(it)
            }
            .subscribe()

    private fun getFeatureToggles(ignoreServer: Boolean): Single<EnumMap<FeatureToggle, Boolean>> =
        when {
            // In use-local mode only preferences are read, and nothing is written back.
            ignoreServer -> {
                sharedPrefsLocalRepository
                    .loadFeatureToggles()
                    .doOnSubscribe {
                    }
                    .doOnSuccess {
                    }
            }
            else -> {
                // Any remote error, including the five-second timeout, switches to the stored
                // toggles.
                firebaseRemoteConfigRepository.loadFeatureToggles()
                    .doOnSubscribe {
                    }
                    .timeout(5, TimeUnit.SECONDS)
                    .doOnSuccess {
                    }
                    .doOnError {
                    }
                    .onErrorResumeNext {
                        sharedPrefsLocalRepository.loadFeatureToggles()
                    }
                    .doOnSuccess {
                        // Placed after the fallback, so it runs for both remote and fallback
                        // results and stores the map that is about to be emitted.
                        updateFeatureToggleValues(it)
                    }
            }
        }

    private fun updateFeatureToggleValues(configs: EnumMap<FeatureToggle, Boolean>) {
        sharedPrefsLocalRepository.updateFeatureToggles(configs)
    }
}
