/*
 * Empty marker type that Hilt_HomeFragment casts its generated component to.
 */
package com.zentania.music.module.home;

public interface HomeFragmentEntryPoint {
}
