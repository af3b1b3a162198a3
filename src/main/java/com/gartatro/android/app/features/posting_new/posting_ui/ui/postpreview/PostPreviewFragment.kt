package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview
