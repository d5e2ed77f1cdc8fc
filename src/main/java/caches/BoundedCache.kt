package caches

import android.util.LruCache

/** A cache that keeps at most maxSize entries, dropping the least recently used. */
class BoundedCache<T : Any>(maxSize: Int) : LruCache<Any, T>(maxSize)
