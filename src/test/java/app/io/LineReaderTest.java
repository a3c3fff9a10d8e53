/*
 * Tests LineReader on files written to a temporary folder. The cases cover LF and CRLF line ends,
 * end of input, a CR split across two refills, closing the reader, and which charsets the
 * constructor accepts. Each file holds US-ASCII bytes and is read line by line until readLine
 * throws EOFException.
 */
package app.io;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LineReaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private FileInputStream streamOf(String content) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), content.getBytes(US_ASCII));
        return new FileInputStream(file);
    }

    @Test
    public void readsLfAndCrlfLinesThenEofDroppingAnUnterminatedTail() throws IOException {
        // Traced, the input gives "a", then "b" before a CRLF, an empty line from the bare CRLF,
        // and an empty line from the lone LF. "last" has no line end, so it is never returned.
        LineReader reader = new LineReader(streamOf("a\nb\r\n\r\n\nlast"), US_ASCII);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void lineAcrossRefillsDropsACrFromTheEarlierRead() throws IOException {
        char[] longLine = new char[8191]; // the CR is the last byte of the first 8192-byte read
        Arrays.fill(longLine, 'x');
        LineReader reader = new LineReader(streamOf(new String(longLine) + "\r\ntail\n"), US_ASCII);
        // The CR at the end of the first read is dropped even though its LF arrives only with the
        // next refill, so the line holds exactly the 8191 x characters.
        assertEquals(new String(longLine), reader.readLine());
        assertEquals("tail", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void closedReaderRefusesToRead() throws IOException {
        LineReader reader = new LineReader(streamOf("a\n"), US_ASCII);
        reader.close();
        // A second close throws nothing, and any read after closing fails with the closed message.
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
    }

    @Test
    public void onlyUsAsciiIsAccepted() throws IOException {
        FileInputStream stream = streamOf("a\n");
        // UTF-8 is refused with IllegalArgumentException and a null charset with
        // NullPointerException. The stream is closed here because no reader took it over.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(stream, UTF_8));
        assertThrows(NullPointerException.class, () -> new LineReader(stream, null));
        stream.close();
    }
}
