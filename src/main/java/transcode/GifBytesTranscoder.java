/*
 * Converts Glide resources according to mode. Mode 0, used by the shared IDENTITY instance,
 * returns the input unchanged. Any other mode turns a GifDrawable resource into a BytesResource
 * holding the GIF's raw bytes. The byte path reuses the backing array only when a writable,
 * array-backed buffer covers that whole array; otherwise it copies into a new array.
 */
package transcode;

import bufferutil.ByteBufferUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import slice.ByteArraySlice;

public final class GifBytesTranscoder implements ResourceTranscoder {
    /**
     * Shared pass-through instance that TranscoderRegistry returns when no conversion is needed.
     */
    public static final GifBytesTranscoder IDENTITY = new GifBytesTranscoder(Identity.instance);
    public final int mode;

    public GifBytesTranscoder(int mode) {
        super();
        this.mode = mode;
    }

    // Mode 0 passes the resource through; any other mode copies the GIF's bytes
    @Override
    public final Resource transcode(Resource toTranscode, Options options) {
        switch (mode) {
            case Identity.instance:
                return toTranscode;
            default: {
                ByteBuffer byteBuffer = ((GifDrawable) toTranscode.get()).getBuffer().asReadOnlyBuffer();
                AtomicReference bufferRef = ByteBufferUtils.bufferRef;
                ByteArraySlice slice;
                if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
                    slice = new ByteArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
                } else {
                    slice = null;
                }
                byte[] bytes;
                // Example: a 1000-byte array with offset 0 and limit 1000 is returned as is, while
                // offset 4 or limit 900 forces a copy.
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
                    bytes = byteBuffer.array();
                } else {
                    ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
                    bytes = new byte[readOnly.limit()];
                    ((Buffer) readOnly).position(0);
                    readOnly.get(bytes);
                }
                return new BytesResource(bytes);
            }
        }
    }

    /**
     * Holds the mode value that selects the pass-through path.
     */
    private static final class Identity {
        private static final int instance = 0;

        private Identity() {
        }
    }
}
