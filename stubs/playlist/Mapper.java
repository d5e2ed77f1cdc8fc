// Stand-in (part of the music-player library stand-in, stubs/snow): the callback that receives the persisted playlist
// from the client's playlist manager (PlayerClient.playlistManager.getPlaylist(mapper)).
package playlist;

import snow.player.playlist.Playlist;

public interface Mapper {
    void fillItems(Playlist playlist);
}
