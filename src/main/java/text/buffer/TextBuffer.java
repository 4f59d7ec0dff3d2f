/*
 * Holds text in one of two modes: a shared range of a caller's array, marked by a non-negative
 * sourceOffset, or private storage made of full earlier segments plus the current buffer filled up
 * to position. Appends, setSource and takeBuffer clear the cached String and char array;
 * stringValue and toCharArray fill those caches, and later reads reuse them until the next such
 * change. Appending in shared mode first copies the range into private storage through
 * makeOwnBuffer. When a pool is given, current buffers come from its slot 2 and go back there on
 * release.
 */
package text.buffer;

import textutil.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Character buffer that either refers to a shared input array or copies its content
 * into private segments. Each new segment is half again as large as the previous one,
 * but never smaller than 500 or larger than 65536 characters.
 */
public final class TextBuffer {
    /**
     * Shared zero-length result for empty content, so empty reads allocate nothing.
     */
    public static final char[] EMPTY_CHARS = new char[0];
    public final ResultAction pool;
    /**
     * Full earlier segments, oldest first; the segment being written is buffer.
     */
    public ArrayList segments;
    public boolean hasSegments;
    /**
     * Total characters held in segments; position adds the current buffer's share.
     */
    public int segmentsLength;
    /**
     * Start of the shared range; -1 marks private mode.
     */
    public int sourceOffset;
    public int sourceLength;
    public int position;
    public char[] buffer;
    public String cachedString;
    public char[] sourceBuffer;
    public char[] cachedChars;

    /**
     * sourceOffset keeps its default 0 here, so a new instance reads as an empty shared range with
     * a null sourceBuffer until an append, takeBuffer or ensureRoom switches it to private mode.
     */
    public TextBuffer(final ResultAction pool) {
        this.pool = pool;
    }

    /*
     * Appends part of the given string, starting new segments as needed
     */
    public final void appendString(int offset, int count, final String text) {
        if (this.sourceOffset >= 0) {
            this.makeOwnBuffer(count);
        }
        this.cachedString = null;
        this.cachedChars = null;
        // In private mode a current buffer must exist; after release with a pool it is null, so
        // takeBuffer or ensureRoom has to run first.
        final char[] buffer = this.buffer;
        final int length = buffer.length;
        final int position = this.position;
        final int free = length - position;
        if (free >= count) {
            text.getChars(offset, offset + count, buffer, position);
            this.position += count;
            return;
        }
        if (free > 0) {
            text.getChars(offset, offset + free, buffer, position);
            offset += free;
            count -= free;
        }
        int min;
        // Each pass starts a fresh segment and fills it with as much as fits, so one call may add
        // several segments for long input.
        do {
            this.addSegment();
            min = Math.min(this.buffer.length, count);
            text.getChars(offset, offset + min, this.buffer, 0);
            this.position += min;
            offset += min;
        } while ((count -= min) > 0);
    }

    /*
     * Appends part of the given character array, starting new segments as needed
     */
    public final void appendChars(final char[] chars, int offset, int count) {
        if (this.sourceOffset >= 0) {
            this.makeOwnBuffer(count);
        }
        this.cachedString = null;
        this.cachedChars = null;
        final char[] buffer = this.buffer;
        final int length = buffer.length;
        final int position = this.position;
        final int free = length - position;
        if (free >= count) {
            System.arraycopy(chars, offset, buffer, position, count);
            this.position += count;
            return;
        }
        if (free > 0) {
            System.arraycopy(chars, offset, buffer, position, free);
            offset += free;
            count -= free;
        }
        int min;
        do {
            this.addSegment();
            min = Math.min(this.buffer.length, count);
            System.arraycopy(chars, offset, this.buffer, 0, min);
            this.position += min;
            offset += min;
        } while ((count -= min) > 0);
    }

    /**
     * With a pool the size choice is the pool's; without one the result is at least 500 chars,
     * e.g. 0 gives 500 and 800 gives 800.
     */
    public final char[] allocateBuffer(final int minSize) {
        if (this.pool != null) {
            return this.pool.allocCharBuffer(2, minSize);
        }
        return new char[Math.max(minSize, 500)];
    }

    /**
     * Keeps the current buffer but empties the content; callers guard with hasSegments, which is
     * set only together with a non-null list.
     */
    public final void clearSegments() {
        this.hasSegments = false;
        this.segments.clear();
        this.position = 0;
        this.segmentsLength = 0;
    }

