package unnamed;

/**
 * The output of the deflater that is still to be handed out: whole bytes in buf[start..end), and
 * the last bitCount bits, least significant first, in bits.
 */
final class PendingBuffer
{
    int start;
    int end;
    int bitCount;

    private int bits;
    private final byte[] buf = new byte[65536];

    /**
     * Appends the count low bits of value, least significant first, as deflate packs them.
     */
    final void writeBits(int value, int count)
    {
        // The mask clears the bits above bitCount before value is placed over them. Value must
        // carry no bits above count. For example, bits 101 with bitCount 3 and writeBits(11, 2)
        // give 11101 with bitCount 5.
        bits = (bits & ((1 << bitCount) - 1)) | (value << bitCount);
        bitCount += count;
        // Whole bytes go out at once, so bitCount is always below 8 between calls.
        while (bitCount >= 8)
        {
            buf[end++] = (byte) bits;
            bits >>>= 8;
            bitCount -= 8;
        }
    }

    /**
     * Appends two bytes, high byte first; the bits must be aligned to a byte.
     */
    final void writeShortMSB(int s)
    {
        // Writes to buf directly; any pending bits would be skipped, so alignToByte must come
        // first.
        buf[end++] = (byte) (s >> 8);
        buf[end++] = (byte) s;
    }

    /**
     * Pads the last bits with zeros to a whole byte.
     */
    final void alignToByte()
    {
        if (bitCount > 0)
            buf[end++] = (byte) bits;
        // Both are cleared, so the next writeBits starts on a fresh byte.
        bits = bitCount = 0;
    }

    /**
     * Room left before the engine must let the caller drain the buffer.
     */
    final int room()
    {
        // Space freed by flush is not counted until start and end both return to 0.
        return buf.length - end;
    }

    final boolean isFlushed()
    {
        // True only once flush has handed out every byte, because that is the only place end goes
        // back to 0.
        return end == 0;
    }

    /**
     * Copies at most len whole bytes to out and returns how many were copied.
     */
    final int flush(byte[] out, int off, int len)
    {
        int count = Math.min(len, end - start);
        System.arraycopy(buf, start, out, off, count);
        start += count;
        // Resetting when drained lets the next writes reuse the whole 65536 bytes.
        if (start == end)
            start = end = 0;
        return count;
    }
}
