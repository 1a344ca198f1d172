/*
 * Value holder for two non-null upload path strings. Equality and hash use both fields, while only
 * path has a getter. The no-argument and mask constructors fill the fields left out with empty
 * strings before the two-argument constructor checks for null.
 */
package account.data.repository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultBean2 {
    private String path;
    private String pathStr;

    public UploadResultBean2(String path, String path_str) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(path_str, "path_str");
        this.path = path;
        this.pathStr = path_str;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return "UploadResultBean(path=" + this.path + ", path_str=" + this.pathStr + ")";
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31, so beans that are equal by equals share a hash.
        return this.path.hashCode() * 31 + this.pathStr.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UploadResultBean2)) {
            return false;
        } else {
            UploadResultBean2 other = (UploadResultBean2) o;
            if (!Intrinsics.areEqual(this.path, other.path)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pathStr, other.pathStr);
            }
        }
    }

    public UploadResultBean2() {
        // Mask 3 is binary 11, so both fields become empty strings.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    // 默认参数构造：mask 中置位的参数取空字符串
    public UploadResultBean2(String path, String pathStr, int mask, DefaultConstructorMarker marker) {
        // A field whose bit is clear keeps the passed value, so a null there still fails the null
        // check; mask 1 gives path "" and keeps pathStr.
        this((mask & 1) != 0 ? "" : path, (mask & 2) != 0 ? "" : pathStr);
    }
}
