/*
 * Integer string resource IDs kept in static fields; PermissionRequester passes stringId7 to
 * ResourceStrings.format to build its rationale toast.
 */
package app.support;

public final class StringResourceIds {
    public static int stringId1 = 2132082689;
    public static int stringId2 = 2132082692;
    public static int stringId3 = 2132082693;
    public static int stringId4 = 2132082694;
    public static int stringId5 = 2132082695;
    public static int stringId6 = 2132082696;
    public static int stringId7 = 2132082702;
    public static int stringId8 = 2132082703;
    public static int stringId9 = 2132082704;
    public static int stringId10 = 2132082745;
}
