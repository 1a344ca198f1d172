/*
 * Counting semaphore on the object's own monitor: release adds a unit and wakes waiters, and
 * acquire and tryAcquire take one. Each waits at most once, so a caller woken to a zero count
 * returns false rather than waiting again. A timeout or an interrupt has the same result.
 */
package app.support;

/**
 * <b>类名:</b> Semaphore<br>
 */
public final class Semaphore
{
    private int count = 0;

    public synchronized boolean acquire() {
        try {
            if(this.count <= 0) {
                super.wait();
            }

            if(this.count > 0) {
                --this.count;
                return true;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return false;
    }

    public synchronized boolean tryAcquire(long timeoutMillis) {
        try {
            if(this.count <= 0) {
                super.wait(timeoutMillis);
            }

            if(this.count > 0) {
                --this.count;
                return true;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return false;
    }

    public synchronized void release() {
        if(this.count > 0) {
            ++this.count;
        } else {
            this.count = 1;
            super.notifyAll();
        }

    }

    /**
     * Unlike release, never raises a positive count; it only sets the count to 1 when it is zero
     * or less.
     */
    public synchronized void signal() {
        if(this.count <= 0) {
            this.count = 1;
            super.notifyAll();
        }

    }
}
