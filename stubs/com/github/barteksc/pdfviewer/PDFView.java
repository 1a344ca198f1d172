// Stand-in for AndroidPdfViewer 3.x com.github.barteksc.pdfviewer.PDFView (com.github.barteksc:android-pdf-viewer,
// not on Maven Central): shows a PDF file, its pages rendered one under another by PDFBox (the host, a JVM, has no
// native PDF renderer).
// Only the members the app calls (fromFile(...).enableSwipe(...).load()).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The library decodes the document in the background and pages and zooms by touch. This stub
 * renders every page at once on the calling thread in load() and handles no touch, so enableSwipe
 * only switches the scroll bar.
 */
public class PDFView extends View {
    private final List<Bitmap> pages = new ArrayList<>();
    private boolean swipeEnabled = true;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void open(File file) {
        pages.clear();
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                BufferedImage image = renderer.renderImage(i, width / document.getPage(i).getMediaBox().getWidth());
                int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
                pages.add(Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888));
            }
        } catch (IOException | RuntimeException e) {
            pages.clear();
        }
        setVerticalScrollBarEnabled(swipeEnabled);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = -getScrollY();
        for (Bitmap page : pages) {
            canvas.drawBitmap(page, 0, top, null);
            top += page.getHeight();
        }
    }

    public final class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            swipeEnabled = enableSwipe;
            return this;
        }

        public void load() {
            open(file);
        }
    }
}
