/*
 * Null-tolerant comparison, joining and emptiness checks that accept any CharSequence.
 */
package app.util;

import java.util.Iterator;

/**
 *
 * 字符串处理工具类
 *
 */
public class StringUtil {
    public static boolean isSame(CharSequence first, CharSequence second) {
        // The same reference, including both being null, is equal; exactly one null is not.
        if(first == second){
            return true;
        }else if(first != null && second != null){
            int length = first.length();
            if(length != second.length()) {
                return false;
            }

            // Two Strings use equals; mixed types, such as a String and a StringBuilder both
            // holding ab, are compared char by char and match.
            if(first instanceof String && second instanceof String) {
                return first.equals(second);
            } else {
                for (int i = 0; i < length; ++i) {
                    if (first.charAt(i) != second.charAt(i)) {
                        return false;
                    }
                }

                return true;
            }

        }else{
            return false;
        }
    }

    public static String join(CharSequence separator, Iterable sources) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = sources.iterator();

        // The separator goes only between elements, so a, b, c joined with a comma gives a,b,c,
        // and an empty iterable gives the empty string.
        if (iterator.hasNext()) {
            builder.append(iterator.next());

            while(iterator.hasNext()) {
                builder.append(separator);
                builder.append(iterator.next());
            }
        }

        return builder.toString();
    }

    /**
     * 描述：判断一个字符串是否为null或空值.
     * @return boolean 如果为null或空字符串,则返回true,否则返回false
     */
    public static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }
}
