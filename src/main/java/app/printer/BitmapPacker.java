/*
 * Turns an Android Bitmap into a chain of printer commands held in a ByteBuilder.ChunkChain. build
 * reads the option Bundle for margins, offsets, threshold and print settings, and emits setup
 * commands. On models other than 16 it also writes a placeholder statistics header. renderBitmap
 * then rotates the image and thresholds each row into a 1-bit line. A Line/Print state machine
 * folds blank rows into paper feeds and identical neighbouring rows into one pending row.
 * flushPrint encodes each pending row with the cheapest of raw print, byte runs (RLEC), bit runs
 * (RLEX) or bit differences against the last sent row (RLED), and build finally patches the header
 * with the dot statistics.
 */
package app.printer;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.barcode.BarcodeWriter;
import app.support.ByteUtils;
import app.support.IntValue;
import app.support.Logger;
import app.support.Rotation;
import bluetooth.BluetoothUtils;
import bluetooth.printer.command.ByteBuilder;
import bluetooth.printer.command.Command;

/**
 * Holds per-image state that build resets on each call, so one instance can encode several images
 * in turn; fields are changed without any synchronization.
 */
public final class BitmapPacker {

	/**
	 * None means rows are rasterized but not encoded; Line means blank rows are being counted in
	 * pendingLines; Print means pendingLine holds a non-blank row to be sent pendingLines times.
	 */
	public static enum State {
		None,
		Line,
		Print,
	}

	private static Logger      LOG = Logger.getLogger("Bluetooth.BitmapPackage");
	/**
	 * Read once when the class loads, defaulting to true; the constructor further requires
	 * extended commands and hardware support before RLE is used.
	 */
	private static boolean rleAllowed = BarcodeWriter.resolveBooleanOrDefault(PrinterResourceIds.resIdE, true);
	/**
	 * Sixteen run lengths, so a table index fits in 4 bits and a 5-bit symbol is the index plus
	 * 0x10 as a flag. packBits picks the largest entries greedily: a run of 50 becomes 48 (index
	 * 14) plus 2 (index 1).
	 */
	private static short[]    runLengthTable = new short[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 24, 36, 48, 120 };

	private BluetoothUtils.DeviceInfo printerSpec;
	private ExtendedPrinter.PrinterParam   printerConfig;
	private short                      model;          // Printer Model
	private int                        flags;          // Software Flags
	private boolean                    extendedCommands;
	private boolean                    rleEnabled;

	private int                        alignment;
	private int          printerDpi;
	private int          printerWidth;
	private int          lineBytes;
	private int          threshold;
	/**
	 * Created anew in build; emit appends to it, and getBuffer exposes it.
	 */
	private ByteBuilder.ChunkChain          buffer;         // 位图的命令缓冲区
	/**
	 * Captured before command 37 is emitted, so build can later overwrite that command inside
	 * headerChunk.
	 */
	private int          bufferPosition; // 头部命令在最后一块中的位置
	private State         state;
	private boolean       antiColor;
	private Rotation     direction;
	private int          leftMargin;
	private int          rightMargin;
	private int          topMargin;
	private int          bottomMargin;
	private int          verticalOffset;
	private int          horizontalOffset;

	/**
	 * Sized in build to about 3 mm of rows; updateStats uses it as a ring buffer.
	 */
	private int[]         dotWindow;   // 最近各行的点数量（滑动窗口）
	private int          windowSum;
	private int          windowIndex;
	private int          maxDots;     // 最大每行点数
	private int          maxLeDots;   // 窗口平均点数的最大值
	private int          minDots;     // 最小每行点数 - 非空白
	private int          totalDots;   // 图像的总点数
	/**
	 * The last row actually sent, which RLED compares against; feedLines clears it, so after a
	 * feed the next row is diffed against blank.
	 */
	private byte[]        referenceLine;
	private byte[]        pendingLine;
	private int           pendingLines;
	/**
	 * Count of bytes up to and including the last nonzero byte of pendingLine, so trailing zero
	 * bytes are never encoded.
	 */
	private int           pendingLength;
	private int           referenceLength;
	private int           sumLines;  // 空行的总和
	private int           sumPrints; // 打印出行的总和
	private int           sumRleCs;  // 长度编码印刷品的总和
	private int           sumRleXs;  // 位图印刷品的总和
	private int           sumRleDs;  // 差异印刷品的总和
	private int           sumRepeats;
	private int           rleCSaved; // 由于 RLEC 而保存的字节总数
	private int           rleXSaved; // 由于 RLEX 而保存的字节总数
	private int           rleDSaved; // 由于 RLED 而保存的字节总数

	/**
	 * Sets printer-wide values only; margins, offsets, threshold and counters are set again in
	 * build for each image.
	 */
	public BitmapPacker(BluetoothUtils.DeviceInfo aDeviceInfo, ExtendedPrinter.PrinterParam aParams) {
		super();
		printerSpec = aDeviceInfo;
		printerConfig = aParams;
		model = printerSpec.flags;
		extendedCommands = Command.isExtended();
		rleEnabled = (rleAllowed && extendedCommands);
		alignment = 0;
		direction = Rotation.Normal;
		verticalOffset = horizontalOffset = 0;
		// Pixels whose luminance is at or below this value become dots, unless antiColor inverts
		// the test.
		threshold = 192;
		lineBytes = 48;
		maxDots = maxLeDots = 0;
		minDots = totalDots = 0;
		leftMargin = rightMargin = 0;
		topMargin = bottomMargin = 0;
		sumLines = 0;
		sumPrints = 0;
		sumRleCs = 0;
		sumRleXs = 0;
		sumRleDs = 0;
		sumRepeats = 0;
		rleCSaved = 0;
		rleXSaved = 0;
		rleDSaved = 0;
		flags = aParams.softwareFlags;
		printerDpi = aParams.printerDPI;
		printerWidth = aParams.printerWidth;
		if ((aParams.hardwareFlags & 0x10) == 0)
			rleEnabled = false;  // 硬件不支持 RLE，即使明确要求
		state = State.None;
	}

