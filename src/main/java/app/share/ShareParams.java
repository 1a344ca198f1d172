/*
 * Holds share content in a string-keyed map; the setters and getters wrap put and get with fixed
 * keys, and WeChatShare reads title, text, url, imageUrl and imagePath from it.
 */
package app.share;

import java.io.Serializable;
import java.util.HashMap;

public class ShareParams implements Serializable {
    /**
     * For the object to serialise, every stored value must itself be Serializable, since HashMap
     * writes out its entries.
     */
    private HashMap<String, Object> values = new HashMap<>();

    public ShareParams() {

    }

    /**
     * 取值；没有值时基本类型返回 0/false，其他类型返回 null
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String urlKey, Class<T> tClass) {
        // A key stored with a null value counts as missing, so get("count", int.class) returns 0
        // for both an absent and a null entry.
        Object result = values.get(urlKey);
        if (result == null) {
            if (Byte.class.equals(tClass) || byte.class.equals(tClass)) result = new Byte("0");
            else if (Short.class.equals(tClass) || short.class.equals(tClass)) result = new Short("0");
            else if (Integer.class.equals(tClass) || int.class.equals(tClass)) result = new Integer(0);
            else if (Long.class.equals(tClass) || long.class.equals(tClass)) result = new Long("0");
            else if (Float.class.equals(tClass) || float.class.equals(tClass)) result = new Float("0");
            else if (Double.class.equals(tClass) || double.class.equals(tClass)) result = new Double("0");
            else if (Boolean.class.equals(tClass) || boolean.class.equals(tClass)) result = false;
            else return null;
        }
        // If a key holds a value of another wrapper type, a ClassCastException is thrown instead
        // of returning a default.
        return tClass.isPrimitive() ? (T) result : tClass.cast(result);
    }

    /**
     * imagePath has no typed setter; it is filled through put("imagePath", path).
     */
    public String getImagePath() {
        return get("imagePath", String.class);
    }

    public String getImageUrl() {
        return get("imageUrl", String.class);
    }

    public String getText() {
        return get("text", String.class);
    }

    public String getTitle() {
        return get("title", String.class);
    }

    public String getUrl() {
        return get("url", String.class);
    }

    /**
     * 设置分享的图片网络地址
     *
     * @param url URL地址
     */
    public void setImageUrl(String url) {
        put("imageUrl", url);
    }

    /**
     * 设置分享文本
     *
     * @param text 分享文本
     */
    public void setText(String text) {
        put("text", text);
    }

    /**
     * 设置分享标题
     *
     * @param title 分享标题
     */
    public void setTitle(String title) {
        put("title", title);
    }

    /**
     * 设置标题链接
     *
     * @param url url地址
     */
    public void setTitleUrl(String url) {
        // titleUrl is stored under its own key; none of the getters here read it.
        put("titleUrl", url);
    }

    /**
     * 设置分享的链接
     *
     * @param url URL地址
     */
    public void setUrl(String url) {
        put("url", url);
    }

    /**
     * Replaces any earlier value for the key; values of any type are accepted, and a mismatch only
     * shows when get casts it.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }
}
