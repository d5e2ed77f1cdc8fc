package dao

import app.storage.room.PlayListDao

/** The playlists table's DAO (it declares no query, so it needs no database). */
class PlayListDaoImpl : PlayListDao
