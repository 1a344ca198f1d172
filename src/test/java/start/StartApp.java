package start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (start.sh): launches the app, opens -Dopen (nothing: the launcher; an activity class;
 * an ARouter path "/..."; "springboard:TYPE") with -Dextras (k=v,...), runs -Ddo steps ("type:id=text;click:id"),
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
        Screen screen = Screen.open(System.getProperty("open", ""), System.getProperty("extras", ""));
        for (String step : System.getProperty("do", "").split(";")) {
            screen.act(step);
        }
        System.out.println("== " + screen.activity.getClass().getName());
        for (String text : screen.texts()) {
            System.out.println(text);
        }
        File png = new File(System.getProperty("png", "target/screen.png"));
        screen.shot(png);
        System.out.println("== screenshot " + png.getAbsolutePath());
    }
}
