package com.garvevia.base.base

/** The agreement pages UrlLauncher opens. */
const val KEY_USER = "user_agreement"
const val KEY_PRIVACY = "privacy_policy"
