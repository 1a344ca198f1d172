/*
 * Shows a QR code for a URL in a dialog with the base style. In onCreate it finds the image view,
 * prefixes the URL with the stored wapurl when it has no http scheme, and then encodes it. The
 * encoded matrix becomes a square black-and-white bitmap whose side is the screen width minus 150
 * pixels.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QrCodeDialog extends BaseDialog {
    ImageView qrImage;
    String url;

    public QrCodeDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    /**
     * A null context gives 0. Otherwise it returns the default display's height or width in
     * pixels.
     */
    public static int getScreenDimension(Context context, boolean isHeight) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return isHeight ? dm.heightPixels : dm.widthPixels;
    }


    void createQrCode() {
        try {
            // For example, a screen 1080 pixels wide gives a 930×930 bitmap.
            int qrImageSize = getScreenDimension(getContext(), false) - 150;
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // The UTF-8 hint makes non-ASCII characters in the URL encode as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //设置字符编码
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrImageSize, qrImageSize, hints);
            int[] pixels = new int[qrImageSize * qrImageSize];
            for (int y = 0; y < qrImageSize; y++) {
                for (int x = 0; x < qrImageSize; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become opaque black and empty modules opaque white. Index
                        // y*size+x stores the pixels row by row, which matches the stride passed
                        // to setPixels.
                        pixels[y * qrImageSize + x] = 0xff000000;
                    } else {
                        pixels[y * qrImageSize + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(qrImageSize, qrImageSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qrImageSize, 0, 0, qrImageSize, qrImageSize);
            qrImage.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails the image view is left without a bitmap.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_dialog);
        qrImage = findViewById(R.id.iv_care_erweima);
        // Any URL starting with "http" (including https) is used unchanged; anything else is
        // treated as a path after wapurl.
        url = url.startsWith("http") ? url : LoginInfo.readFromFile().wapurl + url;
        createQrCode();
    }
}
