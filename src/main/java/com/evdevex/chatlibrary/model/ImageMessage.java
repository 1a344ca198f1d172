/*
 * Renders an image message as a rounded, transparent CardView holding a center-cropped ImageView,
 * which is added to the bubble. The image is loaded with Glide, and a click on the bubble is
 * forwarded to the click listener as an image message together with the row's adapter position.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.chat.binding.ItemChatMessageBinding;

import com.bumptech.glide.Glide;

import java.util.List;

import density.DensityUtils;
/**
 * 图片消息
 */

public class ImageMessage extends BaseMessage {

    public ImageMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    /**
     * The default box is 90 wide by 120 high, converted by DensityUtils.sizeInPx, for portrait
     * images. When the first content's width is at least its height it flips to 120 by 90, so
     * 800x600 and a square 500x500 both get the landscape box. The params object already set on
     * the view is changed in place, so the later width and height are the ones used at layout.
     */
    private ImageView buildLayout(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        CardView cardView = new CardView(context);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        cardView.setRadius(DensityUtils.dpToPx(context, 4));
        cardView.setCardElevation(0);
        ImageView imageView = new ImageView(context);
        cardView.addView(imageView);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.sizeInPx(imageView, 90), DensityUtils.sizeInPx(imageView, 120));
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        getBubbleView(holder, messageItem).addView(cardView);
        MessageItem.MsgContentBean msgContentBean = messageItem.getContent().get(0).getMsgContent();
        if (msgContentBean.width >= msgContentBean.height) {
            params.width = DensityUtils.sizeInPx(imageView, 120);
            params.height = DensityUtils.sizeInPx(imageView, 90);
        }
        return imageView;
    }

    @Override
    public void showMessage(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        initBaseMessage(holder, messageItem, context);
        clearView(holder, messageItem);
        ImageView imageView = buildLayout(holder, messageItem, context);
        List<MessageItem.ImageInfoArray> imageInfoArray = messageItem.getContent().get(0).getMsgContent().getImageInfoArray();
        String url;
        // The URL comes from the last entry of the image info list; when the list is null or
        // empty, the content field is used as the URL instead.
        if (null != imageInfoArray && imageInfoArray.size() > 0) {
            url = imageInfoArray.get(imageInfoArray.size() - 1).URL;
        } else {
            url = messageItem.getContent().get(0).getMsgContent().content;
        }
        Glide.with(context).load(url).into(imageView);
        showStatus(holder, messageItem);
        // Set after clearView removed the old listener. getAdapterPosition is read when the click
        // happens, so it gives the row's position at that time.
        getBubbleView(holder, messageItem).setOnClickListener(v -> {
            if (getMessgeClickListener() != null) {
                getMessgeClickListener().onMessageClick(MessageItem.CONTENT_TYPE_IMAGE, messageItem, holder.getAdapterPosition());
            }
        });
    }
}
