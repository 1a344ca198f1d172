/*
 * Defines four integer result codes, each after the first built by adding an offset to the one
 * before: 10, 40, 53 and 54.
 */
package app.codes;

public class ResultCodes {

    /**
     * 第一个
     */
    public static final int CODE_FIRST = 0x0a;
    /**
     * 第二个
     */
    public static final int CODE_SECOND = CODE_FIRST+ 0x1e;
    /**
     * 第三个
     */
    public static final int CODE_THIRD = CODE_SECOND+ 0x0d;
    /**
     * 第四个
     */
    public static final int CODE_FOURTH = CODE_THIRD+ 0x01;
}
