package com.zenlalia.android;

/**
 * Declares no binding variable ids, so no field can be referenced here.
 */
public class BR {
}
