/*
 * Combines observing refresh events with receiving app state changes.
 */
package com.gartatro.android.core_new.domain.refresh_manager

interface RefreshManager: RefreshEventMonitor, AppStateConsumer
