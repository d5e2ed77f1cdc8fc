/*
 * Fetches a song chart over HTTP GET and turns each usable entry of the JSON "data" array into a
 * HomeMusicItem, keeping the server's order. fetchTopSongs blocks the calling thread until the
 * body is read or a timeout fires. Network and JSON parse errors are not caught, so they reach the
 * caller.
 */
package com.zentania.qcyyqk.module.home

import com.zentania.music.module.home.HomeMusicItem
import org.json.JSONObject
import textutil.UrlBuilder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

object ChartSongSource {
    fun fetchTopSongs(chartType: Int): List<HomeMusicItem> {
        // The base URL is combined with the chart type by UrlBuilder.buildUrl; bad entries are
        // skipped.
        val apiUrl = UrlBuilder.buildUrl(chartType, "https://api.52vmy.cn/api/music/wy/top?t=")
        // Each of connect and read may take up to 10 seconds; the request is sent only when
        // inputStream is first read.
        val connection = (URL(apiUrl).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 10_000
            readTimeout = 10_000
        }
        try {
            val response = connection.inputStream.bufferedReader().use { it.readText() }
            val json = JSONObject(response)
            // A response whose "data" is missing or not an array gives an empty list rather than
            // an error.
            val data = json.optJSONArray("data") ?: return emptyList()
            val list = mutableListOf<HomeMusicItem>()
            for (i in 0 until data.length()) {
                val obj = data.optJSONObject(i) ?: continue
                // optLong yields 0 when "id" is missing, so such songs all share id 0.
                val id = obj.optLong("id")
                val name = obj.optString("song").takeIf { it.isNotBlank() } ?: continue
                val audioUrl = obj.optString("url").takeIf { it.isNotBlank() } ?: continue
                val alias = obj.optString("alias")
                val artist = obj.optString("sing").ifBlank { "未知歌手" }
                val cover = obj.optString("pic")
                val duration = "--:--"
                // 随机生成的展示用大小
                val size = String.format("%.1fMB", Random.nextDouble(3.0, 12.0))
                list.add(
                    HomeMusicItem(
                        song = name,
                        alias = alias,
                        singer = artist,
                        pic = cover,
                        id = id,
                        url = audioUrl,
                        durationText = duration,
                        sizeText = size,
                        isCollect = false
                    )
                )
            }
            return list
        } finally {
            // This runs after both a normal return and an exception.
            connection.disconnect()
        }
    }
}
