/*
 * Empty type that Hilt_MusicRankFragment casts its component to on attach.
 */
package com.zentania.qcyyqk.module.home.rank;

public interface MusicRankEntryPoint {
}
