/*
 * Reads CR/LF- or LF-terminated lines of US-ASCII text from a file stream through an 8192-byte
 * buffer, where pos and end mark the unread bytes. readLine first scans the buffered bytes for a
 * newline. If none is found, it copies what is left into a growing byte stream and keeps refilling
 * until one appears. All access is synchronized on the underlying stream, and a null buffer marks
 * the reader as closed.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset     charset;
    public byte[]            buffer;
    public int               pos;
    public int               end;

    public LineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only a charset equal to US-ASCII is accepted; anything else fails here rather
        // than at decode time.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * A null buffer is the closed flag, so a second call does nothing and does not close the
     * stream again.
     */
    public void close() throws IOException {
        synchronized(this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }

        }
    }

    public String readLine() throws IOException {
        int i;
        int end;
        synchronized(this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // pos >= end means every buffered byte has been consumed, including the initial state
            // where both are 0.
            if (this.pos >= this.end) {
                i = this.stream.read(this.buffer, 0, this.buffer.length);
                if (i == -1) {
                    throw new EOFException();
                }

                this.pos = 0;
                this.end = i;
            }

            // For bytes "ab\r\nc" the LF sits at index 3 and buffer[2] is CR, so "ab" is returned
            // and pos becomes 4.
            for(i = this.pos; i != this.end; ++i) {
                if (this.buffer[i] == 10) {
                    end = i;
                    if (i != this.pos && this.buffer[i - 1] == 13) {
                        end = i - 1;
                    }

                    String str = new String(this.buffer, this.pos, end - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return str;
                }
            }

            // Reached only when the buffered bytes hold no LF. The override trims a single
            // trailing CR, covering a CR that was stored before the LF arrived in a later read.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(this.end - this.pos + 80) {
                @Override
                public String toString() {
                    int length = this.count;
                    if (length > 0 && this.buf[length - 1] == 13) {
                        --length;
                    }

                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while(true) {
                stream.write(this.buffer, this.pos, this.end - this.pos);
                // Marks the buffer as consumed before reading, so that if read throws, the next
                // call refills instead of reusing stale bytes.
                this.end = -1;
                end = this.stream.read(this.buffer, 0, this.buffer.length);
                // If the stream ends before a newline, EOFException is thrown and the partial line
                // already collected is not returned.
                if (end == -1) {
                    throw new EOFException();
                }

                this.pos = 0;
                this.end = end;

                for(i = this.pos; i != this.end; ++i) {
                    if (this.buffer[i] == 10) {
                        if (i != this.pos) {
                            stream.write(this.buffer, this.pos, i - this.pos);
                        }

                        this.pos = i + 1;
                        return stream.toString();
                    }
                }
            }
        }
    }
}
