package com.zentania.qcyyqk.module.wallpaper;

/**
 * The matching Hilt_ base casts the result of generatedComponent() to this type on first attach.
 */
public interface WallpaperDetailItemFragmentEntryPoint {
}
