/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenlalia.android;

public class DataBindingInfo {
}
