package callback

/** Names the cache slot of one kind of fetched value. */
class FetchCallback(val kind: Int)
