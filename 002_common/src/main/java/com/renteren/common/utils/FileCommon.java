/*
 * A static helper that writes a string to a file.
 */
package com.renteren.common.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileCommon {

    /**
     * Writes content as UTF-8 to the file at path, replacing what it held.
     */
    public static void write(String path, String content) throws IOException {
        // Files.write with no options creates the file or truncates it. It fails with IOException
        // when the parent directory is missing.
        Files.write(Paths.get(path), content.getBytes(StandardCharsets.UTF_8));
    }
}
