/*
 * Turns drawing, setup and status calls into the text commands of one label-printer language and
 * sends them over a single DeviceConnect. The outer object owns the connection and the layout
 * state. Its inner classes implement the control, edit, config, format, image-and-font and query
 * interfaces, and they can only be created from an instance that builder returned. setColumn and
 * setLabelSize in the edit class record the column count, column gap and label width; each drawing
 * method that repeats an element reads these to shift every copy sideways, so they have to be
 * called before drawing. Query methods write a request, then wait or read up to a terminator and
 * parse the reply, and getPrinterStatus stores its parsed fields in pHSPara, which the is* checks
 * read back.
 */
package com.ralvedex.sdk.barcode.BarInstructionImpl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.ralvedex.sdk.barcode.IBarInstruction.ILabelConfig;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelControl;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelEdit;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelFormat;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelImageAndFont;
import com.ralvedex.sdk.barcode.IBarInstruction.ILabelQuery;
import com.ralvedex.sdk.barcode.enumeration.Area;
import com.ralvedex.sdk.barcode.enumeration.BarCodeType;
import com.ralvedex.sdk.barcode.enumeration.HRIPosition;
import com.ralvedex.sdk.barcode.enumeration.InstructionType;
import com.ralvedex.sdk.barcode.enumeration.PaperMode;
import com.ralvedex.sdk.barcode.enumeration.PrintMethod;
import com.ralvedex.sdk.barcode.enumeration.PrintMode;
import com.ralvedex.sdk.barcode.enumeration.PrinterDirection;
import com.ralvedex.sdk.barcode.enumeration.Rotation;
import com.ralvedex.sdk.barcode.enumeration.SensorMode;
import com.ralvedex.sdk.connect.IConnect.DeviceConnect;
import com.ralvedex.sdk.exception.BarFunctionNoSupportException;
import com.ralvedex.sdk.imageproc.GRFCompress;
import com.ralvedex.sdk.unit.PrnUnit;

import app.cyvario.PrivacyFileInputStream;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds the connection and the layout values that every inner-class instance created from it reads
 * and writes.
 */
class CommondMethedBPLC {

	/**
	 * Target of every write and read in this class. builder stores whatever it is given, so a null
	 * connection only throws on the first call that sends.
	 */
	private DeviceConnect mConnect = null;
	/**
	 * Width of one column in dots, as last passed to setLabelSize. Added to mGap it gives the
	 * sideways step between repeated copies, and it stays 0 until setLabelSize runs.
	 */
	private int mLabelWidth;
	private int mDPI = 203;
	private PrnUnit mUnit = PrnUnit.Dot;
	/**
	 * Number of labels side by side. Drawing loops run once per column, so the default of 1 draws
	 * a single copy.
	 */
	private int mColumn = 1;
	/**
	 * Space between columns, added to mLabelWidth for each step to the next column.
	 */
	private int mGap = 0;

	private CommondMethedBPLC(DeviceConnect connect) {
		mConnect = connect;
	}

	/**
	 * The constructor is private, so this is the only way to get an instance. Inner classes are
	 * then made with outer.new LabelEditBPLC() and the like.
	 */
	public static CommondMethedBPLC builder(DeviceConnect connect) {
		return new CommondMethedBPLC(connect);
	}

	@Override
	public String toString() {
		return new String("BPLC");
	}

	/**
	 * Device-level actions. Supported ones each send one fixed command and unsupported ones throw:
	 * the counting methods use BarFunctionNoSupportException and the print-flow ones use
	 * IOException.
	 */
	public class LabelContolBPLC implements ILabelControl {

		@Override
		public void cut() throws IOException, InterruptedException {
			// cut raises and catches its own exception, so it prints a stack trace and returns
			// normally without sending anything.
			try {
				throw new BarFunctionNoSupportException("No Support");
			} catch (BarFunctionNoSupportException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void feedLabel() throws IOException, InterruptedException {
			// A single form-feed byte, sent without the CRLF that the text commands carry.
			byte[] command = new byte[] { '\f' };
			mConnect.write(command);
		}

		@Override
		public void print(int count, int fType)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			// fType 0 selects the PRINT90 variant and any other value selects plain PRINT; both
			// are preceded by FORM.
			if (fType == 0) {
				mConnect.write(new String("FORM\r\n"));
				mConnect.write(new String("PRINT90\r\n"));
			} else {
				mConnect.write(new String("FORM\r\n"));
				mConnect.write(new String("PRINT\r\n"));
			}
		}

		@Override
		public void startCount() throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("Not Supported");
		}

		@Override
		public int readCurrentCount() throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("Not Supported");
		}

