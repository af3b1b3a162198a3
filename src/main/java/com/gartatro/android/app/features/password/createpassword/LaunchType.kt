package com.gartatro.android.app.features.password.createpassword

/**
 * Launch mode of CreatePasswordScreen
 */
internal enum class LaunchType { CREATE_PASSWORD, NEW_PASSWORD }
