package com.garvevia.base.base

/** The Hilt base of FragmentAttachActivity: a host whose component (from BaseActivity) its Hilt fragments use. */
abstract class Hilt_FragmentAttachActivity : BaseActivity()
