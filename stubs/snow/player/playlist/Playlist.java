// Stand-in for the music-player library's playlist (snow.player.playlist.Playlist), written from its callers. It holds
// the songs; the name, editable flag and extra that callers pass are kept by nothing, as nothing reads them.
package snow.player.playlist;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;

public final class Playlist {
    private final List<MusicItem> items;

    public Playlist(String name, List<MusicItem> items, boolean editable, Bundle extra) {
        this.items = new ArrayList<>(items);
    }

    public List<MusicItem> getAllMusicItem() {
        return new ArrayList<>(items);
    }

    public static final class Builder {
        private final List<MusicItem> items = new ArrayList<>();

        public Builder id(String name) { return this; }
        public Builder musicList(List<MusicItem> list) { items.addAll(list); return this; }
        public Builder internal(boolean editable) { return this; }
        public Playlist build() { return new Playlist("", items, true, null); }
    }
}
