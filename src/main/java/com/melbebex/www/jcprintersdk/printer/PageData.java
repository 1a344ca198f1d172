package com.melbebex.www.jcprintersdk.printer;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (BitmapUtil.generatePageData and the print tasks).
 * A rendered page: its size in dots and its rows as encoded line packets, grouped in blocks of checked lines.
 */
public class PageData {
    public int pageWidth;
    public int pageHeight;
    public double canvasWidth;
    public double canvasHeight;
    public int rotation;
    public boolean isDivide;
    public byte[] imgData;
    public BlockData[] blocks = new BlockData[0];

    /**
     * Rows sent between two block checks of the printer.
     */
    public static class BlockData {
        public LineData[] lines = new LineData[0];
        private final List<LineData> pending = new ArrayList<>();

        public void add(LineData lineData) {
            pending.add(lineData);
            lines = pending.toArray(new LineData[0]);
        }
    }

    /**
     * One encoded row packet and the row number it starts at.
     */
    public static class LineData {
        public int lineNumber;
        public byte[] data;

        public LineData(int lineNumber, byte[] data) {
            this.lineNumber = lineNumber;
            this.data = data;
        }
    }
}
