package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail
