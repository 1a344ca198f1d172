package app.file

import java.io.File

/** Replaces the file's content with bytes. */
fun File.writeToFile(bytes: ByteArray) {
    writeBytes(bytes)
}
