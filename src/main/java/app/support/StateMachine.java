/*
 * Hierarchical state machine whose int state code packs up to four nesting levels, one per byte.
 * The outermost level is the highest byte and the innermost is the lowest nonzero byte: 0x01020300
 * lies inside 0x01020000, which lies inside 0x01000000. Subclasses implement onStateEvent, which
 * gets a level's state code as its first argument and the event as its second. transitionTo sends
 * leave events from the innermost old level outward, then enter events from the outermost new
 * level inward, skipping levels both codes share. Events come through dispatchEvent directly or
 * through a lazily created Handler, whose messages, timers included, StateMachineHandler feeds
 * back into dispatchEvent.
 */
package app.support;

import android.os.Handler;
import android.os.Message;

/**
 * state machine
 *
 * A FSM is composed of many state codes. Every byte of a state code is one nesting level, so a state code has at most 4 levels.
 *
 */
public abstract class StateMachine {
    private static Logger log = Logger.getLogger("MiniFsm");
    private static boolean loggingEnabled = false;

    private String name;
    /**
     * Current state code; 0 means no level is active, as right after construction.
     */
    private int state;
    /**
     * Null until ensureHandler runs, and while null the remove and has helpers and postToHandler
     * do nothing.
     */
    private Handler handler;
    public int lastEvent;

    /**
     * ENTER and LEAVE go only through transitionTo; the timer events reach dispatchEvent as the
     * what of delayed handler messages.
     */
    private final static int FSM_EVENT_ENTER = 0x7f0000f1;
    private final static int FSM_EVENT_LEAVE = 0x7f0000f2;
    private static final int FSM_EVENT_TIMEOUT = 0x7f0000f3;
    private static final int FSM_EVENT_WATCHDOG = 0x7f0000f5;
    private static final int FSM_EVENT_RETRY = 0x7f0000f4;
    private static final int FSM_EVENT_IDLE = 0x7f0000f6;

    /**
     * IDLE outside transitionTo, DISPATCHING while its leave and enter callbacks run, PENDING once
     * a callback has asked for another transition.
     */
    private byte dispatchState = FSM_STATE_IDLE;
    private static final int MASK = 0xff;
    private static final byte FSM_STATE_PENDING = 2;
    private static final byte FSM_STATE_DISPATCHING = 1;
    private static final byte FSM_STATE_IDLE = 0;

    /**
     * Holds only the latest transition requested during callbacks; an earlier request is
     * overwritten.
     */
    private int pendingState;
    private int pendingArg;
    private Object pendingObj;

    public StateMachine(String name) {
        this.state = 0;
        this.name = name;
    }

    private void removeStateMessage(int event) {
        if(this.handler == null) {
            return;
        } else {
            int what = toMessageWhat(event);
            this.handler.removeMessages(what);
        }
    }

    /**
     * Removing first keeps at most one message per timer kind, so rescheduling restarts the delay
     * instead of adding a second firing.
     */
    private void sendStateDelayed(int event, long delay) {
        this.removeStateMessage(event);
        this.ensureHandler();
        int what = toMessageWhat(event);
        this.handler.sendEmptyMessageDelayed(what, delay);
    }

    private boolean hasStateMessage(int event) {
        if(this.handler == null) {
           return false;
        } else {
            int what = toMessageWhat(event);
            return this.handler.hasMessages(what);
        }
    }

    public final void transitionTo(int stateToTransition, int arg, Object obj) {
        int oldState = this.state;
        if(stateToTransition == oldState) {
            return;
        } else {
            // A transition requested from inside an enter or leave callback is stored and run
            // after the current one completes.
            if(this.dispatchState != FSM_STATE_IDLE) {
                this.dispatchState = FSM_STATE_PENDING;
                this.pendingState = stateToTransition;
                this.pendingArg = arg;
                this.pendingObj = obj;
            } else {
                int mask = maskFor(oldState);
                int maskOfDestState = maskFor(stateToTransition);

                int innerMask;
                // Drops one inner byte at a time until both codes agree: from 0x01020300 to
                // 0x01040000 this stops at 0xFF000000, and codes with different top bytes end at
                // 0.
                for(innerMask = -1; innerMask != 0 && (this.state & innerMask) != (innerMask & stateToTransition); innerMask <<= 8) {
                    ;
                }

                this.dispatchState = FSM_STATE_DISPATCHING;

                int sentState;
                // For the example above this leaves 0x01020300 then 0x01020000; state still holds
                // the old code during these calls.
                while(mask != 0 && mask != innerMask) {
                    sentState = this.state & mask;
                    mask <<= 8;
                    this.onStateEvent(sentState, FSM_EVENT_LEAVE, arg, obj);
                }

                this.state = stateToTransition;
                // Starts one level below the shared one: innerMask 0xFF000000 gives 0xFFFF0000,
                // and innerMask 0 gives 0xFF000000.
                mask = innerMask >>> 8 | 0xff000000;

                // Clearing the sign bit lets wider masks compare as larger values, so entering
                // stops at the destination's own level. Moving up to an ancestor, such as
                // 0x01020300 to 0x01020000, enters nothing, and neither does a destination of 0.
                while((mask & Integer.MAX_VALUE) <= (Integer.MAX_VALUE & maskOfDestState)) {
                    sentState = stateToTransition & mask;
                    this.onStateEvent(sentState, FSM_EVENT_ENTER, arg, obj);
                    if(mask == maskOfDestState) {
                        break;
                    }

                    // Widens the mask by one inner byte, e.g. 0xFF000000 to 0xFFFF0000.
                    mask |= mask >>> 8;
                }

                // dispatchState is reset before recursing so the pending transition runs now
                // instead of being deferred again; pendingObj is cleared so it is not held
                // afterwards.
                if(this.dispatchState == FSM_STATE_PENDING) {
                    this.dispatchState = FSM_STATE_IDLE;
                    obj = this.pendingObj;
                    this.pendingObj = null;
                    this.transitionTo(this.pendingState, this.pendingArg, obj);
                } else {
                    this.dispatchState = FSM_STATE_IDLE;
                }
            }

        }
    }
    public final void transitionWithFlag(int state, int arg) {
        this.transitionTo(state, arg, (Object)null);
    }

