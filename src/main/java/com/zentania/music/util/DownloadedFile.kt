/*
 * Pairs a display path with a File handle kept for older logic, which may be null.
 */
package com.zentania.music.util

import java.io.File

data class DownloadedFile(
    /**
     * 用于展示的路径。
     */
    val displayPath: String,
    /**
     * 兼容旧逻辑的真实文件句柄，可能为 null。
     */
    val legacyFile: File?
)
