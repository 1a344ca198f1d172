/*
 * Loading indicator that draws three circles in a row and pulses each one's scale between 1 and
 * 0.3. createAnimators builds one endlessly repeating animator per dot, with starts staggered 120
 * ms apart. Each animator writes its dot's entry in scales and requests a redraw, and drawDots
 * reads scales on every draw.
 */
package app.widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import app.widget.indicator.BaseLoadingIndicator;

public class ThreeDotsIndicator extends BaseLoadingIndicator {

    // 动画参数数组，存储三个点的缩放比例
    private float[] scales = new float[]{1f, 1f, 1f};

    @Override
    public void drawDots(Canvas canvas, Paint paint) {
        float cx = getWidth() / 2;
        float cy = getHeight() / 2;
        // Three diameters plus two 4-pixel gaps fill the shorter side exactly: 6r + 8 = min. For
        // example, a 100×60 view gives r ≈ 8.67 and dot centers at about 28.67, 50 and 71.33, so
        // the middle dot sits at cx.
        float circleWidth = (Math.min(getWidth(), getHeight()) - 8.0F) / 6;
        float startX = cx - circleWidth * 2 - 4;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(
                    startX + circleWidth * 2 * i + 4 * i,
                    cy
            );
            //设置大小，默认为1和0.3交替
            float scale = scales[i];
            // The scale is applied after translating, so each dot shrinks around its own center.
            canvas.scale(scale, scale);
            canvas.drawCircle(0, 0, circleWidth, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animatorList = new ArrayList<>();
        int[] delays = new int[]{120, 240, 360};  // 定义每个动画的延迟时间，单位毫秒
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // The value goes 1 → 0.3 → 1 in each 750 ms cycle, so every repeat starts and ends at
            // full size.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);  // 设置动画时长
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);  // 无限循环动画
            // The start delay applies only before the first cycle, so the stagger between the dots
            // holds across repeats.
            scaleAnim.setStartDelay(delays[i]);  // 设置动画开始延迟
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {  // 添加动画更新监听器
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();  // 更新对应点的缩放值
                    postInvalidate();  // 重绘
                }
            });
            animatorList.add(scaleAnim);
        }
        return animatorList;
    }
}
