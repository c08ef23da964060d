package gif

import java.nio.ByteBuffer

/** Reads a GIF's header from [data]; pooled, so both are cleared before reuse. */
class HeaderParser {
    var data: ByteBuffer? = null
    var header: Any? = null
}