    /*
     * Returns the whole content as one array, cached until the content changes
     */
    public final char[] toCharArray() {
        char[] cachedChars;
        // Sources in order: cached array, cached string, a copy of the shared range, or the
        // segments joined with the current buffer's used part; e.g. shared offset 4 and length 3
        // copy indices 4 to 6.
        if ((cachedChars = this.cachedChars) == null) {
            if (this.cachedString != null) {
                cachedChars = this.cachedString.toCharArray();
            }
            else if (this.sourceOffset >= 0) {
                cachedChars = TextBuffer.EMPTY_CHARS;
                final int sourceLength = this.sourceLength;
                if (sourceLength >= 1) {
                    final int sourceOffset = this.sourceOffset;
                    if (sourceOffset == 0) {
                        cachedChars = Arrays.copyOf(this.sourceBuffer, sourceLength);
                    }
                    else {
                        cachedChars = Arrays.copyOfRange(this.sourceBuffer, sourceOffset, sourceLength + sourceOffset);
                    }
                }
            }
            else {
                final int length = this.length();
                char[] array = TextBuffer.EMPTY_CHARS;
                if (length >= 1) {
                    array = new char[length];
                    int copied = 0;
                    if (this.segments != null) {
                        final int size = this.segments.size();
                        for (int i = 0; i < size; ++i) {
                            final char[] segment = (char[])this.segments.get(i);
                            final int segmentLength = segment.length;
                            System.arraycopy(segment, 0, array, copied, segmentLength);
                            copied += segmentLength;
                        }
                    }
                    System.arraycopy(this.buffer, 0, array, copied, this.position);
                }
                cachedChars = array;
            }
            // The array is cached and returned as is, so changes a caller makes to it show up in
            // later reads.
            this.cachedChars = cachedChars;
        }
        return cachedChars;
    }

    /*
     * Parses the content as an int; when negative is set, the first character is skipped
     * and the result is negated
     */
    public final int findIndex(final boolean negative) {
        if (this.sourceOffset < 0 || this.sourceBuffer == null) {
            if (negative) {
                return -TextUtil.parseInt(this.buffer, 1, this.position - 1);
            }
            return TextUtil.parseInt(this.buffer, 0, this.position);
        }
        else {
            if (negative) {
                return -TextUtil.parseInt(this.sourceBuffer, this.sourceOffset + 1, this.sourceLength - 1);
            }
            return TextUtil.parseInt(this.sourceBuffer, this.sourceOffset, this.sourceLength);
        }
    }

    public final String stringValue() {
        // Same source order as toCharArray with the two caches swapped; the segmented case sizes
        // the StringBuilder to the exact total length.
        if (this.cachedString == null) {
            if (this.cachedChars != null) {
                this.cachedString = new String(this.cachedChars);
            }
            else if (this.sourceOffset >= 0) {
                if (this.sourceLength < 1) {
                    return this.cachedString = "";
                }
                this.cachedString = new String(this.sourceBuffer, this.sourceOffset, this.sourceLength);
            }
            else {
                final int segmentsLength = this.segmentsLength;
                final int position = this.position;
                if (segmentsLength == 0) {
                    String cachedString = "";
                    if (position != 0) {
                        cachedString = new String(this.buffer, 0, position);
                    }
                    this.cachedString = cachedString;
                }
                else {
                    final StringBuilder sb = new StringBuilder(segmentsLength + position);
                    if (this.segments != null) {
                        for (int size = this.segments.size(), i = 0; i < size; ++i) {
                            final char[] segment = (char[])this.segments.get(i);
                            sb.append(segment, 0, segment.length);
                        }
                    }
                    sb.append(this.buffer, 0, this.position);
                    this.cachedString = sb.toString();
                }
            }
        }
        return this.cachedString;
    }

    /*
     * Resets the content and returns the current segment for writing
     */
    public final char[] takeBuffer() {
        this.sourceOffset = -1;
        this.position = 0;
        this.sourceLength = 0;
        this.sourceBuffer = null;
        this.cachedString = null;
        this.cachedChars = null;
        if (this.hasSegments) {
            this.clearSegments();
        }
        char[] buffer;
        if ((buffer = this.buffer) == null) {
            buffer = (this.buffer = this.allocateBuffer(0));
        }
        return buffer;
    }

