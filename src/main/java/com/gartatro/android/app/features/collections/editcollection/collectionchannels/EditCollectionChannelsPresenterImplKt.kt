package com.gartatro.android.app.features.collections.editcollection.collectionchannels
