package unnamed;

/**
 * Compresses input with the deflate algorithm. Unless noWrap is set, the
 * output gets a zlib header and an Adler-32 trailer.
 */
public final class StreamDeflater
{
    /* Compression level */
    private int level;
    /* If true, no zlib header or checksum is written */
    private boolean noWrap;

    /**
     * The current state: 1 = preset dictionary, 4 = flushing, 8 = finishing,
     * 16 = busy (header written), 30 = stream finished, 127 = closed.
     */
    private int mode;

    private DeflaterEngine engine;
    /**
     * The total bytes of output written.
     */
    private long totalOut;

    /**
     * The output data.
     */
    private PendingBuffer pending = new PendingBuffer();

    /**
     * Creates a new deflater with default compression level.
     */
    public StreamDeflater()
    {
        this(-1, false);
    }

    /**
     * Creates a new deflater. The level argument is not used; the
     * compression level is set to 6.
     */
    public StreamDeflater(int lvl, boolean noZlibHeaderOrChecksum)
    {
        // The engine writes its output into pending, which the field initializer has already
        // created.
        this.engine = new DeflaterEngine(pending);
        this.noWrap = noZlibHeaderOrChecksum;
        this.engine.setStrategy(0);
        setLevel(6);
        // reset sets the starting mode, so it must run after noWrap is assigned.
        reset();
    }

    /**
     * Resets the deflater.  The deflater acts afterwards as if it was
     * just created with the same compression level and strategy as it
     * had before.
     */
    public final void reset()
    {
        // 0 means the zlib header is still to be written. 16 skips it when noWrap is set.
        mode = (noWrap ? 16 : 0);
        totalOut = 0;
        pending.start = pending.bitCount = pending.end = 0;
        engine.reset();
    }

    /**
     * Gets the number of output bytes written so far.
     */
    public final int getTotalOut()
    {
        // This truncates to int once more than Integer.MAX_VALUE bytes have been written.
        return (int) totalOut;
    }

    /**
     * Tells the deflater that the current input data set has ended.
     */
    final void setFlushing()
    {
        // Bit 4 asks deflate to flush at the next stall. The loop clears it again.
        mode |= 4;
    }

    /**
     * Finishes the deflater with the current input data set.
     */
    public final void finish()
    {
        mode |= (4 | 8);
    }

    /**
     * Returns true if the stream was finished and no more output bytes
     * are available.
     */
    public final boolean finished()
    {
        // 30 is 16|8|4|2, set only after the trailer is queued. Pending must also be empty.
        return mode == 30 && pending.isFlushed();
    }

    /**
     * Returns true, if the input buffer is empty.
     */
    public final boolean needsInput()
    {
        return engine.needsInput();
    }

    /**
     * Sets the input, that will then be deflated.
     *
     * @param in the input.
     * @param off the offset into the input array.
     * @param len the length of the input data
     */
    public final void setInput(final byte[] in, int off, int len)
    {
        // Once finish has set bit 8, further input is rejected.
        if ((this.mode & 8) != 0)
            throw new IllegalStateException("finish()/end() already called");
        engine.setInput(in, off, len);
    }

    /**
     * Sets the compression level.
     * @param lvl the new compression level, a value between 0 and 9,
     * or -1 for the default level 6.
     * @exception IllegalArgumentException if lvl is out of range.
     */
    public final void setLevel(int lvl)
    {
        if (lvl == -1)
            lvl = 6;
        else if (lvl < 0 || lvl > 9)
            throw new IllegalArgumentException();

        // level starts at 0, so the constructor's setLevel(6) always reaches the engine.
        if (level != lvl)
        {
            level = lvl;
            engine.setLevel(lvl);
        }
    }

    /**
     * Deflates the current input block with to the given array.
     * @param out the buffer where compressed data is stored
     * @param off the offset into the output array.
     * @param len the maximum number of bytes that may be stored.
     * @return the number of bytes added to the buffer.
     */
    public final int deflate(final byte[] out, int off, int len)
    {
        int origLen = len;

        if (mode == 127)
            throw new IllegalStateException("Deflater closed");

        if (mode < 16)
        {
            /* Output header */
            int level_flags = ((level - 1) >> 1);
            // For example, level 6 gives (5>>1)=2, while level 0 gives -1 and level 9 gives 4, and
            // both of those are clamped to 3.
            if (level_flags < 0 || level_flags > 3)
                level_flags = 3;
            int header = 0x7800 | (level_flags << 6);
            if ((mode & 1) != 0)
                header |= 0x20;
            // This rounds the header up to a multiple of 31 for the zlib check bits. For example,
            // 0x7880 (30848, remainder 3) plus 28 gives 0x789C.
            header += 31 - (header % 31);

            pending.writeShortMSB(header);
            if ((mode & 1) != 0)
            {
                // The preset dictionary's Adler-32 follows the header, and the checksum restarts
                // for the data.
                int chksum = engine.getAdler();
                engine.resetAdler();
                pending.writeShortMSB(chksum >> 16);
                pending.writeShortMSB(chksum & 0xffff);
            }
            // This keeps the flushing and finishing bits and marks the header as written.
            mode = 16 | (mode & 0xc);
        }

        for (;;)
        {
            // Pending output is drained before the engine produces more.
            int count = pending.flush(out, off, len);
            off += count;
            totalOut += count;
            len -= count;
            // Return when out is full or the stream has completed.
            if (len == 0 || mode == 30)
                return origLen - len;

            // A false result means the engine cannot progress with its current input.
            if (!engine.deflate((mode & 4) != 0, (mode & 8) != 0))
            {
                // Busy with no flush or finish requested: the engine needs more input.
                if (mode == 16)
                    return origLen - len;
                else if (mode == 20)
                {
                    // Mode 20 is busy plus flushing. Level 0 writes no padding blocks.
                    if (level != 0)
                    {
                        /* We have to supply some lookahead.  8 bit lookahead
                         * are needed by the zlib inflater, and we must fill
                         * the next byte, so that all bits are flushed.
                         */
                        int neededbits = 8 + ((-pending.bitCount) & 7);
                        // For example, with 3 pending bits, 8+5=13 bits are needed, so two 10-bit
                        // empty blocks are written.
                        while (neededbits > 0)
                        {
                        /* write a static tree block consisting solely of
                         * an EOF:
                         */
                            pending.writeBits(2, 10);
                            neededbits -= 10;
                        }
                    }
                    // This clears the flushing bit once the flush is complete.
                    mode = 16;
                }
                else if (mode == 28)
                {
                    // Mode 28 is busy plus flushing plus finishing. The trailer must start on a
                    // byte boundary.
                    pending.alignToByte();
                    /* We have completed the stream */
                    if (!noWrap)
                    {
                        int adler = engine.getAdler();
                        pending.writeShortMSB(adler >> 16);
                        pending.writeShortMSB(adler & 0xffff);
                    }
                    // After this, the loop returns as soon as pending has been drained.
                    mode = 30;
                }
            }
        }
    }
}
