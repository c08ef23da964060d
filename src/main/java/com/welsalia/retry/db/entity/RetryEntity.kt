package com.welsalia.retry.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One item waiting to be sent again, with its tries so far and its expiry time. */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val data: String,
    val tag: String,
    var retryCount: Int,
    val retryMaxCount: Int,
    val createTime: Long,
    val expireTime: Long,
)
