/*
 * Declares a public class with no fields or methods of its own.
 */
package com.vellalor.fakeinstagram.util;

public class Screenshot {
}
