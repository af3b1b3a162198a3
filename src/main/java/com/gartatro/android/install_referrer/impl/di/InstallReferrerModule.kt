/*
 * Binds the interactor interface to InstallReferrerInteractorImpl, so Dagger must be able to
 * construct that implementation from the graph.
 */
package com.gartatro.android.install_referrer.impl.di

import com.gartatro.android.install_referrer.domain.InstallReferrerInteractor
import com.gartatro.android.install_referrer.impl.domain.InstallReferrerInteractorImpl
import dagger.Binds
import dagger.Module

@Module
interface InstallReferrerModule {
    @Binds
    fun provideInstallReferrerInteractor(interactor: InstallReferrerInteractorImpl): InstallReferrerInteractor
}
