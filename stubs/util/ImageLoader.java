// Stand-in (part of the music-player library stand-in, stubs/snow): the player's error-code messages, as
// app/player/exo/PlayerListener asks for them (codes 2 renderer, 3 remote, 5 source, 8 other).
package util;

import android.content.Context;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static String errorMessage(Context context, int errorCode) {
        switch (errorCode) {
            case 2: return "播放器错误";
            case 3: return "远程播放错误";
            case 5: return "无法加载音频";
            default: return "未知错误";
        }
    }
}
