/*
 * Holds a version string of dot-separated decimal numbers, checked on construction, and orders
 * versions numerically part by part, with a missing part counting as 0. For example, "1.10" is
 * newer than "1.9" because 10 > 9, and "1.2" equals "1.2.0". equals and hashCode follow the same
 * rule, so equal versions hash alike.
 */
package com.zenlalia.android.utils;

public class Version implements Comparable<Version> {

    private String value;

    public final String getValue() {
        return value;
    }

    public boolean isNewerThan(Version other) {
        // A null argument yields true, since compareTo ranks any version above null.
        return compareTo(other) > 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else if (compareTo((Version) obj) != 0) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: trailing zero parts are ignored and parts hash as integers.
        String[] parts = getValue().split("\\.");
        int end = parts.length;
        while (end > 0 && Integer.parseInt(parts[end - 1]) == 0) {
            --end;
        }
        int result = 1;
        for (int i = 0; i < end; ++i) {
            result = 31 * result + Integer.parseInt(parts[i]);
        }
        return result;
    }

    @Override
    public int compareTo(Version other) {
        int result;
        if (other == null) {
            result = 1;
        } else {
            String[] thisParts = getValue().split("\\.");
            String[] thatParts = other.getValue().split("\\.");
            int length = Math.max(thisParts.length, thatParts.length);

            // Missing parts count as 0, so "1.0" equals "1.0.0"
            for (int i = 0; i < length; ++i) {
                int thisPart = 0;
                if (i < thisParts.length) {
                    // Parsing drops leading zeros, so "01.2" compares equal to "1.2". A part above
                    // Integer.MAX_VALUE passes the constructor's pattern but throws
                    // NumberFormatException here.
                    thisPart = Integer.parseInt(thisParts[i]);
                }

                int thatPart = 0;
                if (i < thatParts.length) {
                    thatPart = Integer.parseInt(thatParts[i]);
                }

                if (thisPart < thatPart) {
                    return -1;
                }

                if (thisPart > thatPart) {
                    return 1;
                }
            }

            result = 0;
        }

        return result;
    }

    public Version(String version) {
        super();
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        } else if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        } else {
            value = version;
        }
    }
}
