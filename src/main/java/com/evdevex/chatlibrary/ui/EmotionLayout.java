/*
 * Builds an emoji picker from FaceProvider's faces, split into pages of 23 and shown as 8-column
 * grids inside a ViewPager as wide as the screen. An IndicatorView holds one dot per page, and a
 * page-change listener moves the highlight from the previous page to the new one. Tapping a face
 * appends its visible text, drawn as an image span, to the linked EditText. Tapping a grid's last
 * position sends a delete key event to that EditText instead. setInputEdit must be called before
 * any tap, since both paths write to inputEdit, and subclasses can override the two protected
 * hooks to send picks elsewhere.
 */
package com.evdevex.chatlibrary.ui;

import chat.emoji.EmojiGridAdapter;
import chat.emoji.GridPagerAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.Face;

import androidx.core.content.ContextCompat;
import density.DensityUtils;

import faces.FaceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情选择
 */
public class EmotionLayout extends FrameLayout {

    private ViewPager   viewPager;
    private IndicatorView indicator;
    private EditText    inputEdit;
    /**
     * Keeps initView from inflating and adding the layout more than once.
     */
    private boolean     initialized;

    public EmotionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 创建一页表情
     */
    private GridView createGridView(
            List<Face> faceList, int pageWidth, int spacing, int faceSize, int gridViewHeight) {
        GridView gridView = new GridView(getContext());
        gridView.setSelector(android.R.color.transparent);
        // Eight columns must match the divisor used for faceWidth in setupPages, or the faces
        // would not fit the page width.
        gridView.setNumColumns(8);
        gridView.setPadding(spacing, spacing, spacing, spacing);
        gridView.setHorizontalSpacing(spacing);
        // Rows are two spacings apart; two gaps between three rows plus top and bottom padding add
        // up to the six spacings in the page height formula.
        gridView.setVerticalSpacing(2 * spacing);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(pageWidth, gridViewHeight));
        gridView.setAdapter(new EmojiGridAdapter(getContext(), faceList, faceSize));
        gridView.setOnItemClickListener(this::onEmotionClick);
        return gridView;
    }

    private void setupPages() {
        // 获取手机的宽度, 以便计算出GridView的边距和每个表情的尺寸
        WindowManager w = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        w.getDefaultDisplay().getMetrics(dm);
        // The full display width is used as the page width, which assumes the picker spans the
        // whole screen.
        int pageWidth = dm.widthPixels;
        // Nine gaps are two side paddings plus seven gaps between eight columns.
        int spCount = 9; // 9个间隔
        int spacing = DensityUtils.dpToPx(12, getContext()); // gridView的边距
        // Example: a width of 1080 px with 36 px spacing gives (1080 - 324) / 8 = 94 px per face.
        // The page height is then 94*3 + 36*6 = 498 px.
        int faceWidth = (pageWidth - spacing * spCount) / 8; // 每个表情的尺寸
        int rowCount = 3; // 每页3行表情
        int gridViewHeight = faceWidth * rowCount + spacing * 3 * 2; // 计算出每页gridView的高度

        // 将表情数据分页
        List<Face> faces = FaceProvider.getFaces(getContext());
        List<GridView> pages = new ArrayList<>();
        List<Face> pageList = new ArrayList<>();
        // Three rows of eight give 24 grid positions for 23 faces; for example, 50 faces split
        // into pages of 23, 23 and 4, which makes 3 pages.
        final int faceCountPerPage = 23; // 每页23个表情
        for (Face face : faces) {
            pageList.add(face);
            if (pageList.size() == faceCountPerPage) {
                pages.add(createGridView(pageList, pageWidth, spacing, faceWidth, gridViewHeight));
                pageList = new ArrayList<>();
            }
        }
        // 最后一页可能不足23个表情, 也需要单独添加一页
        if (pageList.size() > 0) {
            pages.add(createGridView(pageList, pageWidth, spacing, faceWidth, gridViewHeight));
        }
        // The dot count equals the page count, and setCount highlights dot 0 to match the pager's
        // first page.
        indicator.setCount(pages.size());
        GridPagerAdapter adapter = new GridPagerAdapter(pages);
        viewPager.setAdapter(adapter);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pageWidth, gridViewHeight);
        viewPager.setLayoutParams(lp);
    }

    private void onEmotionClick(AdapterView<?> parent, View v, int position, long id) {
        Adapter adapter = parent.getAdapter();
        if (adapter instanceof EmojiGridAdapter) {
            EmojiGridAdapter ea = (EmojiGridAdapter) adapter;
            // 最后一个是删除按钮, 发送删除事件
            if (position == adapter.getCount() - 1) {
                // Only a key-down event is dispatched, and the EditText handles it as one
                // backspace.
                onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                Face face = ea.getItem(position);
                Drawable drawable = ContextCompat.getDrawable(getContext(), face.getResId(getContext()));
                if (drawable == null) {
                    // An empty ShapeDrawable stands in for a missing resource so the span still
                    // has something to draw.
                    drawable = new ShapeDrawable();
                }
                // Inline faces in the text are always 23 dp square, apart from the grid cell size
                // computed from the screen.
                drawable.setBounds(0, 0,
                        DensityUtils.dpToPx(23, getContext()),
                        DensityUtils.dpToPx(23, getContext()));
                // 设置SpanString显示的指定ID的表情
                SpannableString spannable = new SpannableString(face.visibleText);
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                // The span covers the whole visible text, so the EditText shows the image while
                // its content stays the face's text.
                spannable.setSpan(span, 0, face.visibleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                onEmotionItemClick(spannable);
            }
        }
    }

    /**
     * A picked face, as its text with the drawable span; it goes into the input edit.
     */
    protected void onEmotionItemClick(CharSequence text) {
        inputEdit.append(text);
    }

    /**
     * The delete cell's key event; it goes to the input edit.
     */
    protected void onKeyEvent(KeyEvent event) {
        inputEdit.dispatchKeyEvent(event);
    }

    private void initView() {
        if (!initialized) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The layout is inflated without attaching so its views can be wired before addView
            // places it.
            View root = inflater.inflate(R.layout.chat_emotion, this, false);
            { // view setup
                viewPager = (ViewPager) root.findViewById(R.id.vp_emotion);
                indicator = (IndicatorView) root.findViewById(R.id.iv_chat_indicator);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // Starts at 0 to match the first dot that setCount highlights, and is then
                    // used to grey the page being left.
                    int current = 0;

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        indicator.selectPage(current, position);
                        current = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                setupPages();
            }
            addView(root);
        }
        initialized = true;
    }

    //=============================================== functions ===============================================

    public void setInputEdit(EditText inputEdit) {
        this.inputEdit = inputEdit;
    }

}
