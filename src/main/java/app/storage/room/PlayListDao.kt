package app.storage.room

/** The DAO of the playlists table (tb_playlist); no query is declared on it. */
interface PlayListDao
