package com.garvevia.base.base

/** The wallpaper grid binding's `onItemClick` variable type; the binding only holds it. */
interface OnItemClickListener
