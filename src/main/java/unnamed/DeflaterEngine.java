package unnamed;

/**
 * Finds repeated strings in the input (LZ77 over a 32 KiB window) and writes the input to the
 * pending buffer as deflate blocks with the fixed Huffman codes of RFC 1951. It also keeps the
 * Adler-32 checksum of the input.
 */
final class DeflaterEngine
{
    /**
     * Matches reach back at most this far; the window holds two such halves so the older one can
     * be slid out.
     */
    private static final int WSIZE = 32768;
    private static final int WMASK = WSIZE - 1;
    private static final int MIN_MATCH = 3;
    private static final int MAX_MATCH = 258;
    // Bytes kept ahead of the current position, so that a match never runs past the window
    private static final int MIN_LOOKAHEAD = MAX_MATCH + MIN_MATCH + 1;
    /**
     * 32768 - 262 = 32506: longestMatch looks back less than this from strstart.
     */
    private static final int MAX_DIST = WSIZE - MIN_LOOKAHEAD;
    /**
     * Hashes are 15 bits and index head directly.
     */
    private static final int HASH_MASK = WSIZE - 1;

    // Base value and extra bits of the length codes 257..285 and of the distance codes 0..29
    private static final int[] LENGTH_BASE = new int[29];
    private static final int[] LENGTH_EXTRA = new int[29];
    private static final int[] DIST_BASE = new int[30];
    private static final int[] DIST_EXTRA = new int[30];

    static
    {
        int base = 3;
        // Codes 257..284: the first eight (lengths 3..10) have no extra bits, then each group of
        // four adds one: code 265 (c = 8) covers 11..12, code 269 (c = 12) covers 19..22.
        for (int c = 0; c < 28; c++)
        {
            LENGTH_EXTRA[c] = c < 8 ? 0 : (c >> 2) - 1;
            LENGTH_BASE[c] = base;
            base += 1 << LENGTH_EXTRA[c];
        }
        // Code 285 stands for length 258 alone with no extra bits, so LENGTH_EXTRA[28] stays 0;
        // the loop would have given it base 259.
        LENGTH_BASE[28] = MAX_MATCH;
        base = 1;
        // Codes 0..3 (distances 1..4) have no extra bits, then each pair adds one: code 4 covers
        // 5..6, code 6 covers 9..12, code 29 covers 24577..32768.
        for (int c = 0; c < 30; c++)
        {
            DIST_EXTRA[c] = c < 4 ? 0 : (c >> 1) - 1;
            DIST_BASE[c] = base;
            base += 1 << DIST_EXTRA[c];
        }
    }

    private final PendingBuffer pending;

    /**
     * Twice WSIZE: strstart runs through the upper half while matches may still reach into the
     * lower; fillWindow slides the halves.
     */
    private final byte[] window = new byte[2 * WSIZE];
    // Most recent window position of each 3-byte hash, and the previous position of the same hash
    private final int[] head = new int[WSIZE];
    /**
     * Indexed by position modulo WSIZE, so a slot is reused by the position 32768 further on.
     */
    private final int[] prev = new int[WSIZE];
    private int strstart;
    private int windowEnd;
    private int matchStart;

    private byte[] input;
    private int inputOff;
    private int inputEnd;

    private int level;
    private int maxChain;
    private int strategy;
    private boolean blockOpen;
    private boolean finished;
    private int adler;

    DeflaterEngine(PendingBuffer pending)
    {
        this.pending = pending;
    }

    /**
     * Strategy 2 writes every byte as a literal (Huffman only).
     */
    final void setStrategy(int strategy)
    {
        this.strategy = strategy;
    }

    /**
     * Level 0 writes literals only; a higher level follows longer hash chains.
     */
    final void setLevel(int level)
    {
        this.level = level;
        // Upper bound on candidates tried per match: level 6 tries at most 64.
        maxChain = 1 << level;
    }

