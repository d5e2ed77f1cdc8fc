package playlist

/**
 * The tb_playlist entity as AppDatabase lists it; its columns are created in DatabaseSchemaDelegate and nothing reads a row.
 */
class PlaylistEntity
