// Stand-in for Firebase Analytics KTX (com.google.firebase:firebase-analytics-ktx; not served by the registry):
// the analytics object of the default Firebase app, from the served FirebaseAnalytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)
