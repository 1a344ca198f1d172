/*
 * Declares the print job contract a printer model's task meets: starting, committing, ending and
 * cancelling a job, building the page data a model sends, and drawing label elements on an Android
 * Canvas. In SNBCPrintTask, for one, a job runs startJob, then generatePageData, then commitData,
 * and stops at endJob or cancelJob. Overloads cover different inputs, and a task may answer a form
 * it does not use with an error or a null result.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.PagePrintTask;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter through
 * AbstractFactory.getPrintTask()) and its implementations (IxlebexPrinterTask, TSCPrintTask, ThirdPartyPrintTask).
 * A printer model's print job: job life-cycle, page data generation and sending, and the drawing board.
 */
public interface PrintTask {

    void startJob(PrintCallback printCallback);

    /**
     * In SNBCPrintTask this form stores the callback and arms the job; commitData prints nothing
     * before it.
     */
    void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream);

    void startJob(double pageWidth, double pageHeight, int paperType, double gapHeight, double gapOffset, double printWidth, double printHeight);

    void commitJob(boolean autoPrint, int printWidth, int printHeight, String editorInfo, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback);

    /**
     * SNBCPrintTask does not take a job this way and reports error 1540.
     */
    void commitJob(String imgData, String printerInfo, String enginVer, OutputStream outputStream, InputStream inputStream);

    /**
     * Sends one page's data, built by generatePageData, for each copy the PagePrintTask still
     * holds.
     */
    void commitData(PagePrintTask pagePrintTask, String softwareVersion, String hardwareVersion);

    boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback);

    /**
     * Returns true when the cancel was taken; SNBCPrintTask always does, stopping after the copy
     * in progress.
     */
    boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback);

    void pause(InputStream inputStream, OutputStream outputStream);

    void resume(InputStream inputStream, OutputStream outputStream);

    void startPage(Canvas canvas, int pageIndex);

    void endPage(int pageIndex);

    /**
     * 0 when no page is in progress in SNBCPrintTask.
     */
    int getPageIndex();

    /**
     * Millimetres to dots, rounded up; at 8 dots per mm, 12.5 mm is 100 dots.
     */
    int mm2Pix(double mm);

    PagePrintTask getPagePrintTask();

    void setTotalQuantityOfPrints(int quantity);

    Object generatePageData(String engineInfo, String printerInfo, int pCode);

    /**
     * Rotates or checks a rendered Bitmap; SNBCPrintTask throws when the result is wider than its
     * head.
     */
    Object generatePageData(int rotation, Bitmap sourceBmp, int widthMm, int heightMm, int reserved, int topMarginMm, int leftMarginMm, int bottomMarginMm, int rightMarginMm);

    Object generatePageData(int pCode, byte[] imgData, int printWidth, int printHeight, int marginTop, int marginLeft, int marginBottom, int marginRight, int rotation);

    /**
     * May be null; SNBCPrintTask keeps no preview.
     */
    Bitmap getPreview();

    void drawQrCode(Canvas canvas, String content, double width, double height, double x, int y);

    void drawBarCode(Canvas canvas, String content, int rotated, double widthValue, double heightValue, double startX, double startY, double barCodeWidth, double canvasWidth, int canvasHeight, int barcodeType);

    void drawCircle(Canvas canvas, double x, double y, double captainX, double captainY, double captainSize, double lineWidth, int lineColor);

    void drawCircle(Canvas canvas, double left, double top, double right, double bottom, int paintColor);

    void drawOval(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, double captainLineWidth, double x, int paintColor, int fillColor);

    void drawOval(Canvas canvas, double x1, double y1, double x2, double y2, double lineWidth, int ovalColor, int fillColor);

    void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, double dashWidth, double dashGap, int lineColor);

    void drawLine(Canvas canvas, double startX, double startY, double endX, double endY, double lineWidth, int lineColor);

    void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double captainRight, double captainBottom, double width, int height, int color);

    void drawRectangle(Canvas canvas, double left, double top, double right, double bottom, double lineWidth, int paintColor, int fillColor);

    void drawBitmap(Canvas canvas, Bitmap bitmap, double x, double y, double width, double height, int canvasWidth);

    void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double cx, double cy, double paintWidth, double paintHeight, int canvasWidth, int canvasHeight);

    void drawRoundRect(Canvas canvas, double left, double top, double right, double bottom, double rx, double ry, int paintColor, int fillColor);

    void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, Typeface typeface);

    void drawText(Canvas canvas, String content, double width, double height, double x, double y, double strokeSize, double textSize, float rotationAngle, byte textColor, int lineSpacing, int marginLeft, boolean marginTop, String fontPath);
}
