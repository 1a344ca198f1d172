// Stand-in for the SNBC label-printer SDK's instruction interfaces (com.ralvedex = scrambled SNBC SDK, vendor code, not
// served): the six command groups a printer's instruction set implements, as CommondMethedBPLC implements them.
package com.ralvedex.sdk.barcode;

import android.graphics.Bitmap;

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
import com.ralvedex.sdk.exception.BarFunctionNoSupportException;
import com.ralvedex.sdk.unit.PrnUnit;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;

public final class IBarInstruction {

    private IBarInstruction() {
    }

    public interface ILabelControl {
        void cut() throws IOException, InterruptedException;
        void feedLabel() throws IOException, InterruptedException;
        void print(int count, int fType) throws IllegalArgumentException, IOException, InterruptedException;
        void startCount() throws IOException, BarFunctionNoSupportException;
        int readCurrentCount() throws IOException, BarFunctionNoSupportException;
        void stopCount() throws IOException, BarFunctionNoSupportException;
        void startCountAutoReturn() throws IOException, BarFunctionNoSupportException;
        int autoCountReturnCount() throws IOException, BarFunctionNoSupportException;
        void cancelPrint() throws IllegalArgumentException, IOException, InterruptedException;
        void ContinuePrint() throws IllegalArgumentException, IOException, InterruptedException;
        void StopPrint() throws IllegalArgumentException, IOException, InterruptedException;
        void PrintConfiguration() throws IOException, BarFunctionNoSupportException, InterruptedException;
        void reboot() throws IOException, BarFunctionNoSupportException, InterruptedException;
        void calibrate() throws IOException, BarFunctionNoSupportException, InterruptedException;
        void selfCheck() throws IOException, BarFunctionNoSupportException;
        void printSelfCheckingPaper() throws IOException, BarFunctionNoSupportException, InterruptedException;
        int readCurrentCount(int[] data, int[] printSize, byte[] labels) throws IllegalArgumentException, IOException, InterruptedException;
    }

    public interface ILabelEdit {
        void printText(int px, int py, String fontname, String reverseData, Rotation rotate, int sx, int sy, int boldIndex, int dtype) throws IllegalArgumentException, IOException, InterruptedException;
        void textMulti(int x, int y, String data, int width, int fontType, boolean isBold, boolean isRevert, int underLine);
        void setMultiArea(int x, int y, int areaWidth, int areaHeight, Area align, String data, int width, int height, int fontType, boolean isBold, boolean isRevert, int underLine) throws IllegalArgumentException, IOException, InterruptedException;
        void printTextAreaAlign(int x, int y, int areaWidth, int areaHeight, Area align, String data, int width, int height, int fontType, boolean isBold, boolean isRevert, int underLine, boolean isCenter) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void printBarcode1D(int px, int py, BarCodeType codeType, Rotation rotate, byte[] barData, int height, HRIPosition position, int moudle, int width) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void printBarcodePDF417(int px, int py, Rotation rotate, String barDate, int mode, int xd, int yd, int row, int col) throws IllegalArgumentException, IOException, InterruptedException;
        void printBarcodeDataMatrix(int px, int py, Rotation rotate, String barDate, int mode, int xd, int yd) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void printBarcodeQR(int px, int py, Rotation rotate, String barDate, String stringAddQR, int ver, int level) throws IllegalArgumentException, IOException, InterruptedException;
        void printBarcodeMaxiCode(int px, int py, String barDate, int mode) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void printLine(int px, int py, int width, int height, int lineWidth) throws IOException, InterruptedException;
        void printDottedLine(int px, int py, int width, int height, int lineWidth) throws IOException, InterruptedException;
        void printTriangle(int px, int py, int w1, int h1, int w2, int h2, int lineWidth) throws IOException, InterruptedException;
        void printEllipse(int px, int py, int longDio, int shortDio, int lineWidth) throws IOException, InterruptedException, BarFunctionNoSupportException;
        void printRectangle(int px, int py, int w, int h, int lineWidth) throws IOException, InterruptedException;
        void printImage(int px, int py, String path) throws FileNotFoundException, IOException, InterruptedException;
        void printStoredImage(int px, int py, String name) throws IllegalArgumentException, IOException, InterruptedException;
        void setTextArea(int x, int y, int w, int h, Area align, int fontType, String data, int space, int isCenter) throws IllegalArgumentException, IOException, InterruptedException;
        void printBarcode1DAreaAlign(int x, int y, int w, int h, Area pos, BarCodeType codeType, Rotation rotate, String barData, int height, HRIPosition hrit, int narrowWidth, int nn, boolean isCenter) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void setBplzReverseArea(int x, int y, int w, int h) throws IllegalArgumentException, IOException, InterruptedException;
        void setColumn(int c, int i) throws IOException;
        int setEnglishFont(String name, int size) throws IOException, InterruptedException, BarFunctionNoSupportException;
        void setLabelSize(int labelHeight, int gap) throws IOException, InterruptedException;
        void selectPrinterCodepage(int codepage) throws IOException, InterruptedException, BarFunctionNoSupportException;
        void printText(int px, int py, String fontname, String reverseData, Rotation rotate, int sx, int sy, int dtype) throws IllegalArgumentException, IOException, InterruptedException;
        void textMulti(int x, int y, String data, int width, int height, int fontType, boolean isBold, boolean isRevert, int underLine) throws IllegalArgumentException, IOException, InterruptedException;
        void printWaterMark(int x, int y, String name, int level, String data, int sx, int sy, int count) throws IllegalArgumentException, IOException, InterruptedException;
        void setBarcode1DArea(int x, int y, int w, int h, Area pos, BarCodeType codeType, Rotation rotate, String barData, int height, HRIPosition hrit, int narrowWidth, int nn) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void printImage(int x, int y, Bitmap bmg) throws IllegalArgumentException, IOException, InterruptedException;
        void printTextLineWrap(int x, int y, String data, int width, int height, int fontType, boolean isBold, boolean isRevert, int underLine) throws IllegalArgumentException, IOException, InterruptedException;
        void clearPrintBuffer() throws IOException, InterruptedException, BarFunctionNoSupportException;
        int getColumn();
        int getGap();
        int getLabelWidth();
        void setMeasuringUnit(PrnUnit unit) throws IOException;
    }

