/*
 * Checks that ImageIndex.save writes the added names, one per line in insertion order, to
 * index.html inside a directory that did not exist beforehand.
 */
package com.renteren.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImageIndexTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savesNamesInOrderToIndexHtmlInANewFolder() throws Exception {
        File images = new File(folder.getRoot(), "hotel-12");
        ImageIndex index = new ImageIndex(images.getPath());
        // A true flag prefixes the name with default_, so lobby.jpg is listed as default_lobby.jpg
        // while room.jpg stays as it is.
        index.addImage("lobby.jpg", true);
        index.addImage("room.jpg", false);
        index.save();

        assertEquals("default_lobby.jpg\nroom.jpg\n",
                new String(Files.readAllBytes(new File(images, "index.html").toPath()), StandardCharsets.UTF_8));
    }
}
