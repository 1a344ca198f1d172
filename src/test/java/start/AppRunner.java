package start;

import java.io.IOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import stubserver.BackendServer;

/**
 * Runs the app under Robolectric with the backend stand-in on loopback. Tests begin behind the signature check
 * ({@link BehindCheckApp}); the start command does so only with -Dbehind=true.
 */
public class AppRunner extends RobolectricTestRunner {

    /** The backend stand-in of this run; the app's fixed hosts point at it through the zhuike.backend setting. */
    public static BackendServer backend;

    public AppRunner(Class<?> testClass) throws InitializationError {
        this(testClass, true);
    }

    protected AppRunner(Class<?> testClass, boolean behind) throws InitializationError {
        super(testClass, defaultInjector().bind(GlobalConfigProvider.class, () -> behind
                ? new Config.Builder().setApplication(BehindCheckApp.class).setShadows(Microphone.class).build()
                : new Config.Builder().setShadows(Microphone.class).build()).build());
        synchronized (AppRunner.class) {
            if (backend == null) {
                try {
                    backend = BackendServer.start(0);
                } catch (IOException e) {
                    throw new InitializationError(e);
                }
                System.setProperty("zhuike.backend", backend.url());
            }
        }
    }

    /** The stand-in server's classes are shared with the tests, so a test sees the same server object. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stubserver").doNotAcquireClass(AppRunner.class.getName()).build();
    }
}
