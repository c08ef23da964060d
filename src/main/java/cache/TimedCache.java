package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Simple cache of string values with per-item timestamp and maximum age.
 */
public abstract class TimedCache
{
    public static final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();

    /**
     * Returns cached value if the cache entry exists and has not expired yet.
     * Expired or empty entries are removed.
     * @param url Cache item key
     * @return cached value. Null if no entry is found or it has expired.
     */
    public static String get(String url)
    {
        if (null == entries)
        {
            return null;
        }
        CacheEntry entry = entries.get(url);
        if (null == entry)
        {
            return null;
        }
        long timestamp = entry.timestamp;
        long maxAge = entry.maxAge;
        // Strictly less than, so an entry exactly maxAge old counts as expired.
        if (((System.currentTimeMillis() - timestamp) < maxAge)
                &&
                (null != entry.value))
        {
            return entry.value;
        }
        else
        {
            // Expired or null-valued entries are dropped on this read.
            entries.remove(url);
        }
        return null;
    }

    /**
     * Puts key-value pair into cache under given key.
     * Default TTL is one day.
     * @param url The key of the cache entry.
     * @param body The value to store; null is stored as an empty string.
     */
    public static void put(String url, String body)
    {
        if (null == body)
        {
            // Stored as empty so get returns it as a hit, not a miss.
            body = "";
        }
        // An existing entry is reused; the timestamp reset below restarts its TTL on every put.
        CacheEntry entry = entries.get(url);
        if (null == entry)
        {
            entry = new CacheEntry();
        }
        entry.value = body;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms.
        entry.maxAge = 24L * 60L * 60L * 1000L; // one day
        entry.timestamp = System.currentTimeMillis();
        entries.put(url, entry);
    }
}
