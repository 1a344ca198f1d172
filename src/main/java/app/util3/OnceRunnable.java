/*
 * Runnable wrapper whose run executes the wrapped task at most once; the reference is cleared
 * afterwards, but stays set if the task throws.
 */
package app.util3;

public class OnceRunnable implements Runnable{

    public long delayMillis;

    public Runnable runnable;

    public OnceRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public OnceRunnable(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
            runnable = null;
        }
    }
}
