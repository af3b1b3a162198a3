package com.gartatro.android.app.features.password.forgotpasswordflow
