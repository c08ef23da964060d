package bufferutil;

import java.util.concurrent.atomic.AtomicReference;

/** Byte-buffer helpers: a reusable copy buffer shared by readers. */
public final class ByteBufferUtils {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferUtils() {
    }
}