    final void reset()
    {
        // Input not yet taken into the window is dropped too; setInput must follow.
        strstart = windowEnd = inputOff = inputEnd = 0;
        blockOpen = finished = false;
        // -1 marks an empty chain. prev needs no clearing: a chain only reaches a slot that insert
        // wrote for that position.
        for (int i = 0; i < WSIZE; i++)
            head[i] = -1;
        resetAdler();
    }

    final int getAdler()
    {
        return adler;
    }

    final void resetAdler()
    {
        // Adler-32 starts at s1 = 1, s2 = 0.
        adler = 1;
    }

    final boolean needsInput()
    {
        // True once all given input is in the window; bytes in the window may still await
        // compression.
        return inputOff >= inputEnd;
    }

    final void setInput(byte[] in, int off, int len)
    {
        // The array is kept, not copied, and read by later calls; it must stay unchanged until
        // needsInput is true.
        input = in;
        inputOff = off;
        inputEnd = off + len;
    }

    /**
     * Compresses what input there is into the pending buffer. A flush ends the open block; finish
     * also writes the final block. Returns false when no progress can be made.
     */
    final boolean deflate(boolean flush, boolean finish)
    {
        boolean progress = false;
        for (;;)
        {
            fillWindow();
            int avail = windowEnd - strstart;
            // Unless the input ends here, a match may still grow with the input to come.
            if (avail == 0 || (avail < MIN_LOOKAHEAD && !flush && !finish))
                break;
            // Stops before a step when pending has fewer than 64 free; one step writes at most a
            // block header and a match, 34 bits. The rest waits for the next call.
            if (pending.room() < 64)
                return true;
            if (!blockOpen)
            {
                // Block header, least significant bit first: BFINAL 0, BTYPE 01 (fixed Huffman
                // codes).
                pending.writeBits(2, 3);
                blockOpen = true;
            }
            // Level 0 and strategy 2 skip the search; longestMatch is never asked for more bytes
            // than the window holds.
            int length = (level == 0 || strategy == 2) ? 0 : longestMatch(Math.min(avail, MAX_MATCH));
            if (length > 0)
            {
                // The distance is at least 1 and less than MAX_DIST.
                writeMatch(length, strstart - matchStart);
                // Every byte the match covers enters the hash chains, so later matches can start
                // inside it.
                for (int i = 0; i < length; i++)
                    insert(strstart++);
            }
            else
            {
                writeCode(window[strstart] & 0xff);
                insert(strstart++);
            }
            progress = true;
        }
        // Ends the open block with symbol 256; nothing pads the output to a byte boundary here.
        if ((flush || finish) && blockOpen)
        {
            writeCode(256);
            blockOpen = false;
            progress = true;
        }
        // finished keeps a later finish call from writing a second final block; such a call
        // returns false when no input or open block remains.
        if (finish && !finished)
        {
            // An empty final block ends the stream.
            pending.writeBits(3, 3);
            writeCode(256);
            finished = true;
            progress = true;
        }
        return progress;
    }

    /**
     * Slides the upper half of the window down when the position nears its end, then copies input
     * into the free room.
     */
    private void fillWindow()
    {
        // Slides once strstart is within MIN_LOOKAHEAD of the end: strstart 65300 becomes 32532.
        // Bytes below WSIZE are discarded.
        if (strstart >= window.length - MIN_LOOKAHEAD)
        {
            System.arraycopy(window, WSIZE, window, 0, WSIZE);
            strstart -= WSIZE;
            windowEnd -= WSIZE;
            for (int i = 0; i < WSIZE; i++)
            {
                // Entries that pointed into the discarded half become -1, ending those chains.
                head[i] = head[i] >= WSIZE ? head[i] - WSIZE : -1;
                prev[i] = prev[i] >= WSIZE ? prev[i] - WSIZE : -1;
            }
        }
        // Copies only what fits; the rest stays in input for the next fill.
        int count = Math.min(inputEnd - inputOff, window.length - windowEnd);
        if (count <= 0)
            return;
        System.arraycopy(input, inputOff, window, windowEnd, count);
        // The checksum covers bytes as they enter the window, including bytes not yet compressed.
        // From 1, the byte 97 gives s1 = 98, s2 = 98.
        int s1 = adler & 0xffff;
        int s2 = adler >>> 16;
        for (int i = 0; i < count; i++)
        {
            s1 = (s1 + (input[inputOff + i] & 0xff)) % 65521;
            s2 = (s2 + s1) % 65521;
        }
        adler = (s2 << 16) | s1;
        inputOff += count;
        windowEnd += count;
    }