	/**
	 * aCount is a number of 5-bit symbols, not bytes, so the payload is ceil(5*aCount/8) bytes: 7
	 * symbols give 35 bits, or 5 bytes. The array keeps spare room for the prefix, command and
	 * length field, and fromRange trims it to the bytes used.
	 */
	private void sendRaster(byte aCommand, final byte[] aData, int aCount) {
		int bits;
		byte[] bytes;
		int index;

		if (aCount <= 0) return;
		bits = 5 * aCount;
		bits = (bits + (8-1)) / 8;
		bytes = new byte[bits + 4 + 4];
		bytes[0] = Command.PREFIX;
		bytes[1] = aCommand;
		index = Command.putLength(bytes, 2, aCount);
		ByteUtils.copyRange(bytes, index, aData, 0, bits);
		emit(Command.fromRange(bytes, index+bits));
	}

	/**
	 * Advances over aCount blank rows and counts them as zero-dot rows in the statistics. Command
	 * 34 carries count-1, so each full step covers 16384 rows. On model 16, 600 rows become ESC J
	 * 255, 255 and 90.
	 */
	private void feedLines(int aCount) {
		if (aCount <= 0) return;
		updateStats(0, aCount);
		sumLines += aCount;
		if (model != 16) {
			final int size = Short.MAX_VALUE / 2;
			while (aCount > size) {
				sendCommand16((byte)34, (short)size, true);
				aCount -= size+1;
			}
			if (aCount > 0) {
				// A short remainder uses ESC J with the count itself, while command 34 still takes
				// count-1.
				if (extendedCommands && aCount <= 0xFF)
					emit(Command.fromBytes((byte)27, (byte)'J', (byte)aCount));
				else
					sendCommand16((byte)34, (short)(aCount-1), true);
			}
		} else {
			while (aCount >= 0xFF) {
				emit(Command.fromBytes((byte)27, (byte)'J', (byte)0xFF));
				aCount -= 0xFF;
			}
			if (aCount > 0)
				emit(Command.fromBytes((byte)27, (byte)'J', (byte)aCount));
		}
		// Because a feed breaks continuity, the next RLED row is compared with blank.
		referenceLine = null;
		referenceLength = 0;
	}

	/**
	 * aCount is dots per row and aRepeats the number of such rows. minDots takes the smallest
	 * nonzero count that does not also raise maxDots, and the window needs build to have allocated
	 * dotWindow.
	 */
	private void updateStats(int aCount, int aRepeats) {
		if (maxDots < aCount) {
			maxDots = aCount;
		} else if (aCount > 0 && (minDots == 0 || minDots > aCount)) {
			minDots = aCount;
		}
		totalDots += aCount * aRepeats;
		// When the repeats cover the whole window, every slot becomes aCount and the average is
		// simply aCount. A zero-length window always takes this path, so the division below never
		// sees zero.
		if (aRepeats >= dotWindow.length) {
			for (int idx = 0; idx < dotWindow.length; idx++)
				dotWindow[idx] = aCount;
			windowSum = aCount * dotWindow.length;
			if (maxLeDots < aCount)
				maxLeDots = aCount;
			return;
		}
		// Adds the new dots once, then subtracts each overwritten slot while stepping around the
		// ring.
		windowSum += aCount * aRepeats;
		for (int idx = 0; idx < aRepeats; idx++) {
			windowSum -= dotWindow[windowIndex];
			dotWindow[windowIndex] = aCount;
			if (++windowIndex >= dotWindow.length)
				windowIndex = 0;
		}
		// Integer average. At 203 dpi the window is 24 rows, so a sum of 1200 gives an average of
		// 50.
		final int lastLEAvg = windowSum / dotWindow.length;
		if (maxLeDots < lastLEAvg)
			maxLeDots = lastLEAvg;
	}

