// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg), whose ffmpegExecute runs the native
// FFmpeg. This one handles the stream copy the app asks for ("-i INPUT ... -codec copy ... OUTPUT"): the
// input file is copied to the output path. Return codes as FFmpeg's: 0 success, 1 failure.
package com.arthenica.mobileffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Config {

    public static final int RETURN_CODE_SUCCESS = 0;

    static int ffmpegExecute(final long executionId, final String[] arguments) {
        String input = null;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i])) {
                input = arguments[i + 1];
            }
        }
        if (input == null || arguments.length < 3 || !new File(input).isFile()) {
            return 1;
        }
        try {
            Files.copy(new File(input).toPath(), new File(arguments[arguments.length - 1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return RETURN_CODE_SUCCESS;
        } catch (IOException e) {
            return 1;
        }
    }
}
