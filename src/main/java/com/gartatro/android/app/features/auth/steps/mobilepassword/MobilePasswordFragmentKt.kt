package com.gartatro.android.app.features.auth.steps.mobilepassword