	/**
	 * Returns false only when there is no bitmap or conversion fails. Otherwise it sends the
	 * row-width and row-count commands, then thresholds each row and feeds it to the state
	 * machine.
	 */
	private boolean renderBitmap(Bitmap aBitmap) {
		Bitmap lRotated, lFinal;
		int[]  srcPixels;
		byte[] lineBits;
		int    size, blackSize;
		int    srcOffset, srcRow;
		int    dstLineCount, dstLineAvail, dstSize, blackIndex, blackSkip, rasterLines;
		boolean blackLine;

		if (aBitmap == null) return false;
		lRotated = BarcodeWriter.rotate(aBitmap, direction);
		lFinal = BarcodeWriter.convertConfig(lRotated, Bitmap.Config.ARGB_8888);
		// Frees the rotated copy only when it is neither the caller's bitmap nor the converted one
		// still in use.
		if (lRotated != null && lRotated != aBitmap && lRotated != lFinal)
			lRotated.recycle();
		if (lFinal == null)  return false;
		// After rotation the width is the number of dots per printed row, and the height is the
		// number of rows.
		dstLineCount = lFinal.getWidth();
		dstLineAvail = lFinal.getHeight();
		srcPixels = new int[dstLineCount*dstLineAvail];
		lFinal.getPixels(srcPixels, 0, dstLineCount, 0, 0, dstLineCount, dstLineAvail);
		if (lFinal != aBitmap)  {
			lFinal.recycle();
		}
		// blackIndex is the destination dot where the first copied pixel lands. blackSkip is the
		// number of source pixels dropped at the left, and blackSize is the number of pixels
		// copied.
		blackIndex = leftMargin;
		blackSize = dstLineCount;
		blackSkip = 0;
		dstSize = dstLineCount + leftMargin + rightMargin;
		// The image overflows the printer, so it is cropped. By default it shifts left by the
		// whole excess, keeping the right edge; 0x200 centres it and 0x400 keeps the left. For
		// example, 500 pixels on a 384-dot printer skip 116 pixels, 58 pixels, or none.
		if (dstSize > printerWidth) {
			size = dstSize - printerWidth;
			if ((alignment & 0x200) != 0) {
				size = size / 2;
			} else if ((alignment & 0x400) != 0) {
				size = 0;
			}
			blackIndex += horizontalOffset - size;
			blackSize = dstLineCount;
			if (blackIndex < 0) {
				blackSkip -= blackIndex;
				blackIndex = 0;
			}
			blackSize = Math.min(printerWidth - blackIndex, blackSize - blackSkip);
			dstSize = printerWidth;
		} else if (horizontalOffset >= 0) {
			blackIndex += horizontalOffset;
			blackSize -= horizontalOffset;
			blackSkip = 0;
		} else {
			blackSize += horizontalOffset;
			blackSkip = -horizontalOffset;
		}
		// Rounds up to whole bytes: 384 dots give 48 bytes and 390 dots give 49.
		lineBytes = (dstSize + 7) / 8;   // 根据页边距调整
		sendCommand16((byte)39, (short)lineBytes, true);
		// A negative vertical offset removes rows from the top of the image (see srcOffset). build
		// has already folded a positive offset into topMargin.
		rasterLines = Math.min(verticalOffset, 0) + dstLineAvail + topMargin + bottomMargin;
		// Model 16 receives the row count as raw bytes: 0xC0, then the high byte, then the low
		// byte.
		if (model != 16)
			sendCommand16((byte)38, (short)rasterLines, true);
		else
			emit(new Command((byte)38, (byte)0xC0, (byte)(rasterLines >>> 8), (byte)rasterLines));
		srcOffset = Math.max(-verticalOffset, 0);
		for (int yIdx = srcOffset; yIdx < dstLineAvail; yIdx++) {
			// A fresh array is needed for each row because pendingLine and referenceLine may still
			// refer to earlier rows.
			lineBits = new byte[lineBytes];
			srcRow = yIdx * dstLineCount + blackSkip;
			// Dots are packed most significant bit first: dot 10 sets mask 0x20 in byte 1.
			if (antiColor) {
				for (int pixel = 0, offset = blackIndex; pixel < blackSize; pixel++, offset++) {
					if (BarcodeWriter.luminance(srcPixels[srcRow + pixel]) > threshold)  lineBits[offset / 8] |= (0x80 >>> (offset % 8));
				}
			} else {
				for (int pixel = 0, offset = blackIndex; pixel < blackSize; pixel++, offset++) {
					if (BarcodeWriter.luminance(srcPixels[srcRow + pixel]) <= threshold) lineBits[offset / 8] |= 0x80 >>> (offset % 8);
				}
			}
			if (state == State.None)
				continue;
			// Leaves size at the index of the last nonzero byte, or -1 for a blank row.
			for (size = Math.min(lineBits.length, lineBytes)-1; size >= 0; size--)
				if (lineBits[size] != 0)  break;

			switch (state) {
			// The first non-blank row feeds all the counted blank rows, including the top margin,
			// and becomes the pending row.
			case Line:
				if (size >= 0) {
					feedLines(pendingLines);
					state = State.Print;
					pendingLine = lineBits;
					pendingLength = size + 1;
					pendingLines = 1;
				} else
					pendingLines++;
				break;
			case Print:
				if (size >= 0) {
					// 与待打印行相同时只增加重复次数
					blackLine = (pendingLength == size+1 && size+1 <= pendingLine.length && size+1 <= lineBits.length);
					for (int idx = 0; blackLine && idx <= size; idx++)
						blackLine = pendingLine[idx] == lineBits[idx];
					if (blackLine) {
						pendingLines++;
						break;
					}
				}
				flushPrint();
				if (size >= 0) {
					pendingLine = lineBits;
					pendingLength = size + 1;
					pendingLines = 1;
					state = State.Print;
				} else {
					pendingLine = null;
					pendingLength = 0;
					pendingLines = 1;
					state = State.Line;
				}
				break;
			default:
				break;
			}
		}
		return true;
	}

