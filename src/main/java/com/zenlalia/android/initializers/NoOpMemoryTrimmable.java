/*
 * Fresco MemoryTrimmable that releases nothing; its one shared INSTANCE can be registered wherever
 * a trimmable is required.
 */
package com.zenlalia.android.initializers;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

final class NoOpMemoryTrimmable implements MemoryTrimmable {

    public static final NoOpMemoryTrimmable INSTANCE = new NoOpMemoryTrimmable();

    // Trim requests are ignored.
    @Override
    public void trim(MemoryTrimType trimType) {
    }
}
