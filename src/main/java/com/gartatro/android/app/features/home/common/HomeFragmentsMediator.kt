/*
 * Combines monitoring and publishing of the selected home page into one interface.
 */
package com.gartatro.android.app.features.home.common

interface HomeFragmentsMediator : HomeFragmentsMonitor, HomeFragmentsPublisher
