// Stand-in for the music-player library's song record (snow.player.audio.MusicItem), written from its callers:
// fields b..h as the bindings read them (c title, d artist, f uri, g icon, h duration in ms), getters, and a Builder.
package snow.player.audio;

public final class MusicItem {
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public int h;

    public String getMusicId() { return b; }
    public String getTitle() { return c; }
    public String getArtist() { return d; }
    public String getUri() { return f; }
    public String getIconUri() { return g; }
    public int getDuration() { return h; }

    public static final class Builder {
        private final MusicItem item = new MusicItem();

        public Builder id(String id) { item.b = id == null ? "" : id; return this; }
        public Builder title(String title) { item.c = title == null ? "" : title; return this; }
        public Builder artist(String artist) { item.d = artist == null ? "" : artist; return this; }
        public Builder album(String album) { item.e = album == null ? "" : album; return this; }
        public Builder uri(String uri) { item.f = uri == null ? "" : uri; return this; }
        public Builder albumArt(String iconUri) { item.g = iconUri == null ? "" : iconUri; return this; }
        public Builder duration(int durationMs) { item.h = durationMs; return this; }
        public MusicItem build() { return item; }
    }
}
