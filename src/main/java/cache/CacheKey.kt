package cache

import app.util.Logger

/** Context of one logged operation: its [logger] namespaces and records the operation's events. */
class CacheKey @JvmOverloads constructor(@JvmField val logger: Logger = Logger())