	/**
	 * Writes aCount copies of aValue in RLEC form. A byte of 0xC0|n means n copies of the next
	 * byte, and 0xFF stands for 63. A single byte above 0xC0 must be escaped as 0xC1 so it is not
	 * read as a count. For example, 130 zeros become FF 00 FF 00 C4 00. It returns false once the
	 * output would exceed lineBytes.
	 */
	private boolean packRepeat(final byte[] aBuffer, IntValue aPosition, byte aValue, int aCount) {
		while (aCount >= 63) {  // 超级 RLEC 计数器
			if (aPosition.value+2 > lineBytes)
				return false;
			aBuffer[aPosition.value++] = (byte)0xFF;
			aBuffer[aPosition.value++] = aValue;
			aCount -= 63;
		}

		switch (aCount) {
		case 0:  break;
		case 1:
				if ((aValue & 0xFF) > 0xC0) {
					if (aPosition.value+2 > lineBytes)
						return false;
					aBuffer[aPosition.value++] = (byte)0xC1;
					aBuffer[aPosition.value++] = aValue;
				} else {
					if (aPosition.value+1 > lineBytes)
						return false;
					aBuffer[aPosition.value++] = aValue;
				}
				break;
		case 2:
				if (aPosition.value+2 > lineBytes)
					return false;
				if ((aValue & 0xFF) > 0xC0) {
					aBuffer[aPosition.value++] = (byte)0xC2;
					aBuffer[aPosition.value++] = aValue;
				} else {
					aBuffer[aPosition.value++] = aValue;
					aBuffer[aPosition.value++] = aValue;
				}
				break;
		default:
				if (aCount > 0) {
					if (aPosition.value+2 > lineBytes)
						return false;
					aBuffer[aPosition.value++] = (byte)(aCount | 0xC0);
					aBuffer[aPosition.value++] = aValue;
				}
				break;
		}
		return true;
	}

	/**
	 * 以 5 位符号写入一段相同位的游程长度。
	 */
	private boolean packBits(final byte[] aBuffer, IntValue aPosition, boolean aIsWhite, int aCount) {
		// aPosition counts symbols, not bytes. Symbol k fills bits 5k to 5k+4 most significant
		// first, and each case of the switch splits it across byte boundaries. Because bits are
		// ORed in, the buffer must start zeroed. It returns false when the symbols would exceed
		// lineBytes*8 bits.
		int     offset, index;
		int     sample;

		if (aCount <= 0)
			return true;
		offset = (5 * aPosition.value)/8;
		index = runLengthTable.length - 1;
		while (aCount > 0) {
			if (aCount >= runLengthTable[index]) {
				aCount -= runLengthTable[index];
				sample = index | (aIsWhite ? 0x10 : 0x00);
				aPosition.value += 1;
				if ((5 * aPosition.value) > (8 * lineBytes))
					return false;
				switch (aPosition.value % 8) {
				case 0: aBuffer[offset++] |= sample; break;
				case 1: aBuffer[offset] |= sample << 3; continue;
				case 2: aBuffer[offset++] |= sample >>> 2; aBuffer[offset] |= (sample & 0x03) << 6; break;
				case 3: aBuffer[offset] |= sample << 1; continue;
				case 4: aBuffer[offset++] |= sample >>> 4; aBuffer[offset] |= (sample & 0x0F) << 4; break;
				case 5: aBuffer[offset++] |= sample >>> 1; aBuffer[offset] |= (sample & 0x01) << 7; break;
				case 6: aBuffer[offset] |= sample << 2; continue;
				case 7: aBuffer[offset++] |= sample >>> 3; aBuffer[offset] |= (sample & 0x07) << 5; break;
				default: break;
				}
			} else {
				index--;
			}
		}
		return true;
	}

