/*
 * Pins down Version's ordering: dotted parts compare as numbers, missing trailing parts count as
 * zero, compareTo(null) gives 1, and a non-numeric part is rejected.
 */
package com.zenlalia.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void partsCompareAsNumbersAndMissingPartsCountAsZero() {
        // 10 beats 9 as a number, though "2.10" sorts before "2.9" as text.
        assertTrue(new Version("2.10").isNewerThan(new Version("2.9")));
        assertFalse(new Version("1.0").isNewerThan(new Version("1.0.0")));
        assertEquals(new Version("1.0"), new Version("1.0.0"));
        assertTrue(new Version("1.0.1").isNewerThan(new Version("1")));
        assertEquals(1, new Version("0.1").compareTo(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsNonNumericVersions() {
        new Version("1.2-beta");
    }
}
