/*
 * Builds printer command text as UTF-8 bytes, each line ended by a line break. Set methods embed
 * the given value or choose a fixed command. Get methods use OUT with GETSETTING so that the
 * printer answers with a line that starts with a label, which the matching DataCheckWithCommand
 * method searches for and parses.
 */
package com.melbebex.www.jcprintersdk.data

class DataGeneratorWithCommand {
    companion object {
        /**
         * Asks the printer to send back the text OK.
         */
        fun generateGetPrinterStateInstruction(): ByteArray {
            return "OUT \"OK\"\r\n".toByteArray(Charsets.UTF_8)
        }

        /**
         * The density is inserted as given, without range checks. For example, 8 yields "DENSITY
         * 8" followed by CRLF.
         */
        fun generateSetPrinterDensityInstruction(density: Int): ByteArray {
            return "DENSITY $density\r\n".toByteArray(Charsets.UTF_8)
        }

        fun generateGetPrinterModeInstruction(): ByteArray {
            return "OUT \"RIBBON  = \";GETSETTING$(\"CONFIG\",\"TSPL\",\"RIBBON\")\r\n".toByteArray(Charsets.UTF_8)
        }

        /**
         * Type 1 selects a 6 mm gap, type 2 a zero gap, and any other value a black-line setting.
         */
        fun generateSetPrinterLabelTypeInstruction(type: Int): ByteArray {
            val command = when (type) {
                1 -> {
                    "GAP 6 mm,0 mm"
                }
                2 -> {
                    "GAP 0 mm,0 mm"
                }
                else -> {
                    "BLINE 0 mm,0 mm"
                }
            }
            return (command + "\r\n").toByteArray(Charsets.UTF_8)
        }

        fun generateGetPrinterLabelTypeInstruction(): ByteArray {
            return "OUT \"SENSOR TYPE = \";GETSETTING$(\"CONFIG\",\"SENSOR\",\"SENSOR TYPE\")\r\n".toByteArray(Charsets.UTF_8)
        }

        fun generateSetPrinterSpeedInstruction(speed: Int): ByteArray {
            return "SPEED $speed\r\n".toByteArray(Charsets.UTF_8)
        }

        /**
         * Mode 1 turns the ribbon off; every other value turns it on.
         */
        fun generateSetPrinterModeInstruction(mode: Int): ByteArray {
            val command = when (mode) {
                1 -> {
                    "SET RIBBON OFF\r\n"
                }
                else -> {
                    "SET RIBBON ON\n"
                }
            }
            return command.toByteArray(Charsets.UTF_8)
        }

        /**
         * The echoed label must stay identical to the prefix that checkPrinterDensity searches
         * for, or the reply will not be recognised.
         */
        fun generateGetPrinterDensityInstruction(): ByteArray {
            return "OUT \"DENSITY = \";GETSETTING$(\"CONFIG\",\"TSPL\",\"DENSITY\")\r\n".toByteArray(Charsets.UTF_8)
        }

        fun generateSetPrinterResetInstruction(): ByteArray {
            return "INITIALPRINTER\r\n".toByteArray(Charsets.UTF_8)
        }

        fun generateGetPrinterSpeedInstruction(): ByteArray {
            return "OUT \"SPEED = \";GETSETTING$(\"CONFIG\",\"TSPL\",\"SPEED\")\r\n".toByteArray(Charsets.UTF_8)
        }
    }

}
