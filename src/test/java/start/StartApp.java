package start;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command (start.sh): launches the app, opens -Dopen (nothing: the launcher; an activity class;
 * an ARouter path "/..."; "springboard:TYPE") with -Dextras (k=v,...), runs -Ddo steps ("type:id=text;click:id;open:screen"),
 * then prints the screen's visible texts and saves -Dpng.
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static class Runner extends AppRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, Boolean.getBoolean("behind"));
        }
    }

    @Test
    public void start() throws Exception {
        // The host's native graphics set up their JNI class references on first use; a background thread loading pictures
        // first aborts the JVM ("JniConstants: Class not found: java/nio/FloatBuffer"): the main thread decodes a bitmap first.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size()).copyPixelsToBuffer(ByteBuffer.allocate(8 * 8 * 4));
        // Robolectric runs no service on bindService.
        Screen.bindAudioService();
        Screen screen = Screen.open(System.getProperty("open", ""), System.getProperty("extras", ""));
        for (String step : System.getProperty("do", "").split(";")) {
            screen.act(step);
        }
        screen.rest();
        if (ShadowToast.getLatestToast() != null) System.out.println("== toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("== " + screen.activity.getClass().getName());
        for (String text : screen.texts()) {
            System.out.println(text);
        }
        File png = new File(System.getProperty("png", "target/screen.png"));
        screen.shot(png);
        System.out.println("== screenshot " + png.getAbsolutePath());
    }
}
