/*
 * Draws a vertical wheel of strings with the selected entry centred, lets the user drag it, and
 * snaps it back after release. Touch moves add up in scrollOffset. Once a drag passes half a row,
 * the selection steps one row and the offset is pulled back by a row. In loop mode the step
 * rotates the list; otherwise it changes selectedIndex. On release a TimerTask posts a message
 * every 10 ms to scrollHandler, which eases the offset to zero on the handler's thread and then
 * reports the centred string to the listener. Text sizes come from the measured height, so nothing
 * draws until onMeasure has run.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdevex.zhuike.marketing.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {

    private Context context;
    /**
     * When true, stepping past a row rotates dataList instead of moving selectedIndex, so the
     * centred entry keeps its index and the wheel wraps around.
     */
    private boolean loop = true; //循环

    private List<String> dataList; //数据的List
    private int selectedIndex;      //选中的位置
    private Paint selectedPaint;   //画笔
    private Paint otherPaint;

    //最大TextSize越大字显示越大
    private float maxTextSize = 80;
    /**
     * Both defaults are replaced in onMeasure. minTextSize also sets the row pitch, minTextSize *
     * 2.8, which drawing and the drag thresholds use.
     */
    private float minTextSize = 40;
    private float maxAlpha = 255;
    private float minAlpha = 120;

    private int viewWidth;
    private int viewHeight;

    private float lastTouchY;  //记录上次触摸位置
    /**
     * Pixel offset of the wheel from rest, positive when dragged down. Each time it passes half a
     * row it is pulled back by a full row, except at the ends where no step is allowed.
     */
    private float scrollOffset = 0;

    private SmoothScrollTask smoothTask; //手指抬起后的平滑滚动的task

    private boolean measured = false;
    private boolean canScroll = true;
    private OnSelectListener selectListener;

    private Timer timer;


    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Created with the constructing thread's Looper, so ticks sent from the Timer thread are
     * applied there. Each tick moves scrollOffset 10 px toward zero: 35 goes to 25, 15, 5, then
     * snaps to 0.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The snap also ends the animation and reports the selection. The smoothTask check
            // limits this to one report, so ticks that arrive later do not notify again.
            if (Math.abs(scrollOffset) < 10) {
                scrollOffset = 0;
                if (smoothTask != null) {
                    smoothTask.cancel();
                    smoothTask = null;
                    notifySelected();
                }
            } else {
                // offset / |offset| is the sign, so this subtracts 10 from positive offsets and
                // adds 10 to negative ones.
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 10;
            }
            invalidate();
        }
    };

    private void init() {
        timer = new Timer();
        dataList = new ArrayList<>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.black));

        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(ContextCompat.getColor(context,R.color.color666));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot schedule again, and onDetachedFromWindow cancels and clears it,
        // so a reattached view needs a fresh one.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (smoothTask != null) {
            smoothTask.cancel();
            smoothTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops ticks the timer has already queued, so none of them run after detach.
        scrollHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes depend on viewHeight, so drawing waits for the first measure.
        if (measured) {
            drawCenterItem(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Example: a 700 px tall view gives maxTextSize 100 and minTextSize about 45.5, so the row
        // pitch is about 127 px.
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    /** 绘制中间的item*/
    private void drawCenterItem(Canvas canvas) {
        //根据Y轴移动的距离计算中间item应该有多大
        float centerTextScale = getScale(viewHeight / 4f, scrollOffset); //0 ~ 1
        // getScale falls from 1 at rest to 0 at a quarter of the height. With viewHeight 700 and
        // offset 87.5 the scale is 1 - 0.5² = 0.75, giving a size of about 86 and an alpha of 221.
        float textSize = (maxTextSize - minTextSize) * centerTextScale + minTextSize;
        selectedPaint.setTextSize(textSize);
        selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * centerTextScale + minAlpha));
        float x = (float) (viewWidth / 2.0); //X轴绘制位置
        float y = (float) (viewHeight / 2.0 + scrollOffset); //Y轴绘制位置
        Paint.FontMetricsInt fmi = selectedPaint.getFontMetricsInt();
        // In font metrics top is negative and bottom positive, so subtracting their midpoint
        // centres the glyph box on y instead of resting the baseline there.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(dataList.get(selectedIndex), x, baseline, selectedPaint);
        // Draws every entry above and below the selection. Entries far from the centre clamp to
        // minTextSize and minAlpha and may fall outside the view.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawSideItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < dataList.size(); i++) {
            drawSideItem(canvas, i, 1);
        }
    }

    /**
     * Returns 1 - (value/viewSize)², clamped at 0. The result is the same for either sign and
     * reaches 0 at |value| = viewSize.
     */
    private float getScale(float viewSize, float value) {
        float result = (float) (1.0 - Math.pow((value / viewSize), 2));
        return result < 0 ? 0 : result;
    }

    /** 绘制中间item旁边的item*/
    private void drawSideItem(Canvas canvas, int order, int direction) {
        float itemScale = 2.8f;
        // Distance from the centre of the row that is order steps away in direction. A downward
        // offset brings rows above (direction -1) closer and pushes rows below further out.
        // Example: order 1, direction -1, offset 20 and pitch 127 give deviation 107 and y =
        // centre - 107.
        float deviation = minTextSize * itemScale * order + scrollOffset * direction;
        float scale = getScale(viewHeight / 4f, deviation);
        float textSize = (maxTextSize - minTextSize) * scale + minTextSize;
        otherPaint.setTextSize(textSize);
        otherPaint.setAlpha((int) ((maxAlpha - minAlpha) * scale + minAlpha));
        float y = (float) (viewHeight / 2.0 + direction * deviation);
        Paint.FontMetricsInt fmi = otherPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(dataList.get(selectedIndex + direction * order), (float) (viewWidth / 2.0), baseline, otherPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                startSmoothScroll();
                break;
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = scrollOffset + (event.getY() - lastTouchY);
                // Past half a row downward the previous entry becomes centred. The offset then
                // loses one pitch so the text stays under the finger; for example 70 with pitch
                // 127 becomes -57.
                if (scrollOffset > minTextSize * 2.8f / 2) {
                    // Without looping the first entry is a hard stop: the offset keeps growing but
                    // no step happens.
                    if (!loop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        selectedIndex--;
                    }
                    moveLastToFirst();
                    scrollOffset = scrollOffset - minTextSize * 2.8f;
                } else if (scrollOffset < minTextSize * -2.8f / 2) {
                    // The last index stops upward steps in both modes, because this check does not
                    // look at loop.
                    if (selectedIndex == dataList.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        selectedIndex++;
                    }
                    moveFirstToLast();
                    scrollOffset = scrollOffset + minTextSize * 2.8f;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
        }
        // Returning true for every action keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    /** 触摸按下时触发*/
    private void onTouchDown(MotionEvent event) {
        if (smoothTask != null) {
            smoothTask.cancel();
            smoothTask = null;
        }
        //记录按下时的Y坐标
        lastTouchY = event.getY();
    }

    /** 手指抬起时候要做平滑滚动*/
    private void startSmoothScroll() {
        // A release with no offset returns without scheduling anything, so a plain tap reports no
        // selection.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        // Cancelling any running task keeps a single ticker driving scrollHandler.
        if (smoothTask != null) {
            smoothTask.cancel();
            smoothTask = null;
        }
        smoothTask = new SmoothScrollTask(scrollHandler);
        //每10ms滚动一下
        timer.schedule(smoothTask, 0, 10);
    }

    //------------set-----get-------

    public void setData(List<String> list) {
        dataList = list;
        // The list is kept by reference, and loop-mode scrolling reorders it in place with remove
        // and add. The initial selection is a quarter of the way in, for example index 3 of 12.
        selectedIndex = dataList.size() / 4;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        if (loop) {
            // In loop mode the chosen entry is rotated to the middle index so there is room to
            // scroll both ways. Example: with 10 items, selecting 8 gives distance -3, three
            // head-to-tail moves, and the entry ends at index 5.
            int distance = dataList.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToLast();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToFirst();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String selected) {
        // Selects the first entry equal to the string; when nothing matches, nothing changes.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * Does nothing unless looping, which is why non-loop callers adjust selectedIndex themselves.
     */
    private void moveFirstToLast() {
        if (loop) {
            String head = dataList.get(0);
            dataList.remove(0);
            dataList.add(head);
        }
    }

    private void moveLastToFirst() {
        if (loop) {
            String tail = dataList.get(dataList.size() - 1);
            dataList.remove(dataList.size() - 1);
            dataList.add(0, tail);
        }
    }

    private void notifySelected() {
        if (selectListener != null) {
            selectListener.onSelected(dataList.get(selectedIndex));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While scrolling is disabled every touch is refused here, so onTouchEvent never sees it.
        return canScroll && super.dispatchTouchEvent(event);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelected(String selected);
    }

    /**
     * Runs on the Timer thread and only posts an empty message; all offset changes happen in
     * scrollHandler.
     */
    class SmoothScrollTask extends TimerTask {
        Handler handler;

        public SmoothScrollTask(Handler handler) {
            this.handler = handler;
        }
        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
