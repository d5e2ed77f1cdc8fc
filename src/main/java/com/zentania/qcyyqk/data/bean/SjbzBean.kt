/*
 * Parcelable wallpaper item keyed by its url, with an optional cover; both build Glide URLs
 * carrying the same two headers.
 */
package com.zentania.qcyyqk.data.bean

import android.os.Parcelable
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.garvevia.base.data.bean.Id
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
data class SjbzBean(
    val url: String,
    val cover: String? = null,
) : Parcelable, Id {

    /**
     * Identity is the url alone, so two beans with the same url but different covers share an id.
     */
    override fun id(): Any = url

    override fun toString(): String {
        return "SjbzBean(url=$url, cover=$cover)"
    }

    fun previewGlideUrl(): GlideUrl {
        val cover = cover.orEmpty()
        // A null or blank cover falls back to the full image, e.g. cover "  " loads url.
        return if (cover.isBlank()) {
            glideUrl()
        } else {
            cover.glideUrl()
        }
    }
    fun glideUrl(): GlideUrl = url.glideUrl()

    private fun String.glideUrl(): GlideUrl {
        return LazyHeaders.Builder().apply {
            addHeader("User-Agent", "PostmanRuntime/7.43.0")
            addHeader("Host", URL(this@glideUrl).host)
        }.build().let {
            GlideUrl(
                this@glideUrl,
                it
            )
        }
    }
}