    public final void transitionSimple(int state) {
        this.transitionTo(state,0,(Object)null);
    }

    public final synchronized boolean postToHandler(Runnable run) {
        return this.handler == null? false: this.handler.post(run);
    }

    public final void scheduleTimeout(long delay) {
        this.sendStateDelayed(FSM_EVENT_TIMEOUT, delay);
    }

    public int dispatchEvent(int event, int arg, Object obj) {
        int mask = maskFor(this.state);
        int oldState = this.state;
        int result = 0;

        // Calls the handler from the innermost level outward, so 0x01020300 gets 0x01020300,
        // 0x01020000, then 0x01000000, stopping at a zero level or when the mask shifts to 0.
        while((this.state & mask) != 0) {
            try {
                int e = onStateEvent(this.state & mask, event, arg, obj);
                result = e;
            } catch (Exception ex) {
                log.logErrorFormat("%s.stateEvent(0x%08X, 0x%08X, %d, ...) failed for exception [%s]!", new Object[] {this.name, Integer.valueOf(this.state & mask), Integer.valueOf(event), Integer.valueOf(arg), ex.getMessage()});
            }

            if(result != 0) {
                break;
            } else if(oldState != this.state) {
                return 1;
            } else {
                mask <<= 8;
            }
        }

        return result;
    }

    public final int dispatchEventOnly(int event) {
        return this.dispatchEvent(event, 0, (Object)null);
    }

    public final int dispatchEventSimple(int event, int arg) {
        return this.dispatchEvent(event, arg, (Object)null);
    }

    /**
     * The event runs later on the handler's thread through dispatchEvent, after toMessageWhat maps
     * the action.
     */
    public final boolean sendEvent(int action, int arg, Object obj) {
        this.ensureHandler();
        int what = toMessageWhat(action);
        Message msg = this.handler.obtainMessage(what, arg, 0, obj);
        if(msg == null) {
            return false;
        } else {
            msg.sendToTarget();
            return true;
        }
    }
    public final void scheduleWatchdog(long delay) {
        this.sendStateDelayed(FSM_EVENT_WATCHDOG, delay);
    }
    public final boolean hasWatchdog() {
        return this.hasStateMessage(FSM_EVENT_WATCHDOG);
    }

    public final void cancelWatchdog() {
        this.removeStateMessage(FSM_EVENT_WATCHDOG);
    }

    public final void scheduleRetry(long retryDuration) {
        this.sendStateDelayed(FSM_EVENT_RETRY, retryDuration);
    }

    public final boolean hasRetry() {
        return this.hasStateMessage(FSM_EVENT_RETRY);
    }

    public final void cancelRetry() {
        this.removeStateMessage(FSM_EVENT_RETRY);
    }

    public final void scheduleIdle(long delay) {
        this.sendStateDelayed(FSM_EVENT_IDLE, delay);
    }
    public final void cancelIdle() {
        this.removeStateMessage(FSM_EVENT_IDLE);
    }

    public final void cancelTimeout() {
        this.removeStateMessage(FSM_EVENT_TIMEOUT);
    }


    /**
     * True when stateCode is the current state or one of its outer levels: with state 0x01020300,
     * 0x01020000 matches but 0x01040000 does not.
     */
    public final boolean isStateSet(int stateCode) {
        return stateCode == (maskFor(stateCode) & this.state);
    }
    /**
     * Keeps the innermost nonzero byte and every outer byte: 0x01020300 gives 0xFFFFFF00,
     * 0x01000000 gives 0xFF000000, and 0 gives 0.
     */
    private static int maskFor(int state) {
        return (state & MASK) != 0?-1:((state & MASK << 8) != 0?-256:((state & MASK << 16) != 0?-65536:((state & MASK << 24) != 0?-16777216:0)));
    }
    /**
     * new Handler(Callback) binds to the calling thread's Looper, so the first call must come from
     * a thread with a Looper, where all later messages are handled.
     */
    public final synchronized void ensureHandler() {
        if(this.handler == null) {
            this.handler = new Handler(new StateMachineHandler(this));
        }

    }

    /**
     * Events 0 to 9 are shifted up by 0x7f0000f3, so event 0 becomes 0x7f0000f3. Other values, the
     * FSM_EVENT_* constants among them, pass through unchanged.
     */
    private static int toMessageWhat(int state) {
        return state >= 0 && state < 10?state + 0x7f0000f3:state;
    }
    public abstract int onStateEvent(int event, int arg1, int arg2, Object obj);
}
