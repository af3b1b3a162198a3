/*
 * Loads feature toggles from Firebase Remote Config in two steps, applying the settings and then
 * fetching and activating, and reads every FeatureToggle as a boolean under its firebaseName. Each
 * Task callback is bridged into an Observable emitter, flatMap orders the steps, and firstOrError
 * yields a Single. The base interface's update methods stay no-ops here.
 */
package com.gartatro.gartatro_config.provider.impl.repository

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.gartatro_config.provider.FeatureToggle

import io.reactivex.Observable
import io.reactivex.Single

import java.util.EnumMap

import javax.inject.Inject

import timber.log.Timber

class FirebaseRemoteConfigRepositoryImpl @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
) : FirebaseRemoteConfigRepository {

    private var remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private var configSettings = remoteConfigSettings {
        // A zero minimum interval lets each fetch go to the server rather than reuse values cached
        // within a throttle window.
        minimumFetchIntervalInSeconds = 0L
    }

    override fun loadFeatureToggles(): Single<EnumMap<FeatureToggle, Boolean>> {
        return Observable.create { emitter ->
            // Apply the settings first
            remoteConfig.setConfigSettingsAsync(configSettings)
                .addOnSuccessListener {
                    // This value only triggers the fetch step; the emitter never completes, and
                    // firstOrError disposes the chain after the first toggle map.
                    emitter.onNext(true)
                }.addOnFailureListener {
                    emitter.onError(it)
                }.addOnCanceledListener {
                    emitter.onError(RuntimeException("FirebaseRemoteConfig config task cancelled"))
                }
        }.flatMap { _ ->
            // Then fetch and activate the remote values
            Observable.create<EnumMap<FeatureToggle, Boolean>> { emitter ->
                remoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        when (task.isSuccessful) {
                            true -> {
                                remoteConfig.all.entries.forEach { Timber.d(it.key) }
                                emitter.onNext(getUpdatedFeaturesFromConfig())
                            }
                            false -> {
                                emitter.tryOnError(RuntimeException("FirebaseRemoteConfig task is not successful"))
                            }
                        }
                    }.addOnCanceledListener {
                        // A cancelled task reaches both the complete listener, with isSuccessful
                        // false, and this listener, so tryOnError keeps the second error from
                        // going to RxJava's global error handler.
                        emitter.tryOnError(RuntimeException("FirebaseRemoteConfig fetch was cancelled"))
                    }.addOnSuccessListener {
                        Timber.d("FirebaseRemoteConfig success")
                    }.addOnFailureListener {
                        Timber.d("FirebaseRemoteConfig failure")
                    }
            }
        }
            .subscribeOn(schedulersProvider.io())
            .firstOrError()
            .doOnError { Timber.d("Remote config error: $it") }
    }

    /**
     * Builds an EnumMap with an entry for every FeatureToggle; a key absent from Remote Config
     * comes back as getBoolean's default, false.
     */
    private fun getUpdatedFeaturesFromConfig(): EnumMap<FeatureToggle, Boolean> =
        FeatureToggle.values()
            .map { featureToggle ->
                featureToggle to remoteConfig.getBoolean(featureToggle.firebaseName)
            }.toMap(EnumMap(FeatureToggle::class.java))
}
