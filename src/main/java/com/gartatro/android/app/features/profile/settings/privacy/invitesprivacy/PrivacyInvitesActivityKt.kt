package com.gartatro.android.app.features.profile.settings.privacy.invitesprivacy