    /*
     * Moves the current segment into the segment list and allocates a larger one
     */
    public final void addSegment() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        final char[] buffer = this.buffer;
        this.hasSegments = true;
        this.segments.add(buffer);
        this.segmentsLength += buffer.length;
        this.position = 0;
        final int length = buffer.length;
        int newSize = length + (length >> 1);
        if (newSize < 500) {
            newSize = 500;
        }
        else if (newSize > 65536) {
            newSize = 65536;
        }
        this.buffer = new char[newSize];
    }

    /*
     * @return New current segment buffer, for writing
     */
    public final char[] startNewSegment() {
        if (this.segments == null) {
            this.segments = new ArrayList();
        }
        this.hasSegments = true;
        this.segments.add(this.buffer);
        final int length = this.buffer.length;
        this.segmentsLength += length;
        this.position = 0;
        int newSize = length + (length >> 1);
        if (newSize < 500) {
            newSize = 500;
        }
        else if (newSize > 65536) {
            newSize = 65536;
        }
        return this.buffer = new char[newSize];
    }

    /*
     * Returns a private current segment with room for at least one more character,
     * copying shared input first if it is in use.
     */
    public final char[] ensureRoom() {
        if (this.sourceOffset >= 0) {
            this.makeOwnBuffer(1);
        }
        else {
            final char[] buffer = this.buffer;
            if (buffer == null) {
                this.buffer = this.allocateBuffer(0);
            }
            else if (this.position >= buffer.length) {
                this.addSegment();
            }
        }
        return this.buffer;
    }

    /*
     * @return Array holding the content, not a copy. Its length may differ from the
     *   content length; see {@link #length}
     */
    public final char[] charData() {
        // In shared mode the content starts at sourceOffset, not 0; in segmented mode this builds
        // and caches a joined copy through toCharArray.
        if (this.sourceOffset >= 0) {
            return this.sourceBuffer;
        }
        if (this.cachedChars != null) {
            return this.cachedChars;
        }
        if (this.cachedString != null) {
            return this.cachedChars = this.cachedString.toCharArray();
        }
        if (!this.hasSegments) {
            final char[] buffer = this.buffer;
            return (buffer == null) ? TextBuffer.EMPTY_CHARS : buffer;
        }
        return this.toCharArray();
    }

    /*
     * Clears the content and hands the current segment back to the pool
     */
    public final void release() {
        this.sourceOffset = -1;
        this.position = 0;
        this.sourceLength = 0;
        this.sourceBuffer = null;
        this.cachedChars = null;
        if (this.hasSegments) {
            this.clearSegments();
        }
        if (this.pool != null) {
            final char[] buffer = this.buffer;
            if (buffer != null) {
                this.buffer = null;
                this.pool.charBuffers.set(2, buffer);
            }
        }
    }

    /*
     * Uses a section of the given array as content without copying it; the array
     * must stay unchanged while it is referenced.
     */
    public final void setSource(final char[] sourceBuffer, final int sourceOffset, final int sourceLength) {
        this.cachedString = null;
        this.cachedChars = null;
        this.sourceBuffer = sourceBuffer;
        this.sourceOffset = sourceOffset;
        this.sourceLength = sourceLength;
        if (this.hasSegments) {
            this.clearSegments();
        }
    }

    /*
     * @return Number of characters currently stored by this collector
     */
    public final int length() {
        if (this.sourceOffset >= 0) {
            return this.sourceLength;
        }
        if (this.cachedChars != null) {
            return this.cachedChars.length;
        }
        if (this.cachedString != null) {
            return this.cachedString.length();
        }
        return this.segmentsLength + this.position;
    }

    /*
     * Method called when copy of {@link #sourceBuffer} is needed.
     */
    public final void makeOwnBuffer(final int extra) {
        final int sourceLength = this.sourceLength;
        this.sourceLength = 0;
        final char[] sourceBuffer = this.sourceBuffer;
        this.sourceBuffer = null;
        final int sourceOffset = this.sourceOffset;
        this.sourceOffset = -1;
        final int needed = extra + sourceLength;
        if (this.buffer == null || needed > this.buffer.length) {
            this.buffer = this.allocateBuffer(needed);
        }
        if (sourceLength > 0) {
            System.arraycopy(sourceBuffer, sourceOffset, this.buffer, 0, sourceLength);
        }
        this.segmentsLength = 0;
        this.position = sourceLength;
    }

    @Override
    public final String toString() {
        return this.stringValue();
    }

    /**
     * Wraps the given array as full private content with no pool; the array is used directly, and
     * position at its length makes the first non-empty append start a new segment.
     */
    public TextBuffer(final char[] buffer) {
        this.pool = null;
        this.buffer = buffer;
        this.position = buffer.length;
        this.sourceOffset = -1;
    }
}
