/*
 * Sort orders of the downloads list: A-Z, Z-A, newest, oldest.
 */
package com.zentania.musicplayer.module.mine.download

enum class MyDownloadSortMode { AZ, ZA, NEWEST, OLDEST }
