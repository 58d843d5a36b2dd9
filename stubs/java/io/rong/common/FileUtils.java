/* Stand-in for RongCloud's io.rong.common.FileUtils: only copyFile, a plain file copy. */
package io.rong.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /** Copies src into dirPath/fileName, creating the folder; returns the new file, or null on failure. */
    public static File copyFile(File src, String dirPath, String fileName) {
        if (src == null || !src.isFile()) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File dest = new File(dir, fileName);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return dest;
        } catch (IOException e) {
            dest.delete();
            return null;
        }
    }
}
