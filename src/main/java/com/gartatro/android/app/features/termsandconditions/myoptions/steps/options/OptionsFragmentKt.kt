package com.gartatro.android.app.features.termsandconditions.myoptions.steps.options
