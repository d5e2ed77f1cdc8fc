/*
 * Empty marker type that Hilt_MusicPlayFragment casts its generated component to.
 */
package com.zentania.qcyyqk.module.home.musicplay;

public interface MusicPlayFragmentEntryPoint {
}
