package com.garvevia.base.data.bean

/** A list item's identity (wallpapers and categories compare by it). */
interface Id {
    fun id(): Any
}
