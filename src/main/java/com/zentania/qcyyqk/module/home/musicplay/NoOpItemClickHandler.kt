/*
 * Supplies an (item, index) callback that does nothing.
 */
package com.zentania.qcyyqk.module.home.musicplay

import com.zentania.music.module.home.HomeMusicItem

class NoOpItemClickHandler : (HomeMusicItem, Int) -> Unit {
    override fun invoke(item: HomeMusicItem, index: Int) {}
}