		@Override
		public void stopCount() throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("Not Supported");
		}

		@Override
		public void startCountAutoReturn() throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("Not Supported");
		}

		@Override
		public int autoCountReturnCount() throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("Not Supported");
		}

		@Override
		public void cancelPrint() throws IllegalArgumentException,
				IOException, InterruptedException {
			throw new IOException("Not Supported");
		}

		@Override
		public void ContinuePrint() throws IllegalArgumentException,
				IOException, InterruptedException {
			throw new IOException("Not Supported");
		}

		@Override
		public void StopPrint() throws IllegalArgumentException, IOException,
				InterruptedException {
			throw new IOException("Not Supported");
		}

		@Override
		public void PrintConfiguration() throws IOException,
				BarFunctionNoSupportException, InterruptedException {
			// Sends the same configuration-list command that printSelfCheckingPaper sends.
			mConnect.write(new String("! U1 PRN-CONFIG-LIST\r\n"));
		}

		@Override
		public void reboot() throws IOException, BarFunctionNoSupportException,
				InterruptedException {
			mConnect.write(new String("! U1 do \"device.reset\" \"\"\r\n"));

		}

		@Override
		public void calibrate() throws IOException,
				BarFunctionNoSupportException, InterruptedException {
			mConnect.write(new String("! U1 MEDIA-CALIBRATE\r\n"));
		}

		@Override
		public void selfCheck() throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

		@Override
		public void printSelfCheckingPaper() throws IOException,
				BarFunctionNoSupportException, InterruptedException {
			mConnect.write(new String("! U1 PRN-CONFIG-LIST\r\n"));
		}

		@Override
		public int readCurrentCount(int[] data, int[] printSize, byte[] labels)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			throw new IOException("Not Supported");
		}
	}

	/**
	 * Builds drawing and layout commands. The multi-line text methods collect their commands in a
	 * StringBuffer and send it as one GB18030-encoded write, while the simpler ones write each
	 * piece as soon as it is formatted. Repetition across columns reads the outer mColumn, mGap
	 * and mLabelWidth.
	 */
	public class LabelEditBPLC implements ILabelEdit {
		/**
		 * Writes the five-number start header in the order given. setLabelSize calls it with gap
		 * 0, speed 200, density 200, its own gap argument as paperLength and paperType 1.
		 */
		public void bplclabelstart(int gap, int speed, int density,
				int paperLength, int paperType) throws IOException,
				InterruptedException {
			mConnect.write(String.format("! %d %d %d %d %d\r\n", gap, speed,
					density, paperLength, paperType));

		}

		@Override
		public void printText(int px, int py, String fontname,
				String reverseData, Rotation rotate, int sx, int sy,
				int boldIndex, int dtype) throws IllegalArgumentException,
				IOException, InterruptedException {
			// Both strings must be non-empty. A null fontname or reverseData throws
			// NullPointerException from equals rather than IllegalArgumentException.
			if (fontname.equals("")) {
				throw new IllegalArgumentException();
			}

			if (reverseData.equals("")) {
				throw new IllegalArgumentException();
			}
			// dtype 1 and boldIndex 1 switch reverse and bold on for this text only. The two reset
			// commands at the end are sent whatever the flags were.
			if (dtype == 1) {
				mConnect.write(new String("SET-TEXT-REVERSE 1\r\n"));
			}

			if (boldIndex == 1) {
				mConnect.write(new String("SETBOLD  1\r\n"));
			}
			// Names containing .TTF or .CSF go to the scalable commands, which take both sx and
			// sy; any other name uses the fixed TEXT commands, which take only sy. A rotate value
			// other than 0, 90 or 180 takes the 270 branch.
			if (fontname.contains(".TTF") || fontname.contains(".CSF")) {
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("SCALE-TEXT %s %d %d %d %d ",
							fontname, sx, sy, px, py));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("VSCALE-TEXT %s %d %d %d %d ",
							fontname, sx, sy, px, py));
				} else if (rotate == Rotation.Rotation180) {
					// Scalable text at 180 or 270 is sent as a separate ROTATE line followed by
					// the SCALE-TEXT line.
					mConnect.write(String
							.format("ROTATE 180\r\nSCALE-TEXT %s %d %d %d %d ",
									fontname, sx, sy, px, py));
				} else {
					mConnect.write(String
							.format("ROTATE 270\r\nSCALE-TEXT %s %d %d %d %d ",
									fontname, sx, sy, px, py));
				}
			} else {
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("TEXT %s %d %d %d ", fontname,
							sy, px, py));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("TEXT90 %s %d %d %d ",
							fontname, sy, px, py));
				} else if (rotate == Rotation.Rotation180) {
					mConnect.write(String.format("TEXT180 %s %d %d %d ",
							fontname, sy, px, py));
				} else {
					mConnect.write(String.format("TEXT270 %s %d %d %d ",
							fontname, sy, px, py));
				}
			}
			// The command above ends in a space and no CRLF, so the text is written as its last
			// field and the CRLF that follows closes it.
			mConnect.write(reverseData);
			mConnect.write(new String("\r\n"));
			mConnect.write(new String("SETBOLD  0\r\n"));
			mConnect.write(new String("SET-TEXT-REVERSE  0\r\n"));
		}

		@Override
		public void textMulti(int x, int y, String data, int width,
				int fontType, boolean isBold, boolean isRevert, int underLine) {
			StringBuffer sb = new StringBuffer();

			// The reverse and bold switches go first so they apply to every TEXT line built below.
			// Both are turned off again at the end of the buffer.
			if (isRevert) {
				sb.append(new String("SET-TEXT-REVERSE 1\r\n"));
			}
			if (isBold) {
				sb.append(new String("SETBOLD  1\r\n"));
			}

			// printer font number, size index and cell metrics per font type
			int fontNameIndex = 0, cellWidth = 16, fontBig = 55;
			int cellHeight = 16;

			// fontType 0 to 16 picks a row, and any other value keeps the initial values, which
			// equal row 0. Row 8 sets no cellHeight, so it keeps 16. fontBig goes first and
			// fontNameIndex second in each TEXT command.
			if (fontType == 0) {
				fontNameIndex = 0;
				cellWidth = 16;
				cellHeight = 16;
				fontBig = 55;
			}

			else if (fontType == 1) {
				fontNameIndex = 0;
				cellWidth = 20;
				cellHeight = 20;
				fontBig = 9;
			}

			else if (fontType == 2) {
				fontNameIndex = 0;
				cellWidth = 24;
				cellHeight = 24;
				fontBig = 8;
			}
			else if (fontType == 3) {
				fontNameIndex = 3;
				cellWidth = 32;
				cellHeight = 32;
				fontBig = 55;
			}
			else if (fontType == 4) {
				fontNameIndex = 3;
				cellWidth = 48;
				cellHeight = 48;
				fontBig = 8;
			}
			else if (fontType == 5) {
				fontNameIndex = 6;
				cellWidth = 64;
				cellHeight = 64;
				fontBig = 55;
			}
			else if (fontType == 6) {
				fontNameIndex = 6;
				cellWidth = 72;
				cellHeight = 72;
				fontBig = 8;
			}

			else if (fontType == 7) {
				fontNameIndex = 8;
				cellWidth = 96;
				cellHeight = 96;
				fontBig = 8;
			}
			else if (fontType == 8) {
				fontNameIndex = 1;
				cellWidth = 32;
				fontBig = 55;
			}

			else if (fontType == 9) {
				fontNameIndex = 2;
				cellWidth = 48;
				cellHeight = 24;
				fontBig = 8;
			}

			else if (fontType == 10) {
				fontNameIndex = 4;
				cellWidth = 64;
				cellHeight = 32;
				fontBig = 55;
			}

			else if (fontType == 11) {
				fontNameIndex = 5;
				cellWidth = 72;
				cellHeight = 48;
				fontBig = 8;
			}

			else if (fontType == 12) {
				fontNameIndex = 2;
				cellWidth = 16;
				cellHeight = 32;
				fontBig = 55;
			}

			else if (fontType == 13) {
				fontNameIndex = 1;
				cellWidth = 24;
				cellHeight = 48;
				fontBig = 8;
			}

			else if (fontType == 14) {
				fontNameIndex = 5;
				cellWidth = 32;
				cellHeight = 64;
				fontBig = 55;
			}


			else if (fontType == 15) {
				fontNameIndex = 4;
				cellWidth = 48;
				cellHeight = 72;
				fontBig = 8;
			}

			else if (fontType == 16) {
				fontNameIndex = 7;
				cellWidth = 72;
				cellHeight = 96;
				fontBig = 8;
			}

			char[] mData = data.toCharArray();
			String lineBuffer = "";
			int dotWidth = 0;
			for (int i = 0; i < mData.length; i++) {

				// characters outside the single-byte range take a full cell, others half
				if ((char) (byte) mData[i] != mData[i]) {
					dotWidth += cellWidth;
					// When the running width passes width, the current line is sent and the
					// overflowing character starts the next one. Example with fontType 0 (cell 16)
					// and width 40: A to E bring the width to 8, 16, 24, 32 and 40, and F makes
					// 48. So ABCDE is sent at y, and F starts the next line at y + 16 + underLine.
					if (dotWidth > width) {

						sb.append(String
								.format("TEXT %d %d %d %d %s\r\n", fontBig,
										fontNameIndex, x, y,

										lineBuffer));
						y += cellHeight + underLine;
						lineBuffer = String.valueOf(mData[i]);
						dotWidth = cellWidth;
					} else {
						lineBuffer = lineBuffer + String.valueOf(mData[i]);
					}
				} else {
					dotWidth += cellWidth / 2;
					if (dotWidth > width) {
						sb.append(String.format("TEXT %d %d %d %d %s\r\n",

								fontBig, fontNameIndex, x, y, lineBuffer));
						y += cellHeight + underLine;
						lineBuffer = String.valueOf(mData[i]);
						dotWidth = cellWidth / 2;
					} else {
						lineBuffer = lineBuffer + String.valueOf(mData[i]);
					}
				}

			}
			// Sends whatever is left after the last wrap. An empty data string produces no TEXT
			// line, only the two resets.
			if (!lineBuffer.equals("")) {
				sb.append(String.format("TEXT %d %d %d %d %s\r\n", fontBig,
						fontNameIndex, x, y, lineBuffer));
			}

			sb.append(new String("SETBOLD  0\r\n"));
			sb.append(new String("SET-TEXT-REVERSE 0\r\n"));

			// This overload declares no checked exceptions, so any failure while encoding or
			// writing is printed and not passed on to the caller.
			byte[] sendbyte;
			try {
				String sTemp = sb.toString();
				sendbyte = sTemp.getBytes("GB18030");
				mConnect.write(sendbyte);
			} catch (SocketTimeoutException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void setMultiArea(int x, int y, int areaWidth, int areaHeight,
				Area align, String data, int width, int height, int fontType,
				boolean isBold, boolean isRevert, int underLine)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			// areaWidth and areaHeight are the right and bottom edges, not sizes. Width and Height
			// are measured from x and y and are used only for alignment.
			int Width = areaWidth - x;
			int Height = areaHeight - y;

			StringBuffer sb = new StringBuffer();

			if (isRevert) {
				sb.append(new String("SET-TEXT-REVERSE 1\r\n"));
			}
			if (isBold) {
				sb.append(new String("SETBOLD  1\r\n"));
			}

			// printer font number, size index and cell metrics per font type
			int fontNameIndex = 0, cellWidth = 16, fontBig = 55;
			int cellHeight = 16;

			if (fontType == 0) {
				fontNameIndex = 0;
				cellWidth = 16;
				cellHeight = 16;
				fontBig = 55;
			}

			else if (fontType == 1) {
				fontNameIndex = 0;
				cellWidth = 20;
				cellHeight = 20;
				fontBig = 9;
			}

			else if (fontType == 2) {
				fontNameIndex = 0;
				cellWidth = 24;
				cellHeight = 24;
				fontBig = 8;
			}
			else if (fontType == 3) {
				fontNameIndex = 3;
				cellWidth = 32;
				cellHeight = 32;
				fontBig = 55;
			}
			else if (fontType == 4) {
				fontNameIndex = 3;
				cellWidth = 48;
				cellHeight = 48;
				fontBig = 8;
			}
			else if (fontType == 5) {
				fontNameIndex = 6;
				cellWidth = 64;
				cellHeight = 64;
				fontBig = 55;
			}
			else if (fontType == 6) {
				fontNameIndex = 6;
				cellWidth = 72;
				cellHeight = 72;
				fontBig = 8;
			}

			else if (fontType == 7) {
				fontNameIndex = 8;
				cellWidth = 96;
				cellHeight = 96;
				fontBig = 8;
			}
			else if (fontType == 8) {
				fontNameIndex = 1;
				cellWidth = 32;
				fontBig = 55;
			}

			else if (fontType == 9) {
				fontNameIndex = 2;
				cellWidth = 48;
				cellHeight = 24;
				fontBig = 8;
			}

			else if (fontType == 10) {
				fontNameIndex = 4;
				cellWidth = 64;
				cellHeight = 32;
				fontBig = 55;
			}

			else if (fontType == 11) {
				fontNameIndex = 5;
				cellWidth = 72;
				cellHeight = 48;
				fontBig = 8;
			}

			else if (fontType == 12) {
				fontNameIndex = 2;
				cellWidth = 16;
				cellHeight = 32;
				fontBig = 55;
			}

			else if (fontType == 13) {
				fontNameIndex = 1;
				cellWidth = 24;
				cellHeight = 48;
				fontBig = 8;
			}

			else if (fontType == 14) {
				fontNameIndex = 5;
				cellWidth = 32;
				cellHeight = 64;
				fontBig = 55;
			}


			else if (fontType == 15) {
				fontNameIndex = 4;
				cellWidth = 48;
				cellHeight = 72;
				fontBig = 8;
			}

			else if (fontType == 16) {
				fontNameIndex = 7;
				cellWidth = 72;
				cellHeight = 96;
				fontBig = 8;
			}

			char[] mData = data.toCharArray();
			String lineBuffer = "";
			int dotWidth = 0;
			int textHeight = 0;

			// first pass: measure the height taken by the wrapped text
			for (int i = 0; i < mData.length; i++) {
				int charWidth = ((char) (byte) mData[i] != mData[i]) ? cellWidth
						: cellWidth / 2;
				dotWidth += charWidth;
				if (dotWidth > width) {
					// A single cell taller than height means no line fits, so measuring stops.
					// Otherwise a new line is counted while its cell stays within height. The
					// second check keeps a last line whose underline gap alone would overflow,
					// counting it without that gap.
					if (cellHeight > height) {
						break;
					}
					int nextHeight = textHeight + cellHeight + underLine;
					if (nextHeight > height && nextHeight - underLine > height) {
						break;
					}
					if (nextHeight > height && nextHeight - underLine < height) {
						textHeight = nextHeight - underLine;
						break;
					}
					lineBuffer = String.valueOf(mData[i]);
					textHeight = nextHeight;
					dotWidth = charWidth;
				} else {
					lineBuffer = lineBuffer + String.valueOf(mData[i]);
				}
			}

			// The last, partial line adds one more cell. Example: data ABCD with fontType 0 and
			// width 200 never wraps, so dotWidth ends at 32 and textHeight at 16.
			if (!lineBuffer.equals("") && dotWidth < width) {
				textHeight += cellHeight;
			}

			int startX;
			int startY;
			// Middle centres on both axes, using the measured height and the width of the last
			// measured line. Left and Right sit 3 dots below y with a 2-dot side margin.
			// Continuing the example with x 0, y 0, areaWidth 200 and areaHeight 100, Middle gives
			// startX (200 - 32) / 2 = 84 and startY (100 - 16) / 2 = 42.
			switch (align) {
			case Left:
				startX = x + 2;
				startY = y + 3;
				break;
			case Middle:
				startX = x + (Width - dotWidth) / 2;
				startY = y + (Height - textHeight) / 2;
				break;
			case Right:
				startX = x + (Width - dotWidth - 2);
				startY = y + 3;
				break;
			default:
				startX = 0;
				startY = 0;
				break;
			}

			// second pass: one TEXT command per wrapped line
			int baseY = startY;
			int lineY = 0;
			lineBuffer = "";
			dotWidth = 0;
			for (int i = 0; i < mData.length; i++) {
				int charWidth = ((char) (byte) mData[i] != mData[i]) ? cellWidth
						: cellWidth / 2;
				dotWidth += charWidth;
				if (dotWidth > width) {
					if (cellHeight > height) {
						break;
					}
					// arrow is the width of the line about to be sent, without the character that
					// overflowed, and sets that line's horizontal position.
					int arrow = dotWidth - charWidth;
					switch (align) {
					case Left:
						startX = x + 2;
						baseY = y + 3;
						break;
					case Middle:
						startX = x + (Width - arrow) / 2;
						baseY = y + (Height - textHeight) / 2;
						break;
					case Right:
						startX = x + (Width - arrow - 2);
						baseY = y + 3;
						break;
					default:
						break;
					}
					// Only the first line sent takes baseY. After that, lineY already holds the
					// next row, and baseY is set to the row just sent so the tail line below can
					// be placed one row further down.
					if (lineY <= 0) {
						lineY = baseY;
					}
					sb.append(String.format("TEXT %d %d %d %d %s\r\n",
							fontBig, fontNameIndex, startX, lineY, lineBuffer));
					int nextY = cellHeight + underLine + lineY;
					baseY = lineY;
					lineY = nextY;
					// Stops once the next row would start more than height below startY. On this
					// path lineBuffer still holds the text just sent, and the lineY - startY check
					// below keeps it from going out again.
					if (nextY - startY > height) {
						break;
					}
					lineBuffer = String.valueOf(mData[i]);
					dotWidth = charWidth;
				} else {
					lineBuffer = lineBuffer + String.valueOf(mData[i]);
				}
			}

			if (!lineBuffer.equals("") && lineY - startY < height
					&& cellHeight < height) {
				// When a line has been sent, baseY + cellHeight + underLine equals lineY, one row
				// below it. With no wrap, lineY is still 0 and the tail uses baseY, which is still
				// startY; in the ABCD example this gives TEXT 55 0 84 42 ABCD.
				int lastY = lineY > 0 ? baseY + cellHeight + underLine : baseY;
				sb.append(String.format("TEXT %d %d %d %d %s\r\n", fontBig,
						fontNameIndex, startX, lastY, lineBuffer));
			}

			sb.append(new String("SETBOLD  0\r\n"));
			sb.append(new String("SET-TEXT-REVERSE 0\r\n"));

			// UnsupportedEncodingException is a subclass of IOException, so its clause has to stay
			// ahead of the IOException one. An encoding failure is printed and nothing is sent,
			// while connection errors reach the caller.
			byte[] sendbyte;
			try {
				String sTemp = sb.toString();
				sendbyte = sTemp.getBytes("GB18030");
				mConnect.write(sendbyte);
			} catch (SocketTimeoutException e) {
				throw e;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				throw e;
			} catch (InterruptedException e) {
				throw e;
			}

		}

		@Override
		public void printTextAreaAlign(int x, int y, int areaWidth,
				int areaHeight, Area align, String data, int width, int height,
				int fontType, boolean isBold, boolean isRevert, int underLine,
				boolean isCenter) throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			// Same two-pass layout as setMultiArea, but vertical centring is controlled by
			// isCenter alone, so align only chooses the horizontal position.
			int Width = areaWidth - x;
			int Height = areaHeight - y;

			StringBuffer sb = new StringBuffer();

			if (isRevert) {
				sb.append(new String("SET-TEXT-REVERSE 1\r\n"));
			}
			if (isBold) {
				sb.append(new String("SETBOLD  1\r\n"));
			}

			// printer font number, size index and cell metrics per font type
			int fontNameIndex = 0, cellWidth = 16, fontBig = 55;
			int cellHeight = 16;

			if (fontType == 0) {
				fontNameIndex = 0;
				cellWidth = 16;
				cellHeight = 16;
				fontBig = 55;
			} else if (fontType == 1) {
				fontNameIndex = 0;
				cellWidth = 20;
				cellHeight = 20;
				fontBig = 9;
			} else if (fontType == 2) {
				fontNameIndex = 0;
				cellWidth = 24;
				cellHeight = 24;
				fontBig = 8;
			} else if (fontType == 3) {
				fontNameIndex = 3;
				cellWidth = 32;
				cellHeight = 32;
				fontBig = 55;
			} else if (fontType == 4) {
				fontNameIndex = 3;
				cellWidth = 48;
				cellHeight = 48;
				fontBig = 8;
			} else if (fontType == 5) {
				fontNameIndex = 6;
				cellWidth = 64;
				cellHeight = 64;
				fontBig = 55;
			} else if (fontType == 6) {
				fontNameIndex = 6;
				cellWidth = 72;
				cellHeight = 72;
				fontBig = 8;
			} else if (fontType == 7) {
				fontNameIndex = 8;
				cellWidth = 96;
				cellHeight = 96;
				fontBig = 8;
			} else if (fontType == 8) {
				fontNameIndex = 1;
				cellWidth = 32;
				fontBig = 55;
			} else if (fontType == 9) {
				fontNameIndex = 2;
				cellWidth = 48;
				cellHeight = 24;
				fontBig = 8;
			} else if (fontType == 10) {
				fontNameIndex = 4;
				cellWidth = 64;
				cellHeight = 32;
				fontBig = 55;
			} else if (fontType == 11) {
				fontNameIndex = 5;
				cellWidth = 72;
				cellHeight = 48;
				fontBig = 8;
			} else if (fontType == 12) {
				fontNameIndex = 2;
				cellWidth = 16;
				cellHeight = 32;
				fontBig = 55;
			} else if (fontType == 13) {
				fontNameIndex = 1;
				cellWidth = 24;
				cellHeight = 48;
				fontBig = 8;
			} else if (fontType == 14) {
				fontNameIndex = 5;
				cellWidth = 32;
				cellHeight = 64;
				fontBig = 55;
			} else if (fontType == 15) {
				fontNameIndex = 4;
				cellWidth = 48;
				cellHeight = 72;
				fontBig = 8;
			} else if (fontType == 16) {
				fontNameIndex = 7;
				cellWidth = 72;
				cellHeight = 96;
				fontBig = 8;
			}

			char[] mData = data.toCharArray();
			String lineBuffer = "";
			int dotWidth = 0;
			int textHeight = 0;

			// first pass: measure the height taken by the wrapped text
			for (int i = 0; i < mData.length; i++) {
				int charWidth = ((char) (byte) mData[i] != mData[i]) ? cellWidth
						: cellWidth / 2;
				dotWidth += charWidth;
				if (dotWidth > width) {
					if (cellHeight > height) {
						break;
					}
					int nextHeight = textHeight + cellHeight + underLine;
					if (nextHeight > height && nextHeight - underLine > height) {
						break;
					}
					if (nextHeight > height && nextHeight - underLine < height) {
						textHeight = nextHeight - underLine;
						break;
					}
					lineBuffer = String.valueOf(mData[i]);
					textHeight = nextHeight;
					dotWidth = charWidth;
				} else {
					lineBuffer = lineBuffer + String.valueOf(mData[i]);
				}
			}

			if (!lineBuffer.equals("") && dotWidth < width) {
				textHeight += cellHeight;
			}

			int startX;
			int startY;
			// Without isCenter the text starts 3 dots below y; with it, startY centres the
			// measured height. Example: isCenter with align Left, x 10, y 20, areaHeight 120 and
			// one 16-dot line gives startX 12 and startY 20 + (100 - 16) / 2 = 62. A null align
			// falls through to 0,0.
			if (!isCenter && align == Area.Left) {
				startX = x + 2;
				startY = y + 3;
			} else if (!isCenter && align == Area.Middle) {
				startX = x + (Width - dotWidth) / 2;
				startY = y + 3;
			} else if (!isCenter && align == Area.Right) {
				startX = x + (Width - dotWidth - 2);
				startY = y + 3;
			} else if (isCenter && align == Area.Left) {
				startX = x + 2;
				startY = y + (Height - textHeight) / 2;
			} else if (isCenter && align == Area.Middle) {
				startX = x + (Width - dotWidth) / 2;
				startY = y + (Height - textHeight) / 2;
			} else if (isCenter && align == Area.Right) {
				startX = x + (Width - dotWidth - 2);
				startY = y + (Height - textHeight) / 2;
			} else {
				startX = 0;
				startY = 0;
			}

			// second pass: one TEXT command per wrapped line
			int lineY = startY;
			int lineEnd = 0;
			lineBuffer = "";
			dotWidth = 0;
			for (int i = 0; i < mData.length; i++) {
				int charWidth = ((char) (byte) mData[i] != mData[i]) ? cellWidth
						: cellWidth / 2;
				dotWidth += charWidth;
				if (dotWidth > width) {
					if (cellHeight > height) {
						break;
					}
					if (!isCenter && align == Area.Left) {
						startX = x + 2;
						lineY = y + 3;
					} else if (!isCenter && align == Area.Middle) {
						startX = x + (Width - dotWidth) / 2;
						lineY = y + 3;
					} else if (!isCenter && align == Area.Right) {
						startX = x + (Width - dotWidth - 2);
						lineY = y + 3;
					} else if (isCenter && align == Area.Left) {
						startX = x + 2;
						lineY = y + (Height - textHeight) / 2;
					} else if (isCenter && align == Area.Middle) {
						startX = x + (Width - dotWidth) / 2;
						lineY = y + (Height - textHeight) / 2;
					} else if (isCenter && align == Area.Right) {
						startX = x + (Width - dotWidth - 2);
						lineY = y + (Height - textHeight) / 2;
					}
					// lineEnd is 0 until the first wrap, so the first line uses the aligned lineY
					// and each later one starts where the previous one ended.
					if (lineEnd > 0) {
						lineY = lineEnd;
					}
					lineEnd = lineY + (cellHeight + underLine);
					int usedHeight = lineEnd - startY;
					// A line is sent when its bottom lies inside height, or when only its
					// underline gap would cross height. If the cell itself crosses height, the
					// loop ends.
					if (usedHeight > height && usedHeight - underLine > height) {
						break;
					}
					if (usedHeight > height && usedHeight - underLine < height) {
						sb.append(String.format("TEXT %d %d %d %d %s\r\n",
								fontBig, fontNameIndex, startX, lineY,
								lineBuffer));
					}
					if (usedHeight < height) {
						sb.append(String.format("TEXT %d %d %d %d %s\r\n",
								fontBig, fontNameIndex, startX, lineY,
								lineBuffer));
					}
					lineBuffer = String.valueOf(mData[i]);
					dotWidth = charWidth;
				} else {
					lineBuffer = lineBuffer + String.valueOf(mData[i]);
				}
			}

			if (!lineBuffer.equals("") && lineEnd - startY < height
					&& cellHeight < height) {
				// After a wrap, the tail goes one row below the last computed line. With no wrap
				// and isCenter, it is centred as a single cell; otherwise it stays at startY.
				if (lineEnd > 0) {
					lineY = lineY + cellHeight + underLine;
				} else if (isCenter) {
					lineY = y + (Height - cellHeight) / 2;
				}
				sb.append(String.format("TEXT %d %d %d %d %s\r\n", fontBig,
						fontNameIndex, startX, lineY, lineBuffer));
			}

			sb.append(new String("SETBOLD  0\r\n"));
			sb.append(new String("SET-TEXT-REVERSE 0\r\n"));

			byte[] sendbyte;
			try {
				String sTemp = sb.toString();
				sendbyte = sTemp.getBytes("GB18030");
				mConnect.write(sendbyte);
			} catch (SocketTimeoutException e) {
				throw e;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				throw e;
			} catch (InterruptedException e) {
				throw e;
			}
		}

		@Override
		public void printBarcode1D(int px, int py, BarCodeType codeType,
				Rotation rotate, byte[] barData, int height,
				HRIPosition position, int moudle, int width)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			int barWidth = 0;
			if (barData == null) {
				throw new IllegalArgumentException();
			}

			String sCodeType = null;
			switch (codeType) {
			case CODABAR:
				sCodeType = String.valueOf("CODABAR");
				break;
			case Code128:
				sCodeType = String.valueOf("128");
				break;
			case Code39:
				sCodeType = String.valueOf("39");
				break;
			case CodeEAN13:
				sCodeType = String.valueOf("EAN13");
				break;
			case CodeEAN8:
				sCodeType = String.valueOf("EAN8");
				break;
			case Code93:
				sCodeType = String.valueOf("93");
				break;
			case ITF25:
				sCodeType = String.valueOf("I2OF5C");
				break;
			case UPCA:
				sCodeType = String.valueOf("UPCA");
				break;
			case UPCE:
				sCodeType = String.valueOf("UPCE");
				break;
			default:
				sCodeType = null;
				break;
			}

			// wide/narrow ratio times ten
			int mQuot = 0;

			// The ratio is kept times ten so that halves survive integer division. moudle must not
			// be 0. Example: moudle 2 and width 5 give 25.
			mQuot = (width * 10 / moudle);

			// Ratios 15, 20, 25, 30 and 35 map to 0–4; for example, 25 gives 25 / 5 - 3 = 2. Any
			// other ratio from 21 to 29 is passed through as is, and everything else becomes 0.
			if ((mQuot == 15) || (mQuot == 20) || (mQuot == 25) || (mQuot == 30)
					|| (mQuot == 35)) {
				barWidth = 0 + (mQuot / 5) - 3;
			} else if ((mQuot >= 20) && (mQuot <= 30)) {
				barWidth = mQuot;
			} else {
				barWidth = 0;
			}
			int num = CommondMethedBPLC.this.mColumn;
			// Sends one copy per column. px grows by one step on every pass after the first, so
			// copy i is shifted right by i times (mGap + mLabelWidth). With 2 columns, mLabelWidth
			// 400 and mGap 16, the second copy lands at px + 416.
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					px += (mGap + mLabelWidth);
				}
				// Only None and AlignCenter are handled. Any other position throws at the first
				// column, before any barcode command is sent.
				if (position == HRIPosition.None) {
					mConnect.write(new String("BT OFF\r\n"));
				} else if (position == HRIPosition.AlignCenter) {
					mConnect.write(new String("BT 7 0 5\r\n"));
				} else {
					throw new BarFunctionNoSupportException("No Support");
				}
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("BARCODE %s %d %d %d %d %d ",
							sCodeType, moudle, barWidth, height, px, py));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("VBARCODE %s %d %d %d %d %d ",
							sCodeType, moudle, barWidth, height, px, py));
				}
				// The BARCODE header ends in a space, so the raw data bytes become its last field
				// and the CRLF closes the command.
				mConnect.write(barData);
				mConnect.write(new String("\r\n"));
			}

		}

		@Override
		public void printBarcodePDF417(int px, int py, Rotation rotate,
				String barDate, int mode, int xd, int yd, int row, int col)
				throws IllegalArgumentException, IOException,
				InterruptedException {

			if (barDate.equals("")) {
				throw new IllegalArgumentException();
			}
			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					px += (mGap + mLabelWidth);
				}
				// The data is sent between the header line and the ENDPDF line. Only rotations 0
				// and 90 send anything.
				if (rotate == Rotation.Rotation0) {

					mConnect.write(String.format(
							"B PDF-417 %d %d XD %d YD %d C %d S %d\r\n", px,
							py, xd, yd, col, mode));
					mConnect.write(barDate);
					mConnect.write(new String("\r\nENDPDF\r\n"));

				} else if (rotate == Rotation.Rotation90) {

					mConnect.write(String.format(
							"VB PDF-417 %d %d XD %d YD %d C %d S %d\r\n", px,
							py, xd, yd, col, mode));
					mConnect.write(barDate);
					mConnect.write(new String("\r\nENDPDF\r\n"));
				}
			}

		}

		@Override
		public void printBarcodeDataMatrix(int px, int py, Rotation rotate,
				String barDate, int mode, int xd, int yd)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public void printBarcodeQR(int px, int py, Rotation rotate,
				String barDate, String stringAddQR, int ver, int level)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			if (barDate.equals("")) {
				throw new IllegalArgumentException();
			}

			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					px += (mGap + mLabelWidth);
				}

				if (rotate == Rotation.Rotation0) {
					// stringAddQR is written at the start of the data line, ahead of the A,
					// prefix, and the data follows directly after it. ENDQR closes the block.
					mConnect.write(String.format("B QR %d %d M %d U %d\r\n%sA,",
							px, py, level, ver, stringAddQR));
					mConnect.write(barDate);
					mConnect.write(new String("\r\nENDQR\r\n"));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format(
							"VB QR %d %d M %d U %d\r\n%sA,", px, py, level,
							ver, stringAddQR));
					mConnect.write(barDate);
					mConnect.write(new String("\r\nENDQR\r\n"));
				} else {
					// Other rotations throw before the first copy is sent.
					throw new IllegalArgumentException();
				}
			}

		}

		@Override
		public void printBarcodeMaxiCode(int px, int py, String barDate,
				int mode) throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public void printLine(int px, int py, int width, int height,
				int lineWidth) throws IOException, InterruptedException {
			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					// width is shifted together with px, so the last two values act as an end
					// point rather than a length.
					px += (mGap + mLabelWidth);
					width += (mGap + mLabelWidth);
				}
				mConnect.write(String.format("LINE %d %d %d %d %d\r\n", px, py,
						width, height, lineWidth));
			}

		}

		@Override
		public void printDottedLine(int px, int py, int width, int height,
				int lineWidth) throws IOException, InterruptedException {
			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					px += (mGap + mLabelWidth);
					width += (mGap + mLabelWidth);
				}
				mConnect.write(String.format("DOTTED-LINE %d %d %d %d %d\r\n",
						px, py, width, height, lineWidth));
			}
		}

		@Override
		public void printTriangle(int px, int py, int w1, int h1, int w2,
				int h2, int lineWidth) throws IOException, InterruptedException {
			// Sends three LINE commands: from the shared start point to each end point, and
			// between the two end points. Each printLine call repeats itself across the columns.
			this.printLine(px, py, w1, h1, lineWidth);
			this.printLine(px, py, w2, h2, lineWidth);
			this.printLine(w1, h1, w2, h2, lineWidth);

		}

		@Override
		public void printEllipse(int px, int py, int longDio, int shortDio,
				int lineWidth) throws IOException, InterruptedException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Surport");

		}

		@Override
		public void printRectangle(int px, int py, int w, int h, int lineWidth)
				throws IOException, InterruptedException {
			// Only x moves between columns, so the bottom edge is computed once and the right edge
			// is recomputed from the shifted px. Example: px 10 and w 100 give left and right
			// edges 10 and 110 in the first column, and 426 and 526 with a 416-dot step.
			int temph = py + h;
			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					px += (mGap + mLabelWidth);
				}
				int tempw = px + w;
				mConnect.write(String.format("BOX %d %d %d %d %d\r\n", px, py,

				tempw, temph, lineWidth));
			}

		}

		@Override
		public void printImage(int px, int py, String path)
				throws FileNotFoundException, IOException, InterruptedException {
			// A file that decodes to no bitmap raises IllegalArgumentException. The decoded bitmap
			// then goes through the same conversion as in the Bitmap overload.
			Bitmap bMap = BitmapFactory
					.decodeStream(new PrivacyFileInputStream(path));
			if (bMap == null) {
				throw new IllegalArgumentException();
			}

			this.printImage(px, py, bMap);

		}

		@Override
		public void printStoredImage(int px, int py, String name)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			if (name.equals("")) {
				throw new IllegalArgumentException();
			}

			// The name must contain .PCX after its first character, and the check is
			// case-sensitive.
			if ((name.indexOf(".PCX")) <= 0) {
				throw new IllegalArgumentException();
			}

			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					px += (mGap + mLabelWidth);
				}
				mConnect.write(String.format("PCX %d %d !<%s\r\n", px, py, name));
			}

		}

		@Override
		public void setTextArea(int x, int y, int w, int h, Area align,
				int fontType, String data, int space, int isCenter)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			// w and h are the right and bottom edges. The flag parameters are used as they stand:
			// isCenter equal to 1 turns reverse text on, and space equal to 1 turns bold on.
			int width = w - x;
			int height = h - y;
			StringBuffer sb = new StringBuffer();

			if (isCenter == 1) {
				sb.append(new String("SET-TEXT-REVERSE 1\r\n"));
			}
			if (space == 1) {
				sb.append(new String("SETBOLD  1\r\n"));
			}
			int fontNameIndex = 0, cellWidth = 16;
			int cellHeight = 16, fontBig = 55;
			// Same font rows as textMulti, except that row 8 sets cellHeight 16 explicitly. Row 0
			// and unknown values keep the initial values.
			if (fontType != 0) {
				if (fontType == 1) {
					fontNameIndex = 0;
					cellWidth = 20;
					cellHeight = 20;
					fontBig = 9;
				} else if (fontType == 2) {
					fontNameIndex = 0;
					cellWidth = 24;
					cellHeight = 24;
					fontBig = 8;
				} else if (fontType == 3) {
					fontNameIndex = 3;
					cellWidth = 32;
					cellHeight = 32;
					fontBig = 55;
				} else if (fontType == 4) {
					fontNameIndex = 3;
					cellWidth = 48;
					cellHeight = 48;
					fontBig = 8;
				} else if (fontType == 5) {
					fontNameIndex = 6;
					cellWidth = 64;
					cellHeight = 64;
					fontBig = 55;
				} else if (fontType == 6) {
					fontNameIndex = 6;
					cellWidth = 72;
					cellHeight = 72;
					fontBig = 8;
				} else if (fontType == 7) {
					fontNameIndex = 8;
					cellWidth = 96;
					cellHeight = 96;
					fontBig = 8;
				} else if (fontType == 8) {
					fontNameIndex = 1;
					cellWidth = 32;
					cellHeight = 16;
					fontBig = 55;
				} else if (fontType == 9) {
					fontNameIndex = 2;
					cellWidth = 48;
					cellHeight = 24;
					fontBig = 8;
				} else if (fontType == 10) {
					fontNameIndex = 4;
					cellWidth = 64;
					cellHeight = 32;
					fontBig = 55;
				} else if (fontType == 11) {
					fontNameIndex = 5;
					cellWidth = 72;
					cellHeight = 48;
					fontBig = 8;
				} else if (fontType == 12) {
					fontNameIndex = 2;
					cellWidth = 16;
					cellHeight = 32;
					fontBig = 55;
				} else if (fontType == 13) {
					fontNameIndex = 1;
					cellWidth = 24;
					cellHeight = 48;
					fontBig = 8;
				} else if (fontType == 14) {
					fontNameIndex = 5;
					cellWidth = 32;
					cellHeight = 64;
					fontBig = 55;
				} else if (fontType == 15) {
					fontNameIndex = 4;
					cellWidth = 48;
					cellHeight = 72;
					fontBig = 8;
				} else if (fontType == 16) {
					fontNameIndex = 7;
					cellWidth = 72;
					cellHeight = 96;
					fontBig = 8;
				}
			}

			// Total width of the single line, with no wrapping, using the same half-cell rule as
			// textMulti.
			int mWidth = 0;
			char[] mData = data.toCharArray();
			for (int i = 0; i < mData.length; i++) {

				if ((char) (byte) mData[i] != mData[i]) {
					mWidth += cellWidth;
				} else {
					mWidth += cellWidth / 2;
				}
			}

			// Middle centres the line in both directions. Example: x 0, w 200, fontType 0 and data
			// AB give mWidth 16 and x = (200 - 16) / 2 = 92, while y becomes y + (height - 16) /
			// 2.
			switch (align) {
			case Left:
				x = x + 2;
				y = y + 3;
				break;
			case Middle:
				x = x + (width - mWidth) / 2;
				y = y + (height - cellHeight) / 2;
				break;
			case Right:
				x = x + (width - mWidth - 2);
				y = y + 3;
				break;
			default:
				x = 0;
				y = 0;
				break;
			}

			sb.append(String.format("TEXT %d %d %d %d %s\r\n",

			fontBig, fontNameIndex, x, y, data));
			sb.append(new String("SETBOLD  0\r\n"));
			sb.append(new String("SET-TEXT-REVERSE 0\r\n"));
			sb.append(new String("\r\n"));

			byte[] sendbyte;
			try {
				String sTemp = sb.toString();
				sendbyte = sTemp.getBytes("GB18030");
				mConnect.write(sendbyte);
			} catch (SocketTimeoutException e) {
				throw e;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				throw e;
			} catch (InterruptedException e) {
				throw e;
			}

		}

		@Override
		public void printBarcode1DAreaAlign(int x, int y, int w, int h, Area pos,
				BarCodeType codeType, Rotation rotate, String barData,
				int height, HRIPosition hrit, int narrowWidth, int nn,
				boolean isCenter) throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			int width = w - x;
			int areaHeight = h - y;
			int scale;
			int sx = 0, sy = 0;
			int num = 0;
			int i;
			String sCodeType = null;
			char[] mWord = barData.toCharArray();
			// barData is turned into a char array before this check, so a null value throws
			// NullPointerException there.
			if (barData.equals("")) {
				throw new IllegalArgumentException();
			}
			// Only Code 128 is accepted. Other types are rejected with IllegalArgumentException,
			// not BarFunctionNoSupportException.
			if (codeType == BarCodeType.Code128) {
				sCodeType = String.valueOf("128");
			} else {
				throw new IllegalArgumentException("Not Supported");
			}
			int letterNum = 0, digit_num = 0;
			for (i = 0; i < mWord.length; i++) {
				// The char widens to its code point, so 48–57 are the digits 0–9.
				int value = Integer.valueOf(mWord[i]);
				if ((value > 47) && (value < 58)) {
					digit_num++;
					continue;
				} else {
					letterNum++;
				}
			}

			// estimate the number of Code 128 symbols
			if (letterNum == mWord.length) {
				num = mWord.length;
			} else if (digit_num == mWord.length) {
				// An all-digit string packs two digits per symbol, and an odd count adds two.
				// Example: 1234 gives 2, and 12345 gives (5 - 1) / 2 + 2 = 4.
				if (digit_num % 2 == 0) {
					num = mWord.length / 2;
				} else {
					num = ((mWord.length - 1) / 2 + 2);
				}
			} else {

				// Mixed data: non-digits become spaces, so the split yields the digit runs. Runs
				// of one digit count like letters, and more than one multi-digit run is rejected.
				// A single multi-digit run is packed in pairs, while the rest of the string counts
				// one symbol per character. Example: AB1234 has one run of 4, giving 4 / 2 + 2 + 1
				// = 5.
				String[] mDataList = Pattern.compile("[^0-9]")
						.matcher(barData).replaceAll(" ").trim().split(" ");

				String Data = "";
				for (i = 0; i < mDataList.length; i++) {
					if (!mDataList[i].equals(""))
						Data = Data + mDataList[i] + " ";
				}

				String[] mRepleaceWord = Data.trim().split(" ");

				int mRepSize = 0;
				for (i = 0; i < mRepleaceWord.length; i++) {
					if (mRepleaceWord[i].length() > 1) {
						mRepSize++;
					}
				}
				if (mRepSize == 0) {
					num = mWord.length;
				} else if (mRepSize > 1) {
					throw new IllegalArgumentException("Not Supported");
				} else {
					for (i = 0; i < mRepleaceWord.length; i++) {
						if (mRepleaceWord[i].length() > 1) {
							break;
						}
					}
					if (mRepleaceWord[i].length() % 2 == 0) {
						num = (mRepleaceWord[i].length() / 2)
								+ (barData.length() - mRepleaceWord[i].length())
								+ 1;
					} else {
						num = (((mRepleaceWord[i].length() - 1) / 2) + 2)
								+ (barData.length() - mRepleaceWord[i].length());
					}
				}
			}

			// barcode width in dots
			num = (num + 3) * 11 + 2;
			// Continuing the example, 5 symbols give (5 + 3) * 11 + 2 = 90, and narrowWidth 2
			// scales that to 270.
			num = num * (narrowWidth + 1);

			// Without isCenter the barcode sits 5 dots below y. With isCenter the barcode height
			// is centred in the area, and 20 more dots are reserved when hrit is not None; Right
			// reserves them in both cases. Left keeps 5 dots from x, and Right keeps 5 dots
			// without isCenter and 2 with it.
			if ((!isCenter) && (pos == Area.Left)) {
				sx = x + 5;
				sy = y + 5;
			} else if ((!isCenter) && (pos == Area.Middle)) {
				sx = x + ((width - num) / 2);
				sy = y + 5;
			} else if ((!isCenter) && (pos == Area.Right)) {
				sx = x + (width - num - 5);
				sy = y + 5;
			} else if ((isCenter) && (pos == Area.Left)
					&& (hrit != HRIPosition.None)) {
				sx = x + 5;
				sy = y + (areaHeight - height - 20) / 2;
			} else if ((isCenter) && (pos == Area.Middle)
					&& (hrit != HRIPosition.None)) {
				sx = x + (width - num) / 2;
				sy = y + (areaHeight - height - 20) / 2;
			} else if ((isCenter) && (pos == Area.Right)
					&& (hrit != HRIPosition.None)) {
				sx = x + (width - num - 2);
				sy = y + (areaHeight - height - 20) / 2;
			} else if ((isCenter) && (pos == Area.Left)
					&& (hrit == HRIPosition.None)) {
				sx = x + 5;
				sy = y + (areaHeight - height) / 2;
			} else if ((isCenter) && (pos == Area.Middle)
					&& (hrit == HRIPosition.None)) {
				sx = x + (width - num) / 2;
				sy = y + (areaHeight - height) / 2;
			} else if ((isCenter) && (pos == Area.Right)
					&& (hrit == HRIPosition.None)) {
				sx = x + (width - num - 2);
				sy = y + (areaHeight - height - 20) / 2;
			}

			// Wide-to-narrow ratio mapped exactly as in printBarcode1D; narrowWidth must not be 0.
			int mQuot = (nn * 10 / narrowWidth);

			if ((mQuot == 15) || (mQuot == 20) || (mQuot == 25) || (mQuot == 30)
					|| (mQuot == 35)) {
				scale = mQuot / 5 - 3;
			} else if ((mQuot >= 20) && (mQuot <= 30)) {
				scale = mQuot;
			} else {
				scale = 0;
			}
			int columnCount = CommondMethedBPLC.this.mColumn;
			for (i = 0; i < columnCount; ++i) {
				if (i > 0) {
					sx += (mGap + mLabelWidth);
				}
				if (hrit == HRIPosition.None) {
					mConnect.write(new String("BT OFF\r\n"));
				} else if (hrit == HRIPosition.AlignCenter) {
					mConnect.write(new String("BT 7 0 5\r\n"));
				} else {
					throw new BarFunctionNoSupportException("No Support");
				}
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("BARCODE %s %d %d %d %d %d ",
							sCodeType, narrowWidth, scale, height, sx, sy));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("VBARCODE %s %d %d %d %d %d ",
							sCodeType, narrowWidth, scale, height, sx, sy));
				} else {
					// Rotations other than 0 and 90 throw, but only after the BT line for the
					// first column has been sent.
					throw new BarFunctionNoSupportException("No Support");
				}
				mConnect.write(barData);
				mConnect.write(new String("\r\n"));
			}

		}

		@Override
		public void setBplzReverseArea(int x, int y, int w, int h)
				throws IllegalArgumentException, IOException,
				InterruptedException {

			throw new IOException("Not Supported");

		}

		@Override
		public void setColumn(int columns, int gap) throws IOException {
			// There is no range check: a count of 0 or less makes every per-column drawing loop
			// send nothing. setLabelSize reads both values, so call this first.
			mColumn = columns;
			mGap = gap;

		}

		@Override
		public int setEnglishFont(String name, int size) throws IOException,
				InterruptedException, BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public void setLabelSize(int labelHeight, int gap) throws IOException,
				InterruptedException {

			// labelHeight is used as the width of one column, and gap as the page height. Example:
			// 2 columns, a column gap mGap of 16 and labelHeight 400 give PW (2 - 1) * 16 + 2 *
			// 400 = 816.
			int totalWidth = (mColumn - 1) * mGap + mColumn * labelHeight;

			// The start header goes first, then the unit switch and the two size lines. The header
			// carries the same gap value as its paperLength.
			this.bplclabelstart(0, 200, 200, gap, 1);

			mConnect.write(String.format("IN-DOTS\r\nPW %d\r\n", totalWidth));
			mConnect.write(String.format("PH %d\r\n", gap));

			// Stored only after all writes succeed, so a failed write leaves the previous column
			// step in place.
			mLabelWidth = labelHeight;

		}

		@Override
		public void selectPrinterCodepage(int codepage) throws IOException,
				InterruptedException, BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public void printText(int px, int py, String fontname,
				String reverseData, Rotation rotate, int sx, int sy, int dtype)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			if (fontname.equals("")) {
				throw new IllegalArgumentException();
			}

			if (reverseData.equals("")) {
				throw new IllegalArgumentException();
			}

			// Same command selection as the nine-argument printText, but no bold or reverse switch
			// is sent before or after the text.
			if (fontname.contains(".TTF") || fontname.contains(".CSF")) {
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("SCALE-TEXT %s %d %d %d %d ",
							fontname, sx, sy, px, py));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("VSCALE-TEXT %s %d %d %d %d ",
							fontname, sx, sy, px, py));
				} else if (rotate == Rotation.Rotation180) {
					mConnect.write(String
							.format("ROTATE 180\r\nSCALE-TEXT %s %d %d %d %d ",
									fontname, sx, sy, px, py));
				} else {
					mConnect.write(String
							.format("ROTATE 270\r\nSCALE-TEXT %s %d %d %d %d ",
									fontname, sx, sy, px, py));
				}
			} else {
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("TEXT %s %d %d %d ", fontname,
							sy, px, py));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("TEXT90 %s %d %d %d ",
							fontname, sy, px, py));
				} else if (rotate == Rotation.Rotation180) {
					mConnect.write(String.format("TEXT180 %s %d %d %d ",
							fontname, sy, px, py));
				} else {
					mConnect.write(String.format("TEXT270 %s %d %d %d ",
							fontname, sy, px, py));
				}
			}
			mConnect.write(reverseData);
			mConnect.write(new String("\r\n"));

		}

		@Override
		public void textMulti(int x, int y, String data, int width, int height,
				int fontType, boolean isBold, boolean isRevert, int underLine)
				throws IllegalArgumentException, IOException,
				InterruptedException {

			StringBuffer sb = new StringBuffer();

			if (isRevert) {
				sb.append(new String("SET-TEXT-REVERSE 1\r\n"));
			}
			if (isBold) {
				sb.append(new String("SETBOLD  1\r\n"));
			}

			// printer font number, size index and cell metrics per font type
			int fontNameIndex = 0, cellWidth = 16, fontBig = 55;
			int cellHeight = 16;

			if (fontType == 0) {
				fontNameIndex = 0;
				cellWidth = 16;
				cellHeight = 16;
				fontBig = 55;
			}

			else if (fontType == 1) {
				fontNameIndex = 0;
				cellWidth = 20;
				cellHeight = 20;
				fontBig = 9;
			}

			else if (fontType == 2) {
				fontNameIndex = 0;
				cellWidth = 24;
				cellHeight = 24;
				fontBig = 8;
			}
			else if (fontType == 3) {
				fontNameIndex = 3;
				cellWidth = 32;
				cellHeight = 32;
				fontBig = 55;
			}
			else if (fontType == 4) {
				fontNameIndex = 3;
				cellWidth = 48;
				cellHeight = 48;
				fontBig = 8;
			}
			else if (fontType == 5) {
				fontNameIndex = 6;
				cellWidth = 64;
				cellHeight = 64;
				fontBig = 55;
			}
			else if (fontType == 6) {
				fontNameIndex = 6;
				cellWidth = 72;
				cellHeight = 72;
				fontBig = 8;
			}

			else if (fontType == 7) {
				fontNameIndex = 8;
				cellWidth = 96;
				cellHeight = 96;
				fontBig = 8;
			}
			else if (fontType == 8) {
				fontNameIndex = 1;
				cellWidth = 32;
				fontBig = 55;
			}

			else if (fontType == 9) {
				fontNameIndex = 2;
				cellWidth = 48;
				cellHeight = 24;
				fontBig = 8;
			}

			else if (fontType == 10) {
				fontNameIndex = 4;
				cellWidth = 64;
				cellHeight = 32;
				fontBig = 55;
			}

			else if (fontType == 11) {
				fontNameIndex = 5;
				cellWidth = 72;
				cellHeight = 48;
				fontBig = 8;
			}

			else if (fontType == 12) {
				fontNameIndex = 2;
				cellWidth = 16;
				cellHeight = 32;
				fontBig = 55;
			}

			else if (fontType == 13) {
				fontNameIndex = 1;
				cellWidth = 24;
				cellHeight = 48;
				fontBig = 8;
			}

			else if (fontType == 14) {
				fontNameIndex = 5;
				cellWidth = 32;
				cellHeight = 64;
				fontBig = 55;
			}


			else if (fontType == 15) {
				fontNameIndex = 4;
				cellWidth = 48;
				cellHeight = 72;
				fontBig = 8;
			}

			else if (fontType == 16) {
				fontNameIndex = 7;
				cellWidth = 72;
				cellHeight = 96;
				fontBig = 8;
			}

			// mTnt keeps the starting y, so the height used so far is y - mTnt.
			int mTnt = y;
			char[] mData = data.toCharArray();
			String lineBuffer = "";
			int dotWidth = 0;

			for (int i = 0; i < mData.length; i++) {

				if ((char) (byte) mData[i] != mData[i]) {
					dotWidth += cellWidth;
					if (dotWidth > width) {
						// A cell taller than height stops the loop before any line is sent. The
						// tail check below then also fails, so only the resets go out.
						if (cellHeight > height) {
							break;
						}

						sb.append(String
								.format("TEXT %d %d %d %d %s\r\n", fontBig,
										fontNameIndex, x, y, lineBuffer));
						y += cellHeight + underLine;
						// Stops after the line that pushes y past height. Example: cell 16,
						// underLine 0, height 40 and a start y of 0 send lines at 0, 16 and 32,
						// then stop with y at 48. lineBuffer still holds the third line, and the y
						// - mTnt < height test below keeps it from being sent twice.
						if (y - mTnt > height) {
							break;
						}

						lineBuffer = String.valueOf(mData[i]);
						dotWidth = cellWidth;
					} else {
						lineBuffer = lineBuffer + String.valueOf(mData[i]);
					}
				} else {
					dotWidth += cellWidth / 2;
					if (dotWidth > width) {
						if (cellHeight > height) {
							break;
						}
						sb.append(String.format("TEXT %d %d %d %d %s\r\n",

								fontBig, fontNameIndex, x, y, lineBuffer));

						y += cellHeight + underLine;
						if (y - mTnt > height) {
							break;
						}
						lineBuffer = String.valueOf(mData[i]);
						dotWidth = cellWidth / 2;
					} else {
						lineBuffer = lineBuffer + String.valueOf(mData[i]);
					}
				}

			}
			if (!lineBuffer.equals("")) {
				if (y - mTnt < height) {
					if (cellHeight < height) {

						sb.append(String.format("TEXT %d %d %d %d %s\r\n",
								fontBig, fontNameIndex, x, y, lineBuffer));

					}
				}
			}

			sb.append(new String("SETBOLD  0\r\n"));
			sb.append(new String("SET-TEXT-REVERSE 0\r\n"));


			byte[] sendbyte;
			try {
				String sTemp = sb.toString();
				sendbyte = sTemp.getBytes("GB18030");
				mConnect.write(sendbyte);
			} catch (SocketTimeoutException e) {
				throw e;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				throw e;
			} catch (InterruptedException e) {
				throw e;
			}

		}

		@Override
		public void printWaterMark(int x, int y, String name, int level,
				String data, int sx, int sy, int count)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			StringBuffer sb = new StringBuffer();
			// All six lines go out in one write through the String overload of write, not the
			// GB18030 path, and they are not repeated per column. Bold and magnification are reset
			// after the BKT line.
			sb.append(String.format("BACKGROUND %d\r\n", count));

			sb.append(new String("SETBOLD  1\r\n"));
			sb.append(String.format("SETMAG %d %d\r\n", sx, sy));
			sb.append(String.format("BKT %s %d %d %d %s\r\n", name, level, x,
					y, data));
			sb.append(new String("SETBOLD  0\r\n"));
			sb.append(new String("SETMAG 0 0\r\n"));
			mConnect.write(sb.toString());

		}

		@Override
		public void setBarcode1DArea(int x, int y, int w, int h, Area pos,
				BarCodeType codeType, Rotation rotate, String barData,
				int height, HRIPosition hrit, int narrowWidth, int nn)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			// w is the right edge. No area height is used, so Left, Middle and Right all place the
			// barcode 5 dots below y.
			int width = w - x;

			int scale;
			int sx = 0, sy = 0;
			int num = 0;
			int i;
			String sCodeType = null;
			char[] mWord = barData.toCharArray();
			if (barData.equals("")) {
				throw new IllegalArgumentException();
			}

			switch (codeType) {
			case CODABAR:
				sCodeType = String.valueOf("CODABAR");
				break;
			case Code39:
				sCodeType = String.valueOf("39");
				break;
			case CodeEAN13:
				sCodeType = String.valueOf("EAN13");
				break;
			case CodeEAN8:
				sCodeType = String.valueOf("EAN8");
				break;
			case Code93:
				sCodeType = String.valueOf("93");
				break;
			case ITF25:
				sCodeType = String.valueOf("I2OF5C");
				break;
			case UPCA:
				sCodeType = String.valueOf("UPCA");
				break;
			case UPCE:
				sCodeType = String.valueOf("UPCE");
				break;
			case Code128:
				sCodeType = String.valueOf("128");
				// Code 128 width estimate: each digit run that a letter follows sets num to the
				// length minus (run / 2 - 1), and only the last such assignment counts. The final
				// check fires only when no run was followed by a letter, as with all letters, all
				// digits, or letters then one trailing run. Examples: ABC gives 3 - (-1) = 4,
				// 123456 gives 6 - 2 = 4, and 12AB gives 4 - 0 = 4.
				int letterNum = 0, digit_num = 0;
				for (i = 0; i < mWord.length; i++) {
					int value = Integer.valueOf(mWord[i]);
					if ((value > 47) && (value < 58)) {
						digit_num++;
					} else {
						letterNum++;
						if (digit_num > 0) {
							num = (digit_num / 2) - 1;
							num = mWord.length - num;
							digit_num = 0;
						}
					}
				}

				if ((letterNum + digit_num) == mWord.length) {
					num = (digit_num / 2) - 1;
					num = mWord.length - num;
					digit_num = 0;
				}

				// barcode width in dots
				num = (num + 3) * 11 + 2;
				// For any type other than Code128, num stays 0, so Middle and Right place the
				// barcode as if it had no width.
				num = num * (narrowWidth + 1);
				break;
			default:
				sCodeType = null;
				break;
			}

			switch (pos) {
			case Left:
				sx = x + 5;
				sy = y + 5;
				break;
			case Middle:
				sx = x + (width - num) / 2;
				sy = y + 5;
				break;
			case Right:
				sx = x + (width - num - 5);
				sy = y + 5;
			default:
				break;
			}

			// Same ratio mapping as printBarcode1D.
			int mQuot = (nn * 10 / narrowWidth);

			if ((mQuot == 15) || (mQuot == 20) || (mQuot == 25) || (mQuot == 30)
					|| (mQuot == 35)) {
				scale = mQuot / 5 - 3;
			} else if ((mQuot >= 20) && (mQuot <= 30)) {
				scale = mQuot;
			} else {
				scale = 0;
			}
			int columnCount = CommondMethedBPLC.this.mColumn;
			for (i = 0; i < columnCount; ++i) {
				if (i > 0) {
					sx += (mGap + mLabelWidth);
				}
				if (hrit == HRIPosition.None) {
					mConnect.write(new String("BT OFF\r\n"));
				} else if (hrit == HRIPosition.AlignCenter) {
					mConnect.write(new String("BT 7 0 5\r\n"));
				} else {
					throw new BarFunctionNoSupportException("No Support");
				}
				if (rotate == Rotation.Rotation0) {
					mConnect.write(String.format("BARCODE %s %d %d %d %d %d ",
							sCodeType, narrowWidth, scale, height, sx, sy));
				} else if (rotate == Rotation.Rotation90) {
					mConnect.write(String.format("VBARCODE %s %d %d %d %d %d ",
							sCodeType, narrowWidth, scale, height, sx, sy));
				}
				mConnect.write(barData);
				mConnect.write(new String("\r\n"));
			}

		}

		@Override
		public void printImage(int x, int y, Bitmap bmg)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			if (bmg == null) {
				throw new IllegalArgumentException();
			}
			int bw = bmg.getWidth();
			int bh = bmg.getHeight();
			// bytes per row, padded to a multiple of 32 dots
			int bxw = ((bw + 31) / 32) * 32 / 8;

			// Example: a 100-dot-wide bitmap gives (131 / 32) * 32 / 8 = 16 bytes per row, so a
			// 50-row image needs 800 bytes.
			int nDataLen = bh * bxw;
			byte[] pbuf = new byte[nDataLen];
			for (int i = 0; i < nDataLen; i++) {
				pbuf[i] = 0;
			}


			// Doubled because each byte is sent as two bytes taken from szHex. nDataLen / 2 below
			// is again the size of pbuf.
			nDataLen *= 2;
			byte[] pNewData = new byte[nDataLen];
			byte[] szHex = new byte[] { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35,
					0x36, 0x37, 0x38, 0x39, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46 };
			GRFCompress grf = new GRFCompress();
			// ImageFormatConvert fills pbuf from the bitmap. A negative result aborts with
			// IllegalArgumentException before anything is sent.
			if (grf.ImageFormatConvert(bmg, pbuf) < 0) {
				throw new IllegalArgumentException();
			}

			// Every bit of the converted data is flipped before the row padding is cleared.
			for (int i = 0; i < nDataLen / 2; i++) {
				pbuf[i] = (byte) (~pbuf[i]);
			}

			// clear the padding dots at the end of each row
			byte[] bEnd = new byte[] { 0x7F, (byte) 0xBF, (byte) 0xDF,
					(byte) 0xEF, (byte) 0xF7, (byte) 0xFB, (byte) 0xFD,
					(byte) 0xFE };
			// Runs only over dots bw to bxw * 8 - 1 of each row, so a width that is already a
			// multiple of 32 leaves the rows unchanged.
			for (int i = 0; i < bh; i++) {
				for (int j = bw; j < bxw * 8; j++) {
					pbuf[i * bxw + j / 8] = (byte) (pbuf[i * bxw + j / 8] & bEnd[j % 8]);
				}
			}

			// Swaps row i with row bh - 1 - i across the top half, turning the image upside down.
			// With an odd height, the middle row stays put.
			for (int i = 0; i < bh / 2; i++) {
				byte[] szData = new byte[bxw];
				System.arraycopy(pbuf, (bh - i - 1) * bxw, szData, 0, bxw);
				System.arraycopy(pbuf, i * bxw, pbuf, (bh - i - 1) * bxw,
						bxw);
				System.arraycopy(szData, 0, pbuf, i * bxw, bxw);
			}


			// Each byte becomes two: its high four bits index szHex for the first output byte, and
			// its low four bits for the second.
			for (int i = 0; i < nDataLen / 2; ++i) {
				pNewData[2 * i] = (byte) (szHex[(pbuf[i] & 0xF0) >> 4]);
				pNewData[2 * i + 1] = (byte) szHex[(byte) (pbuf[i] & 0x0F)];
			}

			int num = CommondMethedBPLC.this.mColumn;
			for (int i = 0; i < num; ++i) {
				if (i > 0) {
					x += (mGap + mLabelWidth);
				}
				// EG is followed by bxw, bh, x and y, then the converted data. The same data is
				// resent for each column, with x shifted by one step.
				mConnect.write(String.format("EG %d %d %d %d ", bxw, bh, x, y));
				mConnect.write(pNewData);
				mConnect.write(new String("\r\n"));
				Log.i("write", String.format("Data Length is %d", nDataLen));
			}

		}

		@Override
		public void printTextLineWrap(int x, int y, String data, int width,
				int height, int fontType, boolean isBold, boolean isRevert,
				int underLine) throws IllegalArgumentException, IOException,
				InterruptedException {

			// Same behaviour as the height-limited textMulti.
			textMulti(x, y, data, width, height, fontType, isBold, isRevert,
					underLine);

		}

		@Override
		public void clearPrintBuffer() throws IOException, InterruptedException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public int getColumn() {
			return mColumn;
		}

		@Override
		public int getGap() {
			return mGap;
		}

		@Override
		public int getLabelWidth() {
			return mLabelWidth;
		}

		@Override
		public void setMeasuringUnit(PrnUnit unit) throws IOException {
			mUnit = unit;

		}

	}

	/**
	 * Printer settings, each sent as one command. Unsupported overloads throw
	 * BarFunctionNoSupportException.
	 */
	public class LabelConfigBPLC implements ILabelConfig {

		@Override
		public void setPrintMode(PrintMode mode, PrintMethod method, int val)
				throws IOException, InterruptedException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public void setPrintMode(PrintMode mode, PaperMode pTYpe,
				PrintMethod method) throws IOException, InterruptedException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");

		}

		@Override
		public void setPrintMode(PrintMode mode, PrintMethod method)
				throws IOException, BarFunctionNoSupportException,
				InterruptedException {
			String strMode = null;
			// TearOff, PeelOff and Rewind each have their own letter. Any other mode, null
			// included, sends C.
			if (mode == PrintMode.TearOff) {
				strMode = new String("! U1 PRINT-MODE T N\r\n");
			} else if (mode == PrintMode.PeelOff) {
				strMode = new String("! U1 PRINT-MODE P N\r\n");
			} else if (mode == PrintMode.Rewind) {
				strMode = new String("! U1 PRINT-MODE R N\r\n");
			} else {
				strMode = new String("! U1 PRINT-MODE C N\r\n");
			}
			mConnect.write(strMode);
		}

		@Override
		public void setPrintDirection(PrinterDirection dir) throws IOException,
				BarFunctionNoSupportException, InterruptedException {
			String strDir = null;
			// Normal sends N; every other direction, null included, sends I.
			if (dir == PrinterDirection.Normal) {
				strDir = new String("! U1 PRINT-ORIENT N\r\n");
			} else {
				strDir = new String("! U1 PRINT-ORIENT I\r\n");
			}
			mConnect.write(strDir);
		}

		@Override
		public void setPrintDensity(int density) throws IOException,
				InterruptedException {
			int mData = 0;
			// Clamps and rescales: 30 or more sends 200, 0 or less sends -99, and 1–29 send
			// density * 10 - 100. So 15 sends 50 and 29 sends 190.
			if (density >= 30) {
				mData = 200;
			} else if (density <= 0) {
				mData = -99;
			} else {
				mData =  density * 10 - 100;
			}
			mConnect.write(String.format("! U1 TONE %d\r\n", mData));

		}

		@Override
		public void setPrintSpeed(int mspeed) throws IOException,
				InterruptedException {
			// Values below 1 are raised to 1. There is no upper limit.
			if (mspeed < 1) {
				mspeed = 1;
			}
			mConnect.write(String.format("! U1 SPEED %d\r\n", mspeed));
		}

		@Override
		public void setPaperMode(PaperMode paperMode) throws IOException,
				BarFunctionNoSupportException, InterruptedException {
			String strMode = null;
			// WebSensing and Continue have their own letters. Any other mode sends M.
			if (paperMode == PaperMode.WebSensing) {
				strMode = new String("! U1 MN W 0\r\n");
			} else if (paperMode == PaperMode.Continue) {
				strMode = new String("! U1 MN N 0\r\n");
			} else {
				strMode = new String("! U1 MN M 0\r\n");
			}
			mConnect.write(strMode);

		}


		@Override
		public void formatFlash() throws IOException, InterruptedException {
			// Sends a delete with the pattern *.*, the same command deleteFile builds for a single
			// name.
			mConnect.write(String.format("! U1 DEL *.*\r\n"));

		}

		@Override
		public void setClock(Calendar ca) throws IOException,
				InterruptedException {
			// Calendar.MONTH counts from 0, hence the + 1. The date goes month-day-year with every
			// field unpadded, and date and time are sent as separate commands, each after its own
			// ! U1 line.
			mConnect.write(String.format(
					"! U1\r\nSET-DATE %d-%d-%d\r\n! U1\r\nSET-TIME %d:%d:%d\r\n",
					ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH),
					ca.get(Calendar.YEAR), ca.get(Calendar.HOUR_OF_DAY),
					ca.get(Calendar.MINUTE), ca.get(Calendar.SECOND)));

		}

		@Override
		public void deleteFile(String filename)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			// Only null is rejected; an empty name is sent as is.
			if (filename == null) {
				throw new IllegalArgumentException();
			}

			mConnect.write(String.format("! U1 DEL %s\r\n", filename));
		}

		@Override
		public void restoreDefaults() throws IOException,
				BarFunctionNoSupportException, InterruptedException {
			mConnect.write(new String("RECOVER-FACTORY\r\n"));

		}

		@Override
		public void setLabelOffset(int a1, int a2) throws IOException,
				InterruptedException, BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

		@Override
		public void setReference(int a1, int a2) throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

	}

	/**
	 * Sends stored label formats, and recalls them by name with field values.
	 */
	public class LabelFormatBPLC implements ILabelFormat {

		@Override
		public void downloadFormat(String filePath)
				throws FileNotFoundException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			FileInputStream fStream = new PrivacyFileInputStream(
					filePath);
			// The buffer size comes from available(), and each read fills the buffer from index 0.
			// The loop ends when read reports no more bytes, and the stream is closed before the
			// data is written.
			byte[] mbuffer = new byte[fStream.available()];
			while (fStream.read(mbuffer) > 0) {
			}
			fStream.close();
			try {
				mConnect.write(mbuffer);
			} catch (Exception e) {
				throw e;
			}


		}

		@Override
		public void downloadFormat(byte[] formatBin)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			if (formatBin == null) {
				throw new IllegalArgumentException();
			}
			mConnect.write(formatBin);

		}

		@Override
		public void printStoredFormat(String formatName, Map<String, String> dMap)
				throws IOException, InterruptedException {
			if (formatName == null) {
				throw new IllegalArgumentException();
			}
			StringBuffer sb = new StringBuffer();

			// Each map value follows on its own line after the recall line. Keys are not sent, and
			// values go in the map's iteration order, so an ordered map such as LinkedHashMap is
			// needed when field order matters.
			sb.append(String.format("! UF %s\r\n", formatName));

			for (String key : dMap.keySet()) {
				sb.append(dMap.get(key)).append(new String("\r\n"));
			}

			mConnect.write(sb.toString());
		}

	}

	/**
	 * Downloads PCX images and TrueType fonts. The path overloads read the whole file and pass the
	 * bytes to the byte-array overloads, which prepend a header with length and checksum.
	 */
	public class LabelImageAndFontBPLC implements ILabelImageAndFont {

		@Override
		public void downloadBMP(String filePath, String sourcename)
				throws FileNotFoundException, IllegalArgumentException,
				IOException, InterruptedException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

		@Override
		public void downloadPCX(String filePath, String sourcename)
				throws FileNotFoundException, IllegalArgumentException,
				IOException, InterruptedException {
			// sourcename is checked before the file is opened, so a null name never opens the
			// file.
			if (sourcename == null) {
				throw new IllegalArgumentException();
			}
			FileInputStream fStream = new PrivacyFileInputStream(
					filePath);
			byte[] mbuffer = new byte[fStream.available()];
			while (fStream.read(mbuffer) > 0) {

			}
			fStream.close();
			downloadPCX(mbuffer, sourcename);
		}

		@Override
		public void downloadTTF(String filePath, String sourcename)
				throws FileNotFoundException, IllegalArgumentException,
				IOException, InterruptedException,
				BarFunctionNoSupportException {
			if (sourcename == null) {
				throw new IllegalArgumentException();
			}

			FileInputStream fStream = new PrivacyFileInputStream(
					filePath);

			byte[] mbuffer = new byte[fStream.available()];
			while (fStream.read(mbuffer) > 0) {
			}
			fStream.close();
			downloadTTF(mbuffer, sourcename);
		}

		@Override
		public void downloadBMP(byte[] bmpBinData, String sourcename)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

		@Override
		public void downloadTTF(byte[] ttfBinData, String sourcename)
				throws IllegalArgumentException, IOException,
				InterruptedException, BarFunctionNoSupportException {

			if (ttfBinData == null) {
				throw new IllegalArgumentException();
			}

			if (sourcename == null) {
				throw new IllegalArgumentException();
			}
			// 16-bit two's complement checksum of the file bytes
			int sum = 0;
			for (int i = 0; i < ttfBinData.length; i++) {
				int mChar = 0;
				// Bytes are widened to unsigned 0–255, and the running sum wraps at 0x10000.
				mChar = ttfBinData[i];
				if (mChar < 0) {
					mChar = mChar + 256;
				}
				sum += mChar;
				if (sum > 0xFFFF) {
					sum -= 0x10000;
				}
			}
			// Example: bytes 0x01 and 0xFF sum to 0x0100, and (~0x0100 & 0xFFFF) + 1 = 0xFF00,
			// which added to the sum gives 0 modulo 0x10000. An empty array gives 0.
			sum = (((~sum & 0xffff) + 1) % 0x10000);

			// Header lines: the name with .TTF appended, the length as eight uppercase hex digits
			// and the checksum as four lowercase ones. The raw font bytes follow in a second
			// write; a 300-byte file gives 0000012C.
			mConnect.write(String.format("! CISDF\r\n%s.TTF\r\n%08X\r\n%04x\r\n",
					sourcename, ttfBinData.length, sum));

			mConnect.write(ttfBinData);
		}

		@Override
		public void downloadPCX(byte[] pcxBinData, String sourcename)
				throws IllegalArgumentException, IOException,
				InterruptedException {
			if (sourcename == null) {
				throw new IllegalArgumentException();
			}

			if (pcxBinData == null) {
				throw new IllegalArgumentException();
			}

			// 16-bit two's complement checksum of the file bytes
			int sum = 0;
			for (int i = 0; i < pcxBinData.length; i++) {
				int mChar = 0;
				mChar = pcxBinData[i];
				if (mChar < 0) {
					mChar = mChar + 256;
				}
				sum += mChar;
				if (sum > 0xFFFF) {
					sum -= 0x10000;
				}
			}
			sum = (((~sum & 0xffff) + 1) % 0x10000);

			// Same header as downloadTTF but with .PCX, and the length uses lowercase hex, so 300
			// bytes give 0000012c.
			mConnect.write(String.format(
					"! CISDF\r\n%s.PCX\r\n%08x\r\n%04x\r\n", sourcename,
					pcxBinData.length, sum));

			mConnect.write(pcxBinData);

		}

	}

	/**
	 * Status and setting queries. Most write a request and read one reply, while the
	 * register-based ones go through getEEPValue. The is* checks refresh pHSPara through
	 * getPrinterStatus before testing one field.
	 */
	public class LabelQueryBPLC implements ILabelQuery {

		@Override
		public PaperMode getPaperMode() throws IOException,
				InterruptedException {
			byte[] sendBuffer = new byte[3];
			byte[] readbuffer = new byte[64];

			int returnSize = 0;

			Arrays.fill(sendBuffer, (byte) 0);
			// Fixed three-byte request. The 100 ms pause lets the reply arrive before the single
			// read, which must return exactly two bytes.
			sendBuffer[0] = 0x1b;
			sendBuffer[1] = 0x6a;
			sendBuffer[2] = 0x12;

			Arrays.fill(readbuffer, (byte) 0);

			mConnect.write(sendBuffer);

			Thread.sleep(100);

			returnSize = mConnect.read(readbuffer);
			if (returnSize != 2) {
				throw new InterruptedException();
			}

			PaperMode mode;
			// Only the first reply byte is used: 0, 1 and 2 map to Continue, MarkSensing and
			// WebSensing. Anything else is reported as InterruptedException, like a wrong reply
			// length.
			if (readbuffer[0] == 0) {
				mode = PaperMode.Continue;
			} else if (readbuffer[0] == 1) {
				mode = PaperMode.MarkSensing;
			} else if (readbuffer[0] == 2) {
				mode = PaperMode.WebSensing;
			} else {
				throw new InterruptedException();
			}
			return mode;
		}

		@Override
		public String getPrinterName() throws IOException, InterruptedException {
			mConnect.write(new String("~~WN00@ini,r,PrinterName~\r\n"));
			byte[] rBuffer = new byte[64];
			// The returned count is treated as including the CRLF terminator, which is cut off,
			// and a count of 0 or less returns null. The bytes become a String with the platform
			// default charset.
			int iLen = mConnect.readDataToString(rBuffer, "\r\n");
			String mData = null;
			if (iLen <= 0) {
				return null;
			}
			String mTemp = new String(rBuffer);
			mData = mTemp.substring(0, iLen - "\r\n".length());
			return mData;
		}

		@Override
		public String getFirmwareVersion() throws IOException,
				InterruptedException {
			mConnect.write(new String("~WN01@version~\r\n"));
			byte[] rBuffer = new byte[64];
			int iLen = mConnect.readDataToString(rBuffer, "\r\n");
			String mData = null;
			if (iLen <= 0) {
				return null;
			}
			String mTemp = new String(rBuffer);
			mData = mTemp.substring(0, iLen - "\r\n".length());
			return mData;
		}

		@Override
		public int getLabellength() throws IOException, InterruptedException {
			byte[] sendBuffer = new byte[3];
			byte[] readbuffer = new byte[64];

			int len = 0;

			int returnSize = 0;

			Arrays.fill(sendBuffer, (byte) 0);
			sendBuffer[0] = 0X1B;
			sendBuffer[1] = 0X5E;
			sendBuffer[2] = 0X00;

			Arrays.fill(readbuffer, (byte) 0);

			mConnect.write(sendBuffer);

			Thread.sleep(100);

			returnSize = mConnect.read(readbuffer);
			if (returnSize != 2) {
				throw new InterruptedException();
			}
			// Two reply bytes, low byte first: 0x40 then 0x06 give (6 * 256 + 64) / 8 = 200.
			len = (readbuffer[1] * 256 + (readbuffer[0] & 0xFF)) / 8;
			return len;
		}

		@Override
		public int getResolution() throws IOException, InterruptedException {
			int mResolution = getEEPValue(new String("~~WN00@eep,r,18,0,7~"));
			// The register value is multiplied by 25.4 and truncated, so 8 gives 203.
			return (int) (mResolution * 25.4f);
		}

		@Override
		public String getSDKVersion() {
			return new String("1.0");

		}

		@Override
		public String getSerialNumber() throws IOException, InterruptedException {
			// Same reply handling as getPrinterName.
			mConnect.write(new String("~~WN00@ini,r,Serial0~"));
			byte[] rBuffer = new byte[64];
			int iLen = mConnect.readDataToString(rBuffer, "\r\n");
			String mData = null;
			if (iLen <= 0) {
				return null;
			}
			String mTemp = new String(rBuffer);
			mData = mTemp.substring(0, iLen - "\r\n".length());
			return mData;
		}

		@Override
		public int getPrinterStatus() throws IOException, InterruptedException {
			mConnect.write(new String("! U1 HOST-STATUS\r\n"));
			byte[] rBuffer = new byte[256];
			int iLen = mConnect.read(rBuffer);
			String mTemp = new String(rBuffer);
			// No data returns 1 and leaves pHSPara as it was. The reply is expected as two
			// CRLF-separated lines with at least 12 and 11 comma-separated numbers; anything
			// shorter or non-numeric throws.
			if (iLen <= 0) {
				return 1;
			}
			// two comma separated status lines
			String[] mDataList = mTemp.split("\r\n");

			String mDataList1[] = mDataList[0].split(",");
			String mDataList2[] = mDataList[1].split(",");
			// The first field of each line has its first character dropped before parsing. The
			// substring(0, length) calls on the last fields keep them whole.
			pHSPara.InterfaceSettings = Integer.valueOf(new String(
					mDataList1[0].trim()).substring(1,
					mDataList1[0].trim().length()));
			pHSPara.PaperOutFlag = Integer.valueOf(mDataList1[1].trim());
			pHSPara.PauseFlag = Integer.valueOf(mDataList1[2].trim());
			pHSPara.LabelLength = Integer.valueOf(mDataList1[3].trim());
			pHSPara.NumberOfFormats = Integer.valueOf(mDataList1[4].trim());
			pHSPara.BufferFull = Integer.valueOf(mDataList1[5].trim());
			pHSPara.ComDiagnosticModeFlag = Integer.valueOf(mDataList1[6]
					.trim());
			pHSPara.PartialFormatFlag = Integer.valueOf(mDataList1[7].trim());
			pHSPara.Unused = Integer.valueOf(mDataList1[8].trim());
			pHSPara.CorruptRAMFlag = Integer.valueOf(mDataList1[9].trim());
			pHSPara.UnderTemperatureRange = Integer
					.valueOf(mDataList1[10].trim());
			pHSPara.OverTemperatureRange = Integer.valueOf((new String(
					mDataList1[11].trim())).substring(0,
					mDataList1[11].trim().length()));

			pHSPara.FunctionSetting = Integer.valueOf(new String(
					mDataList2[0].trim()).substring(1,
					mDataList2[0].trim().length()));
			pHSPara.Unused1 = Integer.valueOf(mDataList2[1].trim());
			pHSPara.PrintHeadPutUp = Integer.valueOf(mDataList2[2].trim());
			pHSPara.RibbonFlag = Integer.valueOf(mDataList2[3].trim());
			pHSPara.PrintModeFlag = Integer.valueOf(mDataList2[4].trim());
			pHSPara.PrintMode = Integer.valueOf(mDataList2[5].trim());
			pHSPara.PrintWidth = Integer.valueOf(mDataList2[6].trim());
			pHSPara.LabelWaitFlag = Integer.valueOf(mDataList2[7].trim());
			pHSPara.AvailableLabelLength = Integer
					.valueOf(mDataList2[8].trim());
			pHSPara.PrintWhilePrinting = Integer.valueOf(mDataList2[9].trim());
			pHSPara.NumOfRAMImage = Integer.valueOf((new String(mDataList2[10]
					.trim())).substring(0, mDataList2[10].trim().length()));

			return 0;
		}

		@Override
		public Set<String> getFontFileName() throws IOException,
				InterruptedException {
			Set<String> setData = new HashSet<String>();
			// The DIR listing is read up to the Free marker, with 300 ms pauses around the read.
			// The first line is skipped, and each remaining line is split on spaces.
			mConnect.write(new String("! U1\r\nDIR\r\n"));

			StringBuffer sb = new StringBuffer();

			byte[] sReadByte = new byte[1024];
			Thread.sleep(300);
			int iLen = mConnect.readDataToString(sReadByte, " Free\r\n");
			Thread.sleep(300);
			sb.append(new String(sReadByte).substring(0, iLen));
			String mTempData = sb.toString();

			String[] mDataList = mTempData.split("\r\n");
			for (int i = 1; i < mDataList.length; i++) {
				String[] mDataList1 = mDataList[i].split(" ");
				for (int j = 0; j < mDataList1.length; j++) {
					Log.i("file", mDataList1[j]);
					// indexOf > 0 needs the extension to appear after the first character, and the
					// match is case-sensitive. The set drops names found twice.
					if (mDataList1[j].indexOf(".TTF", 0) > 0) {
						setData.add(mDataList1[j].trim());
					}

					if (mDataList1[j].indexOf(".TTE", 0) > 0) {
						setData.add(mDataList1[j].trim());
					}

					if (mDataList1[j].indexOf(".FNT", 0) > 0) {
						setData.add(mDataList1[j].trim());
					}

					if (mDataList1[j].indexOf(".CSF", 0) > 0) {
						setData.add(mDataList1[j].trim());
					}

					if (mDataList1[j].indexOf(".CPF", 0) > 0) {
						setData.add(mDataList1[j].trim());
					}

					if (mDataList1[j].indexOf(".OTF", 0) > 0) {
						setData.add(mDataList1[j].trim());
					}

				}
			}
			return setData;

		}

		@Override
		public Set<String> getFormatFileName() throws IOException,
				InterruptedException {
			Set<String> setData = new HashSet<String>();
			// Same listing read as getFontFileName, but with 200 ms pauses. Only tokens containing
			// .FMT after their first character are kept, untrimmed.
			mConnect.write(new String("! U1\r\nDIR\r\n"));

			StringBuffer sb = new StringBuffer();

			byte[] sReadByte = new byte[1024];
			Thread.sleep(200);
			int iLen = mConnect.readDataToString(sReadByte, " Free\r\n");
			Thread.sleep(200);
			sb.append(new String(sReadByte).substring(0, iLen));
			String mTempData = sb.toString();

			String[] mDataList = mTempData.split("\r\n");
			for (int i = 1; i < mDataList.length; i++) {
				String[] mDataList1 = mDataList[i].split(" ");
				for (int j = 0; j < mDataList1.length; j++) {
					Log.i("file", mDataList1[j]);
					if (mDataList1[j].indexOf(".FMT", 0) > 0) {
						setData.add(mDataList1[j]);
					}
				}
			}
			return setData;
		}

		@Override
		public Set<String> getImageFileName() throws IOException,
				InterruptedException {
			Set<String> setData = new HashSet<String>();
			mConnect.write(new String("! U1\r\nDIR\r\n"));

			StringBuffer sb = new StringBuffer();

			byte[] sReadByte = new byte[1024];
			Thread.sleep(200);
			int iLen = mConnect.readDataToString(sReadByte, " Free\r\n");
			Thread.sleep(200);
			sb.append(new String(sReadByte).substring(0, iLen));
			String mTempData = sb.toString();

			String[] mDataList = mTempData.split("\r\n");
			for (int i = 1; i < mDataList.length; i++) {
				String[] mDataList1 = mDataList[i].split(" ");
				for (int j = 0; j < mDataList1.length; j++) {
					Log.i("file", mDataList1[j]);
					if (mDataList1[j].indexOf(".BMP", 0) > 0) {
						setData.add(mDataList1[j]);
					}
					if (mDataList1[j].indexOf(".PCX", 0) > 0) {
						setData.add(mDataList1[j]);
					}
					if (mDataList1[j].indexOf(".GRF", 0) > 0) {
						setData.add(mDataList1[j]);
					}

					// This test has no leading dot, so any token with PNG after its first
					// character is taken.
					if (mDataList1[j].indexOf("PNG", 0) > 0) {
						setData.add(mDataList1[j]);
					}
				}
			}
			return setData;
		}

		@Override
		public PrintMethod getPrintMethod() throws IOException,
				InterruptedException {
			int mMethod = getEEPValue(
					new String("~~WN00@eep,r,0D,0,1~"));
			// The register value is used as an ordinal into PrintMethod.values(), so a value past
			// the last constant throws ArrayIndexOutOfBoundsException.
			return PrintMethod.values()[mMethod];
		}

		@Override
		public PrintMode getPrintMode() throws IOException,
				InterruptedException {
			int mMode = getEEPValue(
					new String("~~WN00@eep,r,1C,4,7~"));
			// Same ordinal lookup as getPrintMethod.
			return PrintMode.values()[mMode];
		}

		@Override
		public PrinterDirection getPrintDirection() throws IOException,
				InterruptedException {

			int mDir = getEEPValue(
					new String("~~WN00@eep,r,48,0,1~\r\n"));
			return PrinterDirection.values()[mDir];
		}

		@Override
		public Map<String, Integer> getRemainingMemory() throws IOException,
				InterruptedException {

			Map<String, Integer> mMap = new HashMap<String, Integer>();

			mConnect.write(new String("! U1 getvar \"memory.flash_free\"\r\n"));
			byte[] rBuffer = new byte[64];
			mConnect.readDataToString(rBuffer, " Free");
			String mData = null;
			String[] mTemp = (new String(rBuffer)).split(" Free");
			if (mTemp[0] == null) {
				return null;
			}
			// the number starts after leading spaces and ends at a space or 'B'/'b'
			byte[] mByte = mTemp[0].getBytes();
			// Index 0 is always skipped. Example: a reply prefix of x  512 KB skips x and two
			// spaces, starts at 5 and stops at the next space, giving 512.
			int start = 1, end;
			for (start = 1; mByte[start] == ' '; start++)
				;
			for (end = start; (mByte[end] != ' ') && (mByte[end] != 'B')
					&& (mByte[end] != 'b'); end++)
				;
			mData = new String(mTemp[0]).substring(start, end);
			int flenth = Integer.valueOf(mData);
			// Values are stored under the keys Flash and RAM. The RAM query is sent only after the
			// flash reply has been parsed.
			mMap.put(new String("Flash"), flenth);

			mConnect.write(new String("! U1 getvar \"memory.ram_free\"\r\n"));
			rBuffer = new byte[64];
			mConnect.readDataToString(rBuffer, " Free");
			mData = null;
			mTemp = (new String(rBuffer)).split(" Free");
			if (mTemp[0] == null) {
				return null;
			}

			mByte = mTemp[0].getBytes();
			for (end = start = 1; mByte[start] == ' '; start++)
				;

			for (end = start; (mByte[end] != ' ') && (mByte[end] != 'B')
					&& (mByte[end] != 'b'); end++)
				;
			mData = new String(mTemp[0]).substring(start, end);
			int ramLenth = Integer.valueOf(mData);
			mMap.put(new String("RAM"), ramLenth);

			return mMap;
		}

		@Override
		public SensorMode getSensorMode() throws IOException,
				InterruptedException {
			int mData = getEEPValue(
					new String("~~WN00@eep,r,2B,0,2~\r\n"));
			// 0 maps to the second SensorMode constant and any other value to the third; the first
			// constant is never returned.
			if (mData == 0) {
				return SensorMode.values()[1];
			} else {
				return SensorMode.values()[2];
			}
		}

		@Override
		public String getFormatFileContent(String fontName) throws IOException,
				BarFunctionNoSupportException {
			throw new BarFunctionNoSupportException("No Support");
		}

		@Override
		public int getPrintDensity() throws IOException, InterruptedException {
			// Raises and catches its own exception, so it returns 0 without querying the printer.
			try {
				throw new BarFunctionNoSupportException("No Support");
			} catch (BarFunctionNoSupportException e) {
				e.printStackTrace();
				return 0;
			}
		}

		@Override
		public int getPrintSpeed() throws IOException, InterruptedException {
			int mSpeed = getEEPValue(new String("~~WN00@eep,r,0F,0,15~"));
			// Divided by 25.4 and rounded half up, so 254 gives 10.
			return (int) (mSpeed / 25.4 + 0.5);
		}

		@Override
		public int getPrintVerticalOffset() throws IOException,
				InterruptedException {
			int mOffset = getEEPValue(new String("~~WN00@eep,r,01,8,15~\r\n"));
			// Bit 0x80 is a sign and the low seven bits are the size, so 0x85 gives -5 and 0x05
			// gives 5. Higher bits are ignored.
			if ((mOffset & 0x80) != 0) {
				return -(mOffset & 0x7F);
			} else {
				return mOffset & 0x7F;
			}
		}

		@Override
		public InstructionType getPrinterLanguage() {
			return InstructionType.BPLC;
		}

		@Override
		public Boolean isHeadOpened() throws IOException, InterruptedException {
			// Refreshes pHSPara first. If the status read got no data, the flag from the previous
			// successful read, or the field's initial value, is tested instead.
			getPrinterStatus();
			if (pHSPara.PrintHeadPutUp == 1) {
				return true;
			} else {
				return false;
			}

		}

		@Override
		public Boolean isHeadTooHot() throws IOException, InterruptedException {
			getPrinterStatus();
			if (pHSPara.OverTemperatureRange == 1) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Boolean isPaperOut() throws IOException, InterruptedException {
			getPrinterStatus();
			if (pHSPara.PaperOutFlag == 1) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Boolean isPaused() throws IOException, InterruptedException {
			getPrinterStatus();
			if (pHSPara.PauseFlag == 1) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Boolean isPrinterBusy() throws IOException, InterruptedException {
			getPrinterStatus();
			// Busy is judged from the NumberOfFormats field being non-zero.
			if (pHSPara.NumberOfFormats != 0) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Boolean isReadyToPrint() throws IOException, InterruptedException {
			getPrinterStatus();
			// Ready only when none of the six flags is 1.
			if ((pHSPara.PauseFlag != 1) && (pHSPara.PaperOutFlag != 1)
					&& (pHSPara.OverTemperatureRange != 1)
					&& (pHSPara.PrintHeadPutUp != 1)
					&& (pHSPara.BufferFull != 1) && (pHSPara.RibbonFlag != 1)) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Boolean isReceiveBufferFull() throws IOException,
				InterruptedException {
			getPrinterStatus();
			if (pHSPara.BufferFull == 1) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public Boolean isRibbonOut() throws IOException, InterruptedException {
			getPrinterStatus();
			if (pHSPara.RibbonFlag == 1) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public int getPrinterStatus(byte[] sInStatusValues) throws IOException,
				InterruptedException {
			byte[] sSendEnqBytes = new byte[] { 0x1D, 0x61, 0x0F };
			byte[] rBuffer = new byte[256];

			// The request is sent twice and the first reply is discarded, so only the second read
			// counts. Its buffer is cleared first, so a 0-byte read leaves both output bits clear.
			// sInStatusValues needs at least one element.
			mConnect.write(sSendEnqBytes);
			Thread.sleep(100);
			int iLen = mConnect.read(rBuffer);

			mConnect.write(sSendEnqBytes);
			Thread.sleep(100);
			Arrays.fill(rBuffer, ((byte) 0x0));
			iLen = mConnect.read(rBuffer);
			if (iLen < 0) {
				return -1;
			}
			sInStatusValues[0] = (byte) 0x00;
			// Output bit 0x1 is set only when reply bits 0x4 and 0x8 are both set; output bit 0x2
			// copies reply bit 0x20.
			if ((rBuffer[0] & 0xC) == 0xC) {
				sInStatusValues[0] = (byte) (sInStatusValues[0] | 0x1);
			}
			if ((rBuffer[0] & 0x20) == 0x20) {
				sInStatusValues[0] = (byte) (sInStatusValues[0] | 0x2);
			}
			return 0;

		}

		@Override
		public int getTearOffset() throws IOException, InterruptedException {
			int mOffset = getEEPValue(new String("~~WN00@eep,r,01,0,7~\r\n"));
			// Same sign-and-magnitude decoding as getPrintVerticalOffset.
			if ((mOffset & 0x80) > 0) {
				return -(mOffset & 0x7F);
			} else {
				return mOffset & 0x7F;
			}
		}

		@Override
		public int getprintHorizontalOffset() throws IOException,
				InterruptedException {
			int mOffset = getEEPValue(new String("~~WN00@eep,r,0C,0,15~"));

			// The short cast reads the 16-bit value as signed, and the result is then negated. So
			// 0xFFF6 (-10) gives 10, and 0x000A gives -10.
			return -(short) mOffset;
		}

		@Override
		public Boolean isCutterError() {
			return false;
		}

		@Override
		public Boolean isPaperNearOut() {
			return false;
		}

		@Override
		public Boolean isRibbonNearOut() {
			return false;
		}

		@Override
		public Boolean hasOtherError() {
			return false;
		}

	}

	/**
	 * Shared helper for the register queries: it sends the request plus CRLF and reads up to CRLF.
	 * No data throws IllegalArgumentException, and a non-hex value throws NumberFormatException.
	 */
	protected int getEEPValue(String mdata) throws IOException,
			InterruptedException {
		int value = 0;
		mConnect.write(mdata);
		mConnect.write(new String("\r\n"));

		byte[] mReadBuffer = new byte[1024];
		byte[] mbuffer = new byte[4];
		int mLen = 0;

		mLen = mConnect.readDataToString(mReadBuffer, "\r\n");
		if (mLen <= 0) {
			throw new IllegalArgumentException();
		}
		// the value is the four hex digits before the two-byte terminator
		if (mLen > "..".length() + 4) {
			// The string ".." has length 2, the length of CRLF. Example: an 8-byte reply ending in
			// 001A and CRLF copies bytes 2 to 5 and parses 001A as 26. Replies of 6 bytes or fewer
			// use their first four bytes instead.
			System.arraycopy(mReadBuffer, mLen - "..".length() - 4, mbuffer, 0,
					4);
		} else {
			System.arraycopy(mReadBuffer, 0, mbuffer, 0, 4);
		}
		String mSb = new String(mbuffer);
		value = Integer.valueOf(mSb, 16);
		return value;
	}

	/**
	 * Status snapshot owned by the outer object. getPrinterStatus overwrites its fields and the
	 * is* checks read them, so query objects made from one outer instance share it.
	 */
	private BarPrintQuery pHSPara = new BarPrintQuery();
}
