/*
 * Compound view that shows an author's name, an optional time, an avatar image and an unread red
 * dot. The constructors inflate view_author into this FrameLayout, find the four child views, then
 * apply the name and time text appearances and the time visibility from styleable attributes.
 * setAuthor later fills the views from any object implementing AuthorInfo.
 */
package com.evdevex.zhuike.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image3.ImageLoader;
import binding.visibility.ViewUtils;

import com.evdevex.zhuike.base.R;

public class AuthorView extends FrameLayout {

    private TextView authorNameView;
    private TextView authorTimeView;
    private ImageView authorIconView;
    private View redDotView;

    /**
     * Both shorter constructors pass 0 for the default style attribute and resource.
     */
    public AuthorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21.
     */
    public AuthorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        View.inflate(context, R.layout.view_author, this);

        authorNameView = findViewById(R.id.author_name);
        authorTimeView = findViewById(R.id.author_time);
        authorIconView = findViewById(R.id.author_icon);
        redDotView = findViewById(R.id.author_red_dot);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthorView, defStyleAttr, defStyleRes);
        // A value of 0 means the attribute was not set, so the layout's own styling is kept.
        int nameTextAppearance = typedArray.getResourceId(R.styleable.AuthorView_nameTextAppearance, 0);
        int timeTextAppearance = typedArray.getResourceId(R.styleable.AuthorView_timeTextAppearance, 0);
        // The time line stays GONE unless authorShowTime is true.
        boolean showTime = typedArray.getBoolean(R.styleable.AuthorView_authorShowTime, false);
        // The TypedArray is recycled only after all three values are read.
        typedArray.recycle();

        if (nameTextAppearance != 0) {
            setTextAppearanceCompat(authorNameView, nameTextAppearance);
        }
        if( timeTextAppearance != 0) {
            setTextAppearanceCompat(authorTimeView, timeTextAppearance);
        }
        authorTimeView.setVisibility(showTime ? View.VISIBLE : View.GONE);
    }

    private void setTextAppearanceCompat(TextView authorNameView, int nameTextAppearance) {
        // setTextAppearance(int) needs API 23; older versions use the Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authorNameView.setTextAppearance(nameTextAppearance);
        } else {
            authorNameView.setTextAppearance(getContext(), nameTextAppearance);
        }
    }

    /**
     * A null argument leaves the previous content on screen. The red dot shows only when isRead()
     * is false.
     */
    public void setAuthor(AuthorInfo authorInfo) {
        if (authorInfo != null) {
            authorNameView.setText(authorInfo.authorName());
            authorTimeView.setText(authorInfo.authorTime());
            ImageLoader.loadUrl(authorIconView, authorInfo.authorIcon());
            ViewUtils.setViewVisible(redDotView, !authorInfo.isRead());
        }
    }

    /**
     * Supplies the display data; authorIcon is passed to ImageLoader.loadUrl.
     */
    public interface AuthorInfo {
        CharSequence authorName();
        CharSequence authorTime();
        String authorIcon();
        boolean isRead();
    }
}
