/*
 * Collects image names in memory, one per line, and writes them to index.html inside the directory
 * given at construction. addImage may be called any number of times before save, and cover images
 * get the prefix default_, so "a.jpg" added as a cover is written as "default_a.jpg".
 */
package com.renteren.common;

import com.renteren.common.utils.FileCommon;

import java.io.File;
import java.io.IOException;

public class ImageIndex {
    private StringBuilder stringBuilder;
    private final String COVER_PREFIX = "default_";
    private final String SPRIT_STR = "/";
    private final String FILE_NAME = "index.html";
    private String indexPath;

    public ImageIndex(String indexPath) throws IOException {
        this.indexPath = indexPath;
        this.stringBuilder = new StringBuilder();
    }

    public void addImage(String imageName, boolean isCover) {
        if (isCover) {
            stringBuilder.append(COVER_PREFIX + imageName + "\n");
        } else {
            stringBuilder.append(imageName + "\n");
        }
    }

    private String getFilePath() {
        StringBuilder builder = new StringBuilder();
        // For indexPath "img/h1" the result is "img/h1/index.html".
        builder.append(indexPath).append(SPRIT_STR).append(FILE_NAME);
        return builder.toString();
    }

    public void save() throws IOException {
        File file = new File(indexPath);
        if (!file.exists()) {
            file.mkdir();
        }
        FileCommon.write(getFilePath(), this.toString());
    }

    public String toString() {
        return stringBuilder.toString();
    }

}
