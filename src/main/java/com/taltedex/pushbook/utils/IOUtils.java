/*
 * Offers a close that accepts null and swallows IOException, so a finally block can close a stream
 * that may never have been opened.
 */
package com.taltedex.pushbook.utils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class IOUtils {
    private IOUtils() {
    }

    /** Closes the stream if it is not null; a failure to close is ignored. */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
