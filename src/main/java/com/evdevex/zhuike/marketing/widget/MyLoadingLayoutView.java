/*
 * Switches a FrameLayout between its first XML child and an inflated empty-state view. After
 * inflation the first child is taken as the content, and the empty view is inflated, given any
 * custom text or image, and inserted beneath it. The status read from XML then decides which one
 * shows: 1 shows the content, 2 the empty view.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.zhuike.marketing.R;

public class MyLoadingLayoutView extends FrameLayout{

    private Context context;
    //数据状态布局
    private String emptyText = "1";  //空数据的文字
    private int emptyResId = R.drawable.icon_no_data;// 空布局中的图片
    private TextView emptyTextView;
    private ImageView emptyImageView;

    private View contentView;
    //空布局
    private View emptyView;
    private int status;

    public int getNowStatus() {
        return status;
    }

    public MyLoadingLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLoadingLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        // Attribute positions: 0 is the status, default 1; 1 is the image resource, default
        // icon_no_data; 2 is the empty text, which is null when unset and so replaces the "1"
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyLoadingLayoutView);

        emptyText = ta.getString(2);
        emptyResId = ta.getResourceId(1,R.drawable.icon_no_data);
        status = ta.getInt(0, 1);
        ta.recycle();

    }

    private void initEmptyView(){
        // Only the first child becomes content. It starts hidden until setStatus picks what to
        // show.
        if(getChildCount() > 0) {
            contentView = getChildAt(0);
            contentView.setVisibility(GONE);
        }

        emptyView = LayoutInflater.from(context).inflate(R.layout.view_recycler_empty_view,null);

        emptyTextView = emptyView.findViewById(R.id.text);
        emptyImageView = emptyView.findViewById(R.id.image);

        // A click listener makes the empty view clickable, so taps on it are consumed there.
        emptyView.setOnClickListener(v -> {

        });

        //判断是否有用户设置
        if(emptyText != null && !emptyText.equals("1")) emptyTextView.setText(emptyText);
        // The custom image and text replace the inflated layout's own only when they differ from
        // the defaults.
        if(emptyResId != R.drawable.icon_no_data) emptyImageView.setImageResource(emptyResId);


        setStatus(status);

        // Index 0 puts the empty view first among the children, so the content child is drawn over
        // it.
        addView(emptyView, 0);

    }

    //回调不被保存
    public void setiReload(ReloadListener reloadListener) {
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initEmptyView();
    }

    /**
     * Needs onFinishInflate to have run, since emptyImageView is only set there; setStrEmptyText
     * has the same requirement.
     */
    public void setResIdEmpty(int resId){
        this.emptyResId = resId;
        emptyImageView.setImageResource(resId);
    }

    public void setStatus(int status) {
        // Values other than 1 and 2 change neither the visibility nor the stored status.
        switch (status){
            case 1:
                this.status = 1;
                contentView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                break;
            case 2:
                this.status = 2;
                contentView.setVisibility(GONE);
                emptyView.setVisibility(VISIBLE);
                break;
        }
    }

    public void setStrEmptyText(String strEmptyText){
        this.emptyText = strEmptyText;
        emptyTextView.setText(strEmptyText);
    }



    public interface ReloadListener{

    }
}
