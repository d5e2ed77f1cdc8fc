/*
 * Part of the stand-in server (see StandInServer): the wallpaper API (categories, pages of a category, video pages) and
 * the media host its entries point at. Answers are computed from data/wallpaper/wallpapers.json (filtered by category,
 * sorted, paged by cursor/size or page/size); images are the solid placeholder PNGs there, the video a tiny generated
 * one-frame MP4. Media URLs are built on the server's own address.
 */
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.nio.file.Files

class WallpaperEndpoints : Endpoint {
    private val gson = Gson()
    private val data: JsonObject =
        gson.fromJson(Files.readString(StandInServer.data("wallpaper/wallpapers.json")), JsonObject::class.java)

    private fun list(key: String) = data.getAsJsonArray(key).map { it.asJsonObject }
    private fun JsonObject.text(key: String) = get(key)?.asString.orEmpty()

    override fun handle(request: Request): Answer {
        val base = request.base + "wallpaper"
        val size = request.intParam("size", 20)
        val rest = request.rest
        return when {
            rest == "categories" -> json("res" to mapOf("category" to list("categories")))
            rest == "list" -> {
                // Newest first when asked for "new"; cursor is an item offset.
                val inCategory = list("wallpapers").filter { it.text("category") == request.query["categoryId"] }
                val sorted = if (request.query["sortType"] == "new") inCategory.sortedByDescending { it.get("atime").asLong } else inCategory
                val page = sorted.drop(request.intParam("cursor", 0)).take(size).map {
                    val id = it.text("id")
                    mapOf("id" to id, "thumb" to "$base/thumb/$id.png", "img" to "$base/img/$id.png")
                }
                json("res" to mapOf("vertical" to page))
            }
            rest == "videos" -> {
                // page starts at 1.
                val videos = list("videos").filter { it.get("format").asInt == request.intParam("format", 0) }
                    .drop((request.intParam("page", 1) - 1) * size).take(size).map {
                        val id = it.text("id")
                        mapOf("url" to "$base/video/$id.mp4")
                    }
                json("data" to videos)
            }
            rest.startsWith("img/") || rest.startsWith("thumb/") -> file(list("wallpapers"), rest, "file", "image/png")
            rest.startsWith("video/") -> file(list("videos"), rest, "file", "video/mp4")
            else -> Answer.error(404, "no wallpaper endpoint $rest")
        }
    }

    private fun json(vararg body: Pair<String, Any>) = Answer(
        200, "application/json; charset=utf-8",
        gson.toJson(mapOf("code" to 0, "msg" to "ok") + body).toByteArray(StandardCharsets.UTF_8)
    )

    /** The file named under key by the entry whose id is the path's last segment. */
    private fun file(entries: List<JsonObject>, rest: String, key: String, type: String): Answer {
        val id = rest.substringAfterLast('/').substringBeforeLast('.')
        val entry = entries.firstOrNull { it.text("id") == id } ?: return Answer.error(404, "no wallpaper file $id")
        return Answer.bytes(type, Files.readAllBytes(StandInServer.data("wallpaper/" + entry.text(key))))
    }
}
