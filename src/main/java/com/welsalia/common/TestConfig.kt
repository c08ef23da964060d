package com.welsalia.common

/** Channel and app state picked in the test environment's config dialog. */
data class TestConfig(
    val channel: String? = null,
    val appState: String? = null,
)
