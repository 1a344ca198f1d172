/*
 * Builds the byte command chain for one print job: optional settings from a Bundle first, then the
 * request's bitmaps. Each key is read with a default of -1, so an absent key adds nothing.
 * getCommands returns null when nothing was appended.
 */
package app.printer;

import android.os.Bundle;

import bluetooth.printer.command.ByteBuilder;

public final class PrintConfigurator {
    private ByteBuilder.ChunkChain commands = new ByteBuilder.ChunkChain();

    public final ByteBuilder.ChunkChain getCommands() {
        return this.commands.isEmpty()?null:this.commands;
    }

    public PrintConfigurator(PrintRequest request, Bundle bundle) {
        if(bundle != null) {
            int density = bundle.getInt("PRINT_DENSITY", -1);
            // The one-byte settings accept only 0 to 255. Anything else, including values that
            // would wrap when cast to byte, is skipped without error.
            if(density >= 0 && density <= 255) {
                this.commands.appendPair((byte)67, (byte)density);
            }

            int speed;
            if((speed = bundle.getInt("PRINT_SPEED", -1)) >= 0 && speed <= 255) {
                this.commands.appendPair((byte)68, (byte)speed);
            }

            int gapType;
            if((gapType = bundle.getInt("GAP_TYPE", -1)) >= 0 && gapType <= 255) {
                this.commands.appendPair((byte)66, (byte)gapType);
            }

            int gapLength;
            if((gapLength = bundle.getInt("GAP_LENGTH_01MM", -1)) >= 0) {
                // Example: 20000 (0x4E20) is above 16383, so it is written as bytes 0xC0, 0x4E,
                // 0x20. 4194303 is the largest value whose top part fits in the six bits beside
                // the flag.
                if(gapLength > 16383) {
                    // lengths beyond 14 bits use a three-byte form flagged in the top bits
                    gapLength = Math.min(gapLength, 4194303);
                    this.commands.appendData((byte)69, new byte[]{(byte)(gapLength >>> 16 | 192), (byte)(gapLength >>> 8), (byte)gapLength});
                } else {
                    this.commands.appendShort((byte)69, (short)gapLength, true);
                }
            }

            int motorMode;
            if((motorMode = bundle.getInt("MOTOR_MODE", -1)) >= 0 && motorMode <= 255) {
                this.commands.appendPair((byte)71, (byte)motorMode);
            }
        }

        this.commands.putBitmaps(request.getBitmapSource());
    }
}
