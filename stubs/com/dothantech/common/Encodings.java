// Stand-in for the Dothan label-printer SDK's Encodings (com.dothantech, vendor SDK, not served). Only members called.
package com.dothantech.common;

import java.nio.charset.Charset;

public class Encodings {
    public static String defaultCharsetName() {
        return Charset.defaultCharset().name();
    }
}