    public interface ILabelConfig {
        void setPrintMode(PrintMode mode, PrintMethod method, int val) throws IOException, InterruptedException, BarFunctionNoSupportException;
        void setPrintMode(PrintMode mode, PaperMode pTYpe, PrintMethod method) throws IOException, InterruptedException, BarFunctionNoSupportException;
        void setPrintMode(PrintMode mode, PrintMethod method) throws IOException, BarFunctionNoSupportException, InterruptedException;
        void setPrintDirection(PrinterDirection dir) throws IOException, BarFunctionNoSupportException, InterruptedException;
        void setPrintDensity(int density) throws IOException, InterruptedException;
        void setPrintSpeed(int mspeed) throws IOException, InterruptedException;
        void setPaperMode(PaperMode paperMode) throws IOException, BarFunctionNoSupportException, InterruptedException;
        void formatFlash() throws IOException, InterruptedException;
        void setClock(Calendar ca) throws IOException, InterruptedException;
        void deleteFile(String filename) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void restoreDefaults() throws IOException, BarFunctionNoSupportException, InterruptedException;
        void setLabelOffset(int a1, int a2) throws IOException, InterruptedException, BarFunctionNoSupportException;
        void setReference(int a1, int a2) throws IOException, BarFunctionNoSupportException;
    }

    public interface ILabelFormat {
        void downloadFormat(String filePath) throws FileNotFoundException, IOException, InterruptedException, BarFunctionNoSupportException;
        void downloadFormat(byte[] formatBin) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void printStoredFormat(String formatName, Map<String, String> dMap) throws IOException, InterruptedException;
    }

    public interface ILabelImageAndFont {
        void downloadBMP(String filePath, String sourcename) throws FileNotFoundException, IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void downloadPCX(String filePath, String sourcename) throws FileNotFoundException, IllegalArgumentException, IOException, InterruptedException;
        void downloadTTF(String filePath, String sourcename) throws FileNotFoundException, IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void downloadBMP(byte[] bmpBinData, String sourcename) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void downloadTTF(byte[] ttfBinData, String sourcename) throws IllegalArgumentException, IOException, InterruptedException, BarFunctionNoSupportException;
        void downloadPCX(byte[] pcxBinData, String sourcename) throws IllegalArgumentException, IOException, InterruptedException;
    }

    public interface ILabelQuery {
        PaperMode getPaperMode() throws IOException, InterruptedException;
        String getPrinterName() throws IOException, InterruptedException;
        String getFirmwareVersion() throws IOException, InterruptedException;
        int getLabellength() throws IOException, InterruptedException;
        int getResolution() throws IOException, InterruptedException;
        String getSDKVersion();
        String getSerialNumber() throws IOException, InterruptedException;
        int getPrinterStatus() throws IOException, InterruptedException;
        Set<String> getFontFileName() throws IOException, InterruptedException;
        Set<String> getFormatFileName() throws IOException, InterruptedException;
        Set<String> getImageFileName() throws IOException, InterruptedException;
        PrintMethod getPrintMethod() throws IOException, InterruptedException;
        PrintMode getPrintMode() throws IOException, InterruptedException;
        PrinterDirection getPrintDirection() throws IOException, InterruptedException;
        Map<String, Integer> getRemainingMemory() throws IOException, InterruptedException;
        SensorMode getSensorMode() throws IOException, InterruptedException;
        String getFormatFileContent(String fontName) throws IOException, BarFunctionNoSupportException;
        int getPrintDensity() throws IOException, InterruptedException;
        int getPrintSpeed() throws IOException, InterruptedException;
        int getPrintVerticalOffset() throws IOException, InterruptedException;
        InstructionType getPrinterLanguage();
        Boolean isHeadOpened() throws IOException, InterruptedException;
        Boolean isHeadTooHot() throws IOException, InterruptedException;
        Boolean isPaperOut() throws IOException, InterruptedException;
        Boolean isPaused() throws IOException, InterruptedException;
        Boolean isPrinterBusy() throws IOException, InterruptedException;
        Boolean isReadyToPrint() throws IOException, InterruptedException;
        Boolean isReceiveBufferFull() throws IOException, InterruptedException;
        Boolean isRibbonOut() throws IOException, InterruptedException;
        int getPrinterStatus(byte[] sInStatusValues) throws IOException, InterruptedException;
        int getTearOffset() throws IOException, InterruptedException;
        int getprintHorizontalOffset() throws IOException, InterruptedException;
        Boolean isCutterError();
        Boolean isPaperNearOut();
        Boolean isRibbonNearOut();
        Boolean hasOtherError();
    }
}
