/*
 * Marks the Google Play source of raw install referrer results.
 */
package com.gartatro.android.install_referrer.data

interface GooglePlayInstallReferrerRepository : InstallReferrerRepository
