package com.quatefen.qed.util;

import java.io.File;

public class FileUtil {
    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static void deleteFolderAndFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderAndFile(child);
            }
        }
        file.delete();
    }
}
