/*
 * Parses text replies from the printer. Each check method searches the reply bytes for a fixed
 * UTF-8 prefix with isContainData, then parses the characters after a fixed offset equal to that
 * prefix's length. The prefixes match the labels that the Get instructions in
 * DataGeneratorWithCommand ask the printer to echo before each setting. Every settings check
 * returns -1 when its prefix is absent.
 */
package com.melbebex.www.jcprintersdk.data

import com.melbebex.www.jcprintersdk.callback.PrintCallback

class DataCheckWithCommand {

    companion object {

        /**
         * Offset 10 is the length of "DENSITY = ". A reply "DENSITY = 8" yields 8, and non-numeric
         * text throws NumberFormatException.
         */
        fun checkPrinterDensity(byteArray: ByteArray): Int {
            var density: Int = -1
            val byteArrayBuriedPointMainProductssExtended = "DENSITY = ".toByteArray(Charsets.UTF_8)
            if (isContainData(byteArray, byteArrayBuriedPointMainProductssExtended)) {
                density = String(byteArray, Charsets.UTF_8)
                        .substring(10).trim()
                        .toInt()
            }
            return density
        }

        /**
         * Maps the sensor name after the 14-character prefix: GAP gives 1, CONTINUOUS gives 3, and
         * any other name gives 2.
         */
        fun checkPrinterLabelType(byteArray: ByteArray): Int {
            var labelType: Int = -1
            val byteArrayBuriedPointMainProductssExtended = "SENSOR TYPE = ".toByteArray(Charsets.UTF_8)
            if (isContainData(byteArray, byteArrayBuriedPointMainProductssExtended)) {
                labelType = when (String(byteArray, Charsets.UTF_8)
                        .substring(14).trim().toString()) {
                    "GAP" -> 1
                    "CONTINUOUS" -> 3
                    else -> 2
                }
            }
            return labelType
        }

        fun checkPrinterSpeed(byteArray: ByteArray): Int {
            var speed: Int = -1
            val byteArrayBuriedPointMainProductssExtended = "SPEED = ".toByteArray(Charsets.UTF_8)
            if (isContainData(byteArray, byteArrayBuriedPointMainProductssExtended)) {
                speed = String(byteArray, Charsets.UTF_8)
                        .substring(8).trim()
                        .toInt()
            }
            return speed
        }

        /**
         * The prefix holds two spaces, so the value starts at offset 10. Only "0" and "1" map
         * through; anything else gives -1.
         */
        fun checkPrintMode(byteArray: ByteArray): Int {
            var mode: Int = -1
            val byteArrayBuriedPointMainProductssExtended = "RIBBON  = ".toByteArray(Charsets.UTF_8)
            if (isContainData(byteArray, byteArrayBuriedPointMainProductssExtended)) {
                mode = when (String(byteArray, Charsets.UTF_8)
                        .substring(10).trim().toString()) {
                    "0" -> 0
                    "1" -> 1
                    else -> -1
                }
            }
            return mode
        }

        /**
         * Parses the five bytes at indices 4 to 8 as a number, throwing if they are not digits.
         * The number is reported to the callback unless it is -1.
         */
        fun checkPrintQuantity(pageData: ByteArray, printCallback: PrintCallback): Int {
            val quantity = String(pageData.copyOfRange(4, 9), Charsets.UTF_8).toInt()
            if (quantity != -1) {
                printCallback.onPrintProgress(quantity)
            }

            return quantity
        }

        fun isContainData(
                sources: ByteArray,
                src: ByteArray
        ): Boolean {
            val textArrayLength = sources.size
            val targetArrayLength = src.size
            if (textArrayLength == 0 || targetArrayLength == 0) return false

            val firstTarget = src[0]
            for (i in 0 until textArrayLength) {
                if (sources[i] == firstTarget) {
                    // If the target cannot fit from this start, no later start fits either, so the
                    // search ends here.
                    if (i + targetArrayLength > textArrayLength) return false

                    var j = 1
                    while (j < targetArrayLength && sources[i + j] == src[j]) {
                        j++
                    }
                    if (j == targetArrayLength) return true
                }
            }
            return false
        }
    }
}
