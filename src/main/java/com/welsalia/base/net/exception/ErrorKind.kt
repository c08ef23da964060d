package com.welsalia.base.net.exception

/** Where a request failed: the server said no, the transport broke, or the answer did not parse. */
enum class ErrorKind {
    SERVER,
    NETWORK,
    DATA_PARSE
}
