/*
 * Builds printer packets with Command and reads them back with Command.parse. It covers the
 * two-byte length of a 300-byte payload, a buffer one byte short of a packet, and a buffer whose
 * first byte isn't 1F.
 */
package bluetooth.printer.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InvalidObjectException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;

/** The Dothan printer's packets: 1F, code, a one- or two-byte length, data; a reader takes only whole packets. */
@RunWith(AppRunner.class)
public class CommandTest {

    @Test
    public void longDataTakesATwoByteLengthAndPartsAreNotYetAPacket() throws Exception {
        byte[] bytes = new Command((byte) 44, new byte[300]).getBytes();
        assertArrayEquals(new byte[]{0x1F, 44, (byte) 0xC1, 0x2C}, Arrays.copyOf(bytes, 4));
        // One byte short of the whole packet, parse returns null instead of throwing.
        assertNull(Command.parse(bytes, 0, bytes.length - 1));
        assertEquals(300, Command.parse(bytes, 0, bytes.length).length());
        // Five data bytes need only a one-byte length: 1F, code and length make 3 bytes, plus the
        // 5 data bytes.
        assertEquals(3 + 5, new Command((byte) 121, "DT1-1".getBytes()).getBytes().length);
    }

    @Test(expected = InvalidObjectException.class)
    public void aPacketMustStartWith1F() throws Exception {
        Command.parse(new byte[]{0x55, 0x55, 0x01}, 0, 3);
    }
}
