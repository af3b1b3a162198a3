/*
 * Combines the monitor and publisher roles, so one object can both announce and observe parent
 * refreshes.
 */
package com.gartatro.android.app.features.home.stories.helpers

interface ChildFragmentRefreshMediator :
    ChildFragmentRefreshMonitor,
    ChildFragmentRefreshPublisher
