/*
 * Runs a subclass's work on a dedicated thread with its own Looper and offers locked methods to
 * queue messages and Runnables to it. startThread starts the thread and blocks on lock until run
 * has prepared the Looper and created handler, then returns isRunning. Every send, post and remove
 * method checks handler under the lock monitor and returns false or does nothing while it is null.
 * That holds before start, after quit and after the loop ends. lock is both the start-up Semaphore
 * and the monitor guarding handler.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * <b>类名:</b> WorkThread<br>
 * <b>功能说明:</b>控制具体的事务执行 <br>
 */
public abstract class WorkThread implements Runnable {
    private static Logger LOG = Logger.getLogger("DzWorkThread");
    /**
     * Bound to the worker thread's Looper; set in run, cleared by quit and onWorkFinished.
     */
    protected Handler handler = null;
    /**
     * Semaphore's methods synchronize on this same object, so the wait inside acquire releases the
     * monitor the send methods use.
     */
    public final Semaphore lock = new Semaphore();

    private boolean sendMessageInternal(Message msg) {
        if(msg == null) {
            return false;
        }
        // Re-entered when called from the send methods, which already hold the lock.
        synchronized(lock){
          if(handler == null){
              return false;
          }else {
              return handler.sendMessage(msg);
          }
        }
    }

    /**
     * Runs on the worker thread after Looper.loop returns, so later calls see a null handler and
     * return early.
     */
    protected void onWorkFinished() {
        synchronized(this.lock) {
            this.handler = null;
        }
        LOG.logVerbose("WorkThread.fini()");
    }


    public final boolean startThread(int tag) {
        Thread thread = new Thread(this);
        thread.setPriority(8);  //自定义线程优先级
        thread.start();
        // Blocks until run releases after creating handler; an interrupt makes acquire return
        // false and startThread goes on to isRunning anyway.
        this.lock.acquire();
        return this.isRunning();
    }

    public final boolean sendCommand(int command,  int arg) {
       synchronized (this.lock) {
           if(this.handler == null) {
               return false;
           } else {
               Message msg = this.handler.obtainMessage(command, arg, 0);
               return this.sendMessageInternal(msg);
           }
       }
    }

    @Override
    public void run(){
        // Must precede the Handler so it binds to this thread's queue.
        Looper.prepare();
        LOG.logVerbose("WorkThread.init()");
        handler = new Handler(new MessageForwarder(this));
        // Released before initWorker, so startThread can return while initWorker still runs;
        // messages sent meanwhile wait in the queue until Looper.loop starts.
        this.lock.release();
        initWorker();
        // Returns once the LooperQuitTask posted by quit runs.
        Looper.loop();
        onWorkFinished();
    }

    public final boolean sendMessage(int what, int arg1, Object obj) {
        synchronized(this.lock) {
            if(this.handler == null) {
                return false;
            } else {
                Message msg = this.handler.obtainMessage(what, arg1, 0, obj);
                return this.sendMessageInternal(msg);
            }
        }
    }

    public final boolean sendMessageObj(int what, Object obj) {
        synchronized(this.lock) {
            if(this.handler == null) {
                return false;
            } else {
                Message msg = this.handler.obtainMessage(what, obj);
                return this.sendMessageInternal(msg);
            }
        }
    }

    /**
     * Sends the caller's Message as given, ahead of everything already queued.
     */
    public final boolean sendMessageAtFront(Message msg) {
        if(msg == null) {
            return false;
        } else {
            synchronized(this.lock) {
                if(this.handler == null) {
                    return false;
                } else {
                    return this.handler.sendMessageAtFrontOfQueue(msg);
                }
            }
        }
    }

    public final  boolean post(Runnable r){
        synchronized (this.lock){
            if(this.handler == null) {
                return false;
            } else {
                return this.handler.post(r);
            }
        }
    }
    /**
     * 延时投递Runnable到工作线程
     */
    public final  boolean postDelayed(Runnable r, long delayTime){
        synchronized (this.lock){
            if(this.handler == null) {
                return false;
            } else {
                return this.handler.postDelayed(r, delayTime);
            }
        }
    }
    /**
     * 终止相关的runnable
     */
    public final void removeCallback(Runnable r) {
        synchronized(this.lock) {
            if(this.handler == null) {
                return;
            } else {
                this.handler.removeCallbacks(r);
            }
        }
    }
    //发送一个只有what的空消息
    public final boolean sendEmptyMessage(int what) {
        synchronized(this.lock) {
            if(this.handler == null) {
                return false;
            } else {
                Message msg = this.handler.obtainMessage(what);
                return this.sendMessageInternal(msg);
            }
        }
    }
    //抽象方法留给使用者去实现的接口。主要是构成消息循环系统
    protected abstract boolean processMessage(Message msg);
    public abstract boolean isRunning();
    //抽象方法结束
    protected void initWorker() {
        LOG.logVerbose("WorkThread.init2()");
    }

    //终止消息队列与线程
    public void quit(){
        synchronized(this.lock) {
            if(this.handler == null) {
                return;
            } else {
                Looper looper = this.handler.getLooper();
                // Posted rather than called, so items queued before it still run before the loop
                // stops; handler is cleared at once so new sends are refused.
                this.handler.post(new LooperQuitTask(this, looper));
                this.handler = null;
            }
        }
    }

    public final void removeAllMessages() {
        synchronized(lock) {
            if(this.handler == null) {
                return;
            } else {
                //参数为null，代表移除所有种类的消息
                this.handler.removeCallbacksAndMessages((Object)null);
            }
        }
    }
}
