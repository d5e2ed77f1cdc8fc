// Stand-in for the music-player library's song record (snow.player.audio.MusicItem), written from its callers:
// fields as the bindings read them (duration in ms), getters, and a Builder.
package snow.player.audio;

public final class MusicItem {
    public String musicId = "";
    public String title = "";
    public String artist = "";
    public String album = "";
    public String uri = "";
    public String iconUri = "";
    public int duration;

    public String getMusicId() { return musicId; }
    public String getTitle() { return title; }
    public String getArtist() { return artist; }
    public String getUri() { return uri; }
    public String getIconUri() { return iconUri; }
    public int getDuration() { return duration; }

    public static final class Builder {
        private final MusicItem item = new MusicItem();

        public Builder id(String id) { item.musicId = id == null ? "" : id; return this; }
        public Builder title(String title) { item.title = title == null ? "" : title; return this; }
        public Builder artist(String artist) { item.artist = artist == null ? "" : artist; return this; }
        public Builder album(String album) { item.album = album == null ? "" : album; return this; }
        public Builder uri(String uri) { item.uri = uri == null ? "" : uri; return this; }
        public Builder albumArt(String iconUri) { item.iconUri = iconUri == null ? "" : iconUri; return this; }
        public Builder duration(int durationMs) { item.duration = durationMs; return this; }
        public MusicItem build() { return item; }
    }
}
