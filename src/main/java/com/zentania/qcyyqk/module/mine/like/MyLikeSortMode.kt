/*
 * These are the four orders the My likes sort menu offers.
 */
package com.zentania.qcyyqk.module.mine.like

enum class MyLikeSortMode { AZ, ZA, NEWEST, OLDEST }
