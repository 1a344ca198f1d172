/*
 * Declares a final class with no members; it holds no state and cannot be extended.
 */
package com.dravolin.apkit.manager;

public final class SpareManager {
}