    private int hash(int pos)
    {
        // Three bytes shifted by 10, 5 and 0, masked to 15 bits. Reads pos..pos+2, so callers need
        // pos + 3 <= windowEnd.
        return ((window[pos] & 0xff) << 10 ^ (window[pos + 1] & 0xff) << 5 ^ (window[pos + 2] & 0xff)) & HASH_MASK;
    }

    private void insert(int pos)
    {
        // The last two bytes of the window have no full 3-byte string and are not hashed.
        if (pos + MIN_MATCH > windowEnd)
            return;
        int h = hash(pos);
        prev[pos & WMASK] = head[h];
        head[h] = pos;
    }

    /**
     * Returns the length of the longest earlier string that matches at strstart, at most max, and
     * sets matchStart; 0 when there is none of MIN_MATCH bytes.
     */
    private int longestMatch(int max)
    {
        // Fewer than 3 bytes cannot form a match.
        if (max < MIN_MATCH)
            return 0;
        // Starting best at 2 lets only matches of 3 or more count.
        int best = MIN_MATCH - 1;
        int limit = strstart - MAX_DIST;
        int chain = maxChain;
        // Walks the chain newest first; stops at -1, at a candidate MAX_DIST or more back, or
        // after maxChain tries.
        for (int cand = head[hash(strstart)]; cand >= 0 && cand > limit && chain-- > 0; cand = prev[cand & WMASK])
        {
            // Quick reject: a candidate can beat best only if it also matches at offset best.
            if (window[cand + best] != window[strstart + best])
                continue;
            int len = 0;
            while (len < max && window[cand + len] == window[strstart + len])
                len++;
            if (len > best)
            {
                best = len;
                matchStart = cand;
                // A match of max cannot be beaten, so the search stops.
                if (len == max)
                    break;
            }
        }
        return best >= MIN_MATCH ? best : 0;
    }

    private void writeMatch(int length, int distance)
    {
        // Searches down for the largest base not above length: length 20 gives c = 12, code 269,
        // extra value 1 in 2 bits.
        int c = 28;
        while (LENGTH_BASE[c] > length)
            c--;
        writeCode(257 + c);
        pending.writeBits(length - LENGTH_BASE[c], LENGTH_EXTRA[c]);
        // Distance 100 gives d = 13 (base 97), extra value 3 in 5 bits.
        int d = 29;
        while (DIST_BASE[d] > distance)
            d--;
        // A fixed distance code is the 5-bit code number itself.
        writeReversed(d, 5);
        pending.writeBits(distance - DIST_BASE[d], DIST_EXTRA[d]);
    }

    /**
     * Writes a literal/length symbol in its fixed Huffman code.
     */
    private void writeCode(int symbol)
    {
        // Example: symbol 65 is written as the 8 bits of 0x71; symbol 256 as seven zero bits.
        if (symbol < 144)
            writeReversed(0x30 + symbol, 8);
        else if (symbol < 256)
            writeReversed(0x190 + symbol - 144, 9);
        else if (symbol < 280)
            writeReversed(symbol - 256, 7);
        else
            writeReversed(0xc0 + symbol - 280, 8);
    }

    /**
     * Huffman codes are packed most significant bit first, so the bits are reversed.
     */
    private void writeReversed(int code, int length)
    {
        // Example: code 0011 of length 4 is written as 1100.
        int reversed = 0;
        for (int i = 0; i < length; i++)
        {
            reversed = (reversed << 1) | (code & 1);
            code >>= 1;
        }
        pending.writeBits(reversed, length);
    }
}
