package com.garvevia.commonbase.bean

/** The signed-in user as the sign-in endpoint returns it; a member while memberExpireTimeInLong lies ahead. */
data class MemberUserInfo(
    val id: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val memberExpireTimeInLong: Long = 0L,
    val token: String? = null,
)
