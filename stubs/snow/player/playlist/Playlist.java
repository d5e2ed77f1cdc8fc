// Stand-in for the music-player library's playlist (snow.player.playlist.Playlist), written from its callers.
package snow.player.playlist;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;

public final class Playlist {
    public final String name;
    private final List<MusicItem> items;
    public final boolean editable;
    public final Bundle extra;

    public Playlist(String name, List<MusicItem> items, boolean editable, Bundle extra) {
        this.name = name;
        this.items = new ArrayList<>(items);
        this.editable = editable;
        this.extra = extra;
    }

    public List<MusicItem> getAllMusicItem() {
        return new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public static final class Builder {
        private String name = "";
        private final List<MusicItem> items = new ArrayList<>();
        private boolean editable = true;

        public Builder id(String name) { this.name = name; return this; }
        public Builder musicList(List<MusicItem> list) { items.addAll(list); return this; }
        public Builder internal(boolean editable) { this.editable = editable; return this; }
        public Playlist build() { return new Playlist(name, items, editable, null); }
    }
}
