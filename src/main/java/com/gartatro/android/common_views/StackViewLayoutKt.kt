package com.gartatro.android.common_views
