/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdevex.chatlibrary.model;

public final class ChatModelPlaceholderD {
}
