/*
 * Mutable record of one cached string, its store time and lifetime in milliseconds.
 */
package cache;

public final class CacheEntry
{
    public String value;
    public long timestamp;
    /**
     * TimedCache.get treats the entry as expired once elapsed time reaches this.
     */
    public long maxAge;
}
