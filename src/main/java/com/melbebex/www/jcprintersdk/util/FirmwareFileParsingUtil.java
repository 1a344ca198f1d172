package com.melbebex.www.jcprintersdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter's firmware and main-board
 * upgrades, which pass the path of a downloaded .bin file).
 */
public class FirmwareFileParsingUtil {

    /** The bytes of the firmware file, or null when it is missing, empty or unreadable. */
    public static byte[] FileParsing(String filePath) {
        try {
            byte[] bytes = Files.readAllBytes(new File(filePath).toPath());
            return bytes.length == 0 ? null : bytes;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