	/**
	 * Command bytes:
	 *
	 * Repeat    '.'
	 * RLEC      ')'
	 * RLEX      ','
	 * RLED      '-'
	 * Print     '+'
	 * Feed Lines        'J'
	 */
	private void flushPrint() {

		// The callers pass true as aIsWhite for runs of set bits. After sending, the row becomes
		// referenceLine for the next RLED comparison.
		if (pendingLines <= 0)
			return;
		final byte[] lPendingLine = pendingLine;
		int lineIdx, offset, length, index;
		int compStart;     // 第一个非零字节
		int compLength;    // 长
		int compCount;     // 置位的点数
		byte[]  rleData, refData;
		int     rleLength, repeatCount, repeatValue;
		byte[]  rleXData;
		int     rleXLength;
		byte[]  rleDData;
		int     rleDLength, compareLength, bitWriter, bitWriter2;
		boolean bitState, packed;
		byte[]  tmpBuffer;

		// Leading zero bytes are skipped for the raw print: with pendingLength 48 and the first
		// nonzero byte at 10, compLength is 38.
		for (compStart = 0; compStart < pendingLength; compStart++) {
			if (lPendingLine[compStart] != 0) break;
		}
		compLength = pendingLength - compStart;
		compCount = 0;
		for (offset = compStart; offset < pendingLength; offset++) {
			compCount += Integer.bitCount(lPendingLine[offset] & 0xFF);
		}

		// Counted once with the repeat count, so a row sent 5 times adds 5 rows of dots.
		updateStats(compCount, pendingLines);
		// sumPrints rises only on raw paths, so the first non-blank row of each image always goes
		// raw and only later rows can be compressed.
		if (rleEnabled && sumPrints > 0) {

			/*
			 * 准备重复命令 (RLEC)
			 */
			if ((flags & 0x80) != 0) {
				// Unlike the raw print, RLEC covers the trimmed row from byte 0, leading zeros
				// included.
				rleData = new byte[lineBytes + 4];  /* 准备 RLEC 命令缓冲区 */
				rleLength = 0;
				if (pendingLength > 0) {
					final IntValue _rleWriter = new IntValue();
					packed = true;
					repeatValue = lPendingLine[0];
					repeatCount = 1;
					for (lineIdx = 1; lineIdx < pendingLength; lineIdx++) {
						if (lPendingLine[lineIdx] == repeatValue) {
							repeatCount++;
						} else {
							if (!packRepeat(rleData, _rleWriter, (byte)repeatValue, repeatCount)) {
								packed = false;
								break;
							}
							repeatValue = lPendingLine[lineIdx];
							repeatCount = 1;
						}
					}
					// rleLength stays 0 on overflow, which turns its cost below into a sentinel
					// that never wins.
					if (packed && packRepeat(rleData, _rleWriter, (byte)repeatValue, repeatCount))
						rleLength = _rleWriter.value;
				}
			} else {
				rleData = null;
				rleLength = 0;
			}

			/*
			 * 准备移位命令 (RLEX)
			 */
			if ((flags & 0x10) != 0) {
				// Bits are scanned most significant first, as alternating runs that begin with
				// clear bits. If the row starts with a set bit, the leading clear run has length 0
				// and packBits writes nothing for it.
				rleXData = new byte[lineBytes + 4];  /* 准备 RLEX 命令缓冲区 */
				rleXLength = 0;
				if (pendingLength > 0) {
					final IntValue _bitWriter = new IntValue();
					repeatCount = 0;
					length = 0x80;
					bitState = false;
					for (lineIdx = 0;;) {
						repeatValue = (lPendingLine[lineIdx] & length) != 0 ? 1 : 0;
						if (repeatValue != (bitState ? 1 : 0)) {
							if (bitState = !bitState) {
								if (!packBits(rleXData, _bitWriter, false, repeatCount))
									break;
								repeatCount = 1;
							} else {
								if (!packBits(rleXData, _bitWriter, true, repeatCount))
									break;
								repeatCount = 1;
							}
						} else {
							repeatCount++;
						}
						// At the end of the row only a final run of set bits is written; a
						// trailing run of clear bits is left out. Any failed packBits call leaves
						// rleXLength at 0.
						if (length == 1) {
							if (++lineIdx < pendingLength) {
								length = 0x80;
							} else {
								if (bitState && !packBits(rleXData, _bitWriter, true, repeatCount))
									break;
								rleXLength = _bitWriter.value;
								break;
							}
						} else {
							length >>>= 1;
						}
					}
				}
			} else {
				rleXData = null;
				rleXLength = 0;
			}

			/*
			 * 准备差异命令 (RLED): 与上一行比较各位
			 */
			if ((flags & 0x40) != 0) {
				// Runs alternate between unchanged and changed bits, starting with unchanged. With
				// no reference, compareLength is 0, and the whole row is compared with blank in
				// the second loop.
				rleDData = new byte[lineBytes + 4];
				refData = referenceLine;
				length = referenceLength;
				offset = pendingLength;
				final IntValue _rleDIndex = new IntValue();
				compareLength = Math.min(length, offset);
				rleDLength = 0;
				lineIdx = 0;
				bitState = false;
				packed = true;
				if (compareLength > 0) {
					bitWriter = 0x80;
					for (;;) {
						repeatValue = (lPendingLine[lineIdx] & bitWriter) != (refData[lineIdx] & bitWriter) ? 1 : 0;
						if (repeatValue != (bitState ? 1 : 0)) {
							if (bitState = !bitState) {
								if (!packBits(rleDData, _rleDIndex, false, rleDLength)) {
									packed = false;
									break;
								}
								rleDLength = 1;
							} else {
								if (!packBits(rleDData, _rleDIndex, true, rleDLength)) {
									packed = false;
									break;
								}
								rleDLength = 1;
							}
						} else {
							rleDLength++;
						}
						if (bitWriter == 1) {
							if (++lineIdx < compareLength) {
								bitWriter = 0x80;
							} else {
								break;
							}
						} else {
							bitWriter >>>= 1;
						}
					}
				}
				// lineIdx carries on from compareLength. The longer of the two rows, current or
				// reference, supplies the remaining bits.
				if (packed && length != offset) {
					// 较长一行的剩余部分与空白比较
					if (length < offset) {
						length = offset;
						refData = lPendingLine;
					}
					bitWriter2 = 0x80;
					for (;;) {
						repeatValue = (refData[lineIdx] & bitWriter2) != 0 ? 1 : 0;
						if (repeatValue != (bitState ? 1 : 0)) {
							if (bitState = !bitState) {
								if (!packBits(rleDData, _rleDIndex, false, rleDLength)) {
									packed = false;
									break;
								}
								rleDLength = 1;
							} else {
								if (!packBits(rleDData, _rleDIndex, true, rleDLength)) {
									packed = false;
									break;
								}
								rleDLength = 1;
							}
						} else {
							rleDLength++;
						}
						if (bitWriter2 == 1) {
							if (++lineIdx < length) {
								bitWriter2 = 0x80;
							} else {
								break;
							}
						} else {
							bitWriter2 >>>= 1;
						}
					}
				}
				// A final changed run is flushed, while a final unchanged run is dropped; any
				// failure zeroes rleDLength.
				if (packed && (!bitState || packBits(rleDData, _rleDIndex, true, rleDLength)))
					rleDLength = _rleDIndex.value;
				else
					rleDLength = 0;
			} else {
				rleDLength = 0;
				rleDData = null;
			}

			/*
			 * 选择最便宜的命令（包含命令开销）
			 */
			int costPrint = (compLength < 0xC0 ? 1 : 2) + (compStart < 0xC0 ? 3 : 4) + compLength;
			// Each cost counts payload bytes plus header bytes, with one extra byte once a length
			// reaches 0xC0. A failed encoding costs lineBytes+100, above any raw print. For
			// example, a full 48-byte row costs 1+3+48=52 raw, but only 9 as a 6-byte RLEC.
			int costRepeat = rleLength > 0 ? (rleLength + (rleLength < 0xC0 ? 3 : 4)) : (lineBytes + 100);
			int costRleX = rleXLength > 0 ? ((rleXLength*5+(8-1))/8 + (rleXLength < 0xC0 ? 3 : 4)) : (lineBytes + 100);
			int costRleD = rleDLength > 0 ? ((rleDLength*5+(8-1))/8 + (rleDLength < 0xC0 ? 3 : 4)) : (lineBytes + 100);
			// Each form must be strictly cheaper than raw; ties favour RLEC, then RLEX, then RLED.
			// The saved bytes are only summed for the debug log.
			if (costRepeat < costPrint && costRepeat <= costRleX && costRepeat <= costRleD) {
				sumRleCs += pendingLines;
				rleCSaved += costPrint - costRepeat;
				if (rleLength > 0) {
					tmpBuffer = new byte[rleLength + 4 + 4];
					tmpBuffer[0] = Command.PREFIX;
					// Command 41 is ')', listed above as RLEC.
					tmpBuffer[1] = 41;
					index = Command.putLength(tmpBuffer, 2, rleLength);
					ByteUtils.copyRange(tmpBuffer, index, rleData, 0, rleLength);
					emit(Command.fromRange(tmpBuffer, index+rleLength));
				}
			} else if (costRleX < costPrint && costRleX <= costRleD) {
				sumRleXs += pendingLines;
				rleXSaved += costPrint - costRleX;
				sendRaster((byte)44, rleXData, rleXLength);
			} else if (costRleD < costPrint) {
				sumRleDs += pendingLines;
				rleDSaved += costPrint - costRleD;
				sendRaster((byte)45, rleDData, rleDLength);
			} else {
				sumPrints += pendingLines;
				// Raw print '+' (43) carries the start offset, the length and the bytes from
				// compStart, sized compLength plus 6 header bytes.
				tmpBuffer = new byte[compLength + 6];
				tmpBuffer[0] = Command.PREFIX;
				tmpBuffer[1] = 43;
				index = Command.putLength(tmpBuffer, 2, compStart);
				index = Command.putLength(tmpBuffer, index, compLength);
				ByteUtils.copyRange(tmpBuffer, index, lPendingLine, compStart, pendingLength);
				index += compLength;
				emit(Command.fromRange(tmpBuffer, index));
			}
			// The row is sent once; the other pendingLines-1 copies go out as Repeat commands.
			feedBlank(pendingLines-1);
		} else {
			sumPrints += pendingLines;
			int lineCount = pendingLines;
			// Without RLE on these models, command 33 resends the row data with count-1 and the
			// start offset, at most 16384 rows per command.
			if (model != 16) {
				final byte[] header = new byte[4];
				index = Command.putShort(header, 0, (short)(Short.MAX_VALUE/2));
				index = Command.putShort(header, index, (short)compStart);

				final short maxlines = Short.MAX_VALUE / 2;
				while (lineCount > maxlines) {
					emit(new Command((byte)33, header, 0, index, lPendingLine, compStart, pendingLength));
					lineCount -= maxlines + 1;
				}
				if (lineCount > 0) {
					index = Command.putShort(header, 0, (short)(lineCount-1));
					index = Command.putShort(header, index, (short)compStart);
					emit(new Command((byte)33, header, 0, index, lPendingLine, compStart, pendingLength));
				}
			} else {
				tmpBuffer = new byte[compLength + 6];
				tmpBuffer[0] = Command.PREFIX;
				tmpBuffer[1] = 43;
				index = Command.putLength(tmpBuffer, 2, compStart);
				index = Command.putLength(tmpBuffer, index, compLength);
				ByteUtils.copyRange(tmpBuffer, index, lPendingLine, compStart, pendingLength);
				index += compLength;
				emit(Command.fromRange(tmpBuffer, index));
				feedBlank(pendingLines-1);
			}
		}
		// Set after either path, so RLED always diffs against the row most recently sent.
		referenceLine = pendingLine;
		referenceLength = pendingLength;
	}

