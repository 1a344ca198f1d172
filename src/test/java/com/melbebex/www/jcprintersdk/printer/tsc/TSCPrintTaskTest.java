/*
 * Checks the pixel size a TSC print task gives a page's canvas. canvas() starts a job of the given
 * millimetre size and turn, starts a page on a fresh Canvas, and reads back the width and height
 * the task gave it.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import start.AppRunner;

/** A TSC job's canvas, in dots (8 a millimetre), is at most 100 mm across the print head. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TSCPrintTaskTest {

    private static String canvas(double width, double height, int orientation) {
        TSCPrintTask task = TSCPrintTask.Companion.get();
        task.startJob(width, height, orientation, 0, 0, 0, 0);
        Canvas canvas = new Canvas();
        task.startPage(canvas, 0);
        return canvas.getWidth() + " x " + canvas.getHeight();
    }

    @Test
    public void aTurnedCanvasIsCappedByTheHeightThatRunsAcrossTheHead() {
        assertEquals("800 x 400", canvas(120, 50, 0));
        assertEquals("960 x 400", canvas(120, 50, 90));
        assertEquals("640 x 800", canvas(80, 120, 270));
    }
}
