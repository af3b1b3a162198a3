package com.gartatro.android.app.features.password.checkpassword