	/**
	 * Emits Repeat '.' (46) commands carrying count-1. Each one covers up to 16384 rows, or 192 on
	 * model 16; on model 16, 400 repeats become 192, 192 and 16.
	 */
	private void feedBlank(int aCount) {
		int index;
		byte[] bytes;

		if (aCount <= 0) return;
		sumRepeats += aCount;
		bytes = new byte[4];
		bytes[0] = Command.PREFIX;
		bytes[1] = 46;
		index = (model != 16 ? Short.MAX_VALUE / 2 : 191);
		while (aCount > index) {
			Command.putShort(bytes, 2, (short)index);
			emit(Command.fromArray(bytes));
			aCount -= index+1;
		}
		if (aCount > 0) {
			index = Command.putShort(bytes, 2, (short)(aCount-1));
			emit(Command.fromRange(bytes, index));
		}
	}

	/**
	 * Returns false when there is no bitmap or the state is unexpected; setup commands already
	 * emitted stay in the buffer.
	 */
	public boolean build(Bitmap aBitmap, Bundle aOptions) {
		Bundle options;
		int    option, bmValue;
		byte[] yBuffer, headerChunk = null;

		if (aOptions == null)
			aOptions = new Bundle();
		options = aOptions;
		LOG.logInfo("Start BitmapPackage");
		if (LOG.isDebugEnabled()) {
			LOG.logDebug(options.toString());
			LOG.logDebug("PrinterDPI   : " + printerDpi);
			LOG.logDebug("PrinterWidth : " + printerWidth);
		}
		buffer = new ByteBuilder.ChunkChain();
		option = options.getBoolean("ANTI_COLOR", false) ? 1 : 0;
		antiColor = option != 0;
		bmValue = options.getInt("LEFT_MARGIN_01MM", -1);
		// Sizes in 0.01 mm become dots by value/100 mm times dpi/25.4: 500 at 203 dpi gives 40
		// dots. A missing or negative value falls back to the pixel key, and negatives are clamped
		// to 0.
		bmValue = bmValue >= 0 ? Math.round(bmValue / 100f * (printerDpi / 25.4f)) : options.getInt("LEFT_MARGIN_PX", -1);
		option = Math.max(0, bmValue);
		leftMargin = option;
		bmValue = options.getInt("RIGHT_MARGIN_01MM", -1);
		bmValue = bmValue >= 0 ? Math.round(bmValue / 100f * (printerDpi / 25.4f)) : options.getInt("RIGHT_MARGIN_PX", -1);
		option = Math.max(0, bmValue);
		rightMargin = option;
		bmValue = options.getInt("TOP_MARGIN_01MM", -1);
		bmValue = bmValue >= 0 ? Math.round(bmValue / 100f * (printerDpi / 25.4f)) : options.getInt("TOP_MARGIN_PX", -1);
		option = Math.max(0, bmValue);
		topMargin = option;
		bmValue = options.getInt("BOTTOM_MARGIN_01MM", -1);
		bmValue = bmValue >= 0 ? Math.round(bmValue / 100f * (printerDpi / 25.4f)) : options.getInt("BOTTOM_MARGIN_PX", -1);
		option = Math.max(0, bmValue);
		bottomMargin = option;
		option = options.getInt("PRINT_DENSITY", -1);
		// Sent only when the index is below the count the printer reports.
		if (option >= 0 && option < 255 && printerConfig.darknessCount > option) {
			sendCommand((byte)67, (byte)option);
		}
		option = options.getInt("PRINT_SPEED", -1);
		if (option >= 0 && option < 255 && printerConfig.speedCount > option) {
			sendCommand((byte)68, (byte)option);
		}
		option = options.getInt("GAP_TYPE", -1);
		if (option >= 0 && option < 255) {
			sendCommand((byte)66, (byte)option);
			if (option != 0 && printerSpec.flags != 16) {
				// Pixel gaps become 0.01 mm: 24 px at 203 dpi gives 60960/203 = 300. Values above
				// 16383 (14 bits) go out as 3 bytes with 0xC0 set in the first, capped at 4194303
				// (22 bits).
				option = options.getInt("GAP_LENGTH_01MM", -1);
				if (option < 0) {
					option = options.getInt("GAP_LENGTH_PX", -1);
					if (option >= 0)
						option = option * 2540 / printerDpi;
				}
				if (option >= 0) {
					option = Math.min(option, 4194303);
					if (option > 16383) {
						byte[] data = new byte[3];
						data[0] = (byte)(0xC0 | (option >>> 16));
						data[1] = (byte)(option >>> 8);
						data[2] = (byte)(option >>> 0);
						emit(new Command((byte)69, data));
					} else
						sendCommand16((byte)69, (short)option, true);
				}
			}
		}
		if (printerSpec.flags != 16) {
			option = options.getInt("MOTOR_MODE", -1);  // -1 = 'Not Set'
			if (option >= 0 && option < 255) {
				sendCommand((byte)71, (byte)option);
			}
		}
		// By default this is taken from software flag bits 0x600; renderBitmap tests 0x200 and
		// 0x400.
		alignment = options.getInt("PRINT_ALIGNMENT", (flags & 0x600));
		option = options.getInt("PRINT_DIRECTION", -1);
		direction = option >= 0 ? Rotation.fromDegrees(option) : Rotation.Normal;
		LOG.logDebug("Direction    : " + direction.toString());
		bmValue = options.getInt("HORIZONTAL_OFFSET_01MM", Integer.MIN_VALUE);
		// Integer.MIN_VALUE marks a missing key, so negative offsets can still be given.
		bmValue = bmValue != Integer.MIN_VALUE ? Math.round(bmValue / 100f * (printerDpi / 25.4f)) : options.getInt("HORIZONTAL_OFFSET_PX", 0);
		option = bmValue;
		horizontalOffset = option;
		LOG.logDebug("HorOffset    : " + horizontalOffset);
		bmValue = options.getInt("VERTICAL_OFFSET_01MM", Integer.MIN_VALUE);
		bmValue = bmValue != Integer.MIN_VALUE ? Math.round(bmValue / 100f * (printerDpi / 25.4f)) : options.getInt("VERTICAL_OFFSET_PX", 0);
		option = bmValue;
		verticalOffset = option;
		LOG.logDebug("VerOffset    : " + verticalOffset);
		option = options.getInt("IMAGE_THRESHOLD", -1);
		// Only values from 1 to 254 are accepted; anything else falls back to 192.
		if (option > 0 && option < 255)
			threshold = option;
		else
			threshold = 192;
		LOG.logDebug("Threshold    : " + threshold);
		// A positive offset just adds blank rows on top; a negative one stays and crops source
		// rows in renderBitmap.
		if (verticalOffset > 0) {
			topMargin += verticalOffset;
			verticalOffset = 0;
		}
		state = State.Line;
		// Seeds the blank counter with the top margin, so the first non-blank row feeds it
		// together with any leading blank rows.
		pendingLines = topMargin;
		referenceLine = null;
		pendingLine = null;
		pendingLength = referenceLength = 0;
		// About 3 mm of rows: 203 dpi gives 24.
		dotWindow = new int[(int)(printerDpi * 3 / 25.4 + 0.5)];  // 3 毫米窗口
		windowIndex = windowSum = 0;
		maxDots = maxLeDots = minDots = totalDots = 0;
		sumLines = sumPrints = 0;
		sumRleCs = sumRleXs = sumRleDs = 0;
		sumRepeats = rleCSaved = rleXSaved = rleDSaved = 0;
		// Command 37 goes out with placeholder values, and the current last chunk and its offset
		// in it are recorded. It is overwritten with the real dot statistics after rendering.
		if (model != 16) {
			sendCommand16((byte)32, (short)0, false);
			bufferPosition = buffer.getTail().size();
			headerChunk = buffer.getTail().buffer;
			yBuffer = new byte[4];
			// The placeholder values equal 16384 with zero statistics; the patch below writes
			// 16384+maxDots, for example 16504 for 120 dots.
			Command.putShort(yBuffer, 0, (short)16384);
			Command.putShort(yBuffer, 2, (short)16384);
			emit(new Command((byte)37, yBuffer));
		}
		// No image: the setup commands stay in the buffer, but the caller is told the build
		// failed.
		if (!renderBitmap(aBitmap)) {  /* 无图像 */
			return false;
		}
		// Line ends with blank rows that still need feeding, plus the bottom margin; Print first
		// flushes the pending row.
		switch (state) {
		case Line:
			feedLines(pendingLines + bottomMargin);
			break;
		case Print:
			flushPrint();
			feedLines(bottomMargin);
			break;
		default:
			return false;
		}
		state = State.None;
		if (model != 16) {
			// 用最终的点数统计覆盖之前写入的头部命令
			yBuffer = new byte[4];
			Command.putShort(yBuffer, 0, (short)(16384+maxDots));
			Command.putShort(yBuffer, 2, (short)(16384+maxLeDots));
			yBuffer = new Command((byte)37, yBuffer).toBytes();
			ByteUtils.copyBytes(headerChunk, bufferPosition, yBuffer);
			emit(new Command((byte)'('));
		} else {
			// Model 16 ends with the single byte 0x0C; other models end with command '('.
			emit(Command.fromByte((byte)0x0C));
		}
		// Blank rows plus every printed row, repeats included, which estimates the height of the
		// raw image.
		option = sumLines + (sumPrints + sumRleCs + sumRleXs + sumRleDs);
		if (LOG.isDebugEnabled()) {
			if (antiColor)
				LOG.logDebug("Anti  Color  : YES");
			LOG.logDebug("Line  Bytes  : " + lineBytes);
			LOG.logDebug("Image Lines  : " + option);
			LOG.logDebug("Buffer Count : " + buffer.chunkCount());
			LOG.logDebug(" MaxSfDots   : " + maxDots);
			LOG.logDebug(" MaxLEDots   : " + maxLeDots);
			LOG.logDebug(" MinSfDots   : " + minDots);
			LOG.logDebug(" TotalDots   : " + totalDots);
			LOG.logDebug(" =============");
			LOG.logDebug(" SumLines    : " + sumLines);
			LOG.logDebug(" SumPrints   : " + sumPrints);
			if (extendedCommands) {
				LOG.logDebug(" SumRLECs    : " + sumRleCs);
				LOG.logDebug(" SumRLEXs    : " + sumRleXs);
				LOG.logDebug(" SumRLEDs    : " + sumRleDs);
				LOG.logDebug(" SumRepeats  : " + sumRepeats);
				LOG.logDebug(" =============");
				LOG.logDebug(" RLECSaved   : " + rleCSaved);
				LOG.logDebug(" RLEXSaved   : " + rleXSaved);
				LOG.logDebug(" RLEDSaved   : " + rleDSaved);
			}
		}
		LOG.logInfo(" Total Bytes : " + buffer.totalSize());
		// The raw size is lineBytes times rows: 48 x 1000 = 48000, so 6000 bytes sent logs 12.50%.
		bmValue = lineBytes * option;
		LOG.logInfo(" Image Bytes : " + bmValue);
		LOG.logInfo(String.format("    Percent  : %.2f%%", Double.valueOf(buffer.totalSize() * 100.0 / bmValue)));
		LOG.logInfo("End   BitmapPackage");
		return true;
	}

	@Override
	public String toString() {
		return (buffer != null && !buffer.isEmpty() ? "Bitmap Buffer Count : " + buffer.chunkCount() + ", Total Bytes : " + buffer.totalSize() : "Empty Bitmap Package");
	}

	private void sendCommand(byte aCommand, byte aValue) {
		emit(new Command(aCommand, aValue));
	}

	private void sendCommand16(byte aCommand, short aValue, boolean aReverse) {
		emit(new Command(aCommand, aValue, aReverse));
	}

	/**
	 * Every command goes through here, so buffer must already have been created by build.
	 */
	private void emit(Command aCommand) {
		buffer.appendCommand(aCommand);
	}

	public ByteBuilder.ChunkChain getBuffer() {
		// Null both before build and when nothing was emitted.
		return (buffer == null || buffer.isEmpty() ? null : buffer);
	}
}
