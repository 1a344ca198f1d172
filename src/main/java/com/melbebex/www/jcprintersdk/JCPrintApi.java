/*
 * Wraps one lazily created JCAPI instance and adds a label drawing board on top. drawEmptyLabel
 * starts a new JSON board holding the size, rotation, font path and an empty elements array. Each
 * draw call appends a {type, json} element to that array through addElement, and generateLabelJson
 * serialises the whole board as UTF-8 bytes. Connection and print-job calls pass straight through
 * to JCAPI. close drops the board, so draw calls made afterwards are discarded with an error log
 * until drawEmptyLabel runs again.
 */
package com.melbebex.www.jcprintersdk;

import android.app.Application;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.log.PrintLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The SDK facade the uni-app module uses: a drawing board that builds the label JSON (sizes in mm, as the module
 * passes them) and the print job of the connected printer, run by its twin facade JCAPI (the printing engine
 * printer.JCPrinter).
 */
public class JCPrintApi {
    private static final String TAG = "JCPrintApi";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile JCPrintApi api;

    private final JCAPI jcapi;
    private JSONObject board;
    private JSONArray elements;

    private JCPrintApi(Callback callback) {
        jcapi = JCAPI.getInstance(callback);
    }

    /** A null callback (as the drawing calls pass) keeps the one set before. */
    public static JCPrintApi getInstance(Callback callback) {
        if (api == null) {
            synchronized (JCPrintApi.class) {
                if (api == null) {
                    api = new JCPrintApi(callback);
                }
            }
        } else if (callback != null) {
            // On later calls, a non-null callback replaces the connection callback on the shared
            // JCAPI; the constructor only ever runs once.
            api.jcapi.setCallBack(callback);
        }
        return api;
    }

    public boolean init(Application application) {
        PrintLog.info(TAG, "init", "sdk init");
        return jcapi.init(application);
    }

    public int initImageProcessingDefault(String gPath, String materialNumberPath) {
        return jcapi.initImageProcessingDefault(gPath, materialNumberPath);
    }

    public void close() {
        PrintLog.info(TAG, "close", "close printer");
        // Clearing the board makes later draw calls fail the check in addElement and makes
        // generateLabelJson return an empty array.
        board = null;
        elements = null;
        jcapi.close();
    }

    /** 0 connected, -1 not. */
    public int isConnection() {
        return jcapi.isConnection();
    }

    public int openPrinterByAddress(Application application, String address, int connectType) {
        return jcapi.openPrinterByAddress(application, address, connectType);
    }

    /** Printer dots per mm. */
    public float getMultiple() {
        return jcapi.getMultiple();
    }

    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        jcapi.setTotalQuantityOfPrints(totalQuantityOfPrints);
    }

    public void startPrintJob(int density, int labelType, int printMode, PrintCallback printCallback) {
        jcapi.startJob(density, labelType, printMode, printCallback);
    }

    public void commitData(List<String> printDataList, List<String> printConfigList) {
        jcapi.commitData(printDataList, printConfigList);
    }

    public boolean endJob() {
        return jcapi.endJob();
    }

    public boolean cancelJob() {
        return jcapi.cancelJob();
    }

    public void drawEmptyLabel(float width, float height, int rotate, String fontPath) {
        board = new JSONObject();
        elements = new JSONArray();
        try {
            board.put("width", width);
            board.put("height", height);
            board.put("rotate", rotate);
            board.put("path", fontPath);
            // The board holds the elements array itself, so elements appended later by addElement
            // appear in the board's serialised output.
            board.put("elements", elements);
        } catch (JSONException e) {
            PrintLog.logException(TAG, "drawEmptyLabel", e);
        }
    }

    public void drawLabelText(float x, float y, float width, float height, String value, String fontFamily, float fontSize, int rotate,
                              int textAlignHorizontal, int textAlignVertical, int lineMode, float letterSpace, float lineSpace, boolean[] fontStyle) {
        JSONArray style = new JSONArray();
        // Always four style entries; positions beyond the given array are false, so {true} becomes
        // [true, false, false, false].
        for (int i = 0; i < 4; i++) {
            style.put(i < fontStyle.length && fontStyle[i]);
        }
        // A null text becomes "", so the element still carries a value key.
        addElement("text", x, y, width, height, rotate, "value", value == null ? "" : value, "fontFamily", fontFamily,
                "fontSize", fontSize, "textAlignHorizonral", textAlignHorizontal, "textAlignVertical", textAlignVertical,
                "lineMode", lineMode, "letterSpacing", letterSpace, "lineSpacing", lineSpace, "fontStyle", style);
    }

    public void drawLabelBarCode(float x, float y, float width, float height, int codeType, String value, float fontSize, int rotate,
                                 int textHeight, int textPosition) {
        addElement("barCode", x, y, width, height, rotate, "value", value, "codeType", codeType, "fontSize", fontSize,
                "textHeight", textHeight, "textPosition", textPosition);
    }

    public void drawLabelQrCode(float x, float y, float width, float height, String value, int codeType, int rotate) {
        addElement("qrCode", x, y, width, height, rotate, "value", value, "codeType", codeType);
    }

    public void drawLabelImage(String imageData, float x, float y, float width, float height, int rotate, int imageProcessingType,
                               float imageProcessingValue) {
        addElement("image", x, y, width, height, rotate, "imageData", imageData, "imageProcessingType", imageProcessingType,
                "imageProcessingValue", imageProcessingValue);
    }

    public void drawLabelLine(float x, float y, float width, float height, int rotate, int lineType, float[] dashWidth) {
        addElement("line", x, y, width, height, rotate, "lineType", lineType, "dashwidth", dashes(dashWidth));
    }

    public void drawLabelGraph(float x, float y, float width, float height, int graphType, int rotate, float cornerRadius,
                               float lineWidth, int lineType, float[] dashWidth) {
        addElement("graph", x, y, width, height, rotate, "graphType", graphType, "cornerRadius", cornerRadius,
                "lineWidth", lineWidth, "lineType", lineType, "dashwidth", dashes(dashWidth));
    }

    /** The label drawn since drawEmptyLabel, as UTF-8 JSON; empty when no board was started. */
    public byte[] generateLabelJson() {
        // Returns an empty array rather than null when drawEmptyLabel was never called or close
        // has run since.
        return board == null ? new byte[0] : board.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JSONArray dashes(float[] dashWidth) {
        JSONArray array = new JSONArray();
        // org.json rejects NaN and infinite numbers; here that surfaces as
        // IllegalArgumentException, whereas addElement only logs the same kind of error.
        for (float w : dashWidth) {
            try {
                array.put(w);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return array;
    }

    private void addElement(String type, float x, float y, float width, float height, int rotate, Object... keysAndValues) {
        // Board is null before the first drawEmptyLabel and after close; the element is dropped
        // and only logged.
        if (board == null) {
            PrintLog.error(TAG, "addElement", "drawEmptyLabel first");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
            json.put("rotate", rotate);
            // keysAndValues must alternate a String key and its value; an odd count raises
            // ArrayIndexOutOfBoundsException, which the JSONException catch does not handle.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                // org.json removes a key when its value is null, so for example a null barcode
                // value leaves the "value" key out of the element.
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            JSONObject element = new JSONObject();
            element.put("type", type);
            element.put("json", json);
            // The element is appended only after every field was put, so a JSONException (for
            // example a NaN coordinate) leaves no partial element.
            elements.put(element);
        } catch (JSONException e) {
            PrintLog.logException(TAG, "addElement", e);
        }
    }
}
