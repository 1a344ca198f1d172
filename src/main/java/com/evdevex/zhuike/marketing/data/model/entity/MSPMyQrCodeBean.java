/*
 * Holds the partner's name, photo and mobile; the transient bitmap is left out of serialization.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import android.graphics.Bitmap;

/**
 * 我的合作伙伴二维码(protaluser/made_qrcode); qrCodeBitmap 由客户端生成
 */
public class MSPMyQrCodeBean {
    public String uname;
    public String photo;
    public String mobile;
    public transient Bitmap qrCodeBitmap;
}
