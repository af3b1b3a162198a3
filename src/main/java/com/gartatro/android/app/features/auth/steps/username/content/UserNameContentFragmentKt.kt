package com.gartatro.android.app.features.auth.steps.username.content
