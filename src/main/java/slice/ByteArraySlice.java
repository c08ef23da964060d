package slice;

/** The backing array of a buffer with the part [offset, limit) that the buffer covers. */
public final class ByteArraySlice {
    public final Object data;
    public final int offset;
    public final int limit;

    public ByteArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
