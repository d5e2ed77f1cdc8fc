/*
 * No-argument Kotlin callback that retries a song action on MusicRankFragment. Kind 0 clears the
 * pending download and downloads the item; any other kind clears the pending ringtone song and
 * sets the item as ringtone. Clearing comes first, so a later permission result cannot act on the
 * same song.
 */
package com.zentania.qcyyqk.module.home.rank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zentania.music.module.home.HomeMusicItem;

public final class PermissionRetryAction implements Function0 {
    public final int kind;
    public final HomeMusicItem item;
    public final MusicRankFragment fragment;

    public PermissionRetryAction(MusicRankFragment fragment, HomeMusicItem homeMusicItem, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = homeMusicItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.pendingDownloadSong = null;
                this.fragment.startDownload(this.item);
                return Unit.INSTANCE;
            default:
                this.fragment.pendingRingtoneSong = null;
                this.fragment.setAsRingtone(this.item);
                return Unit.INSTANCE;
        }
    }
}
