/*
 * Reads a text file from a subdirectory of the app's internal files directory. It returns an empty
 * string when the directory or file is missing, and it logs read errors instead of throwing them.
 */
package com.ant.other;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class FileReaderUtil {

    /**
     * 读取指定目录下指定文件的内容
     * @param context 上下文
     * @param antDirName 目录名
     * @param fileName 文件名
     * @return 文件内容
     */
    public static String readFileText(Context context, String antDirName, String fileName) {
        // The builder is returned even after an IOException, so a partly read file yields its
        // partial text.
        StringBuilder sb = new StringBuilder();

        File parentDir = new File(context.getFilesDir(), antDirName);
        File targetFile = new File(parentDir, fileName);

        try {
            // When the directory is missing it is created here. A new directory can't hold the
            // file, so the next check returns "".
            if (!ensureDirectory(parentDir)) {
                return "";
            }

            if (!fileExists(targetFile)) {
                return "";
            }

            try (FileInputStream fis = new FileInputStream(targetFile);
                 InputStreamReader isr = new InputStreamReader(fis);
                 BufferedReader br = new BufferedReader(isr)) {

                String line;
                // readLine drops line terminators, so the lines are joined with no separators.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            Log.e("com.ant.sdk.file.reader", "文件读取异常: " + targetFile.getAbsolutePath(), e);
        }

        return sb.toString();
    }

    /**
     * Returns true if the directory exists or was just created. It returns false only when mkdirs
     * fails.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir.exists()) {
            return true;
        }
        if (!dir.mkdirs()) {
            Log.e("com.ant.sdk.file.reader", "目录创建失败: " + dir.getAbsolutePath());
            return false;
        }
        return true;
    }

    /**
     * Returns false for a missing file and logs a warning, not an error.
     */
    public static boolean fileExists(File file) {
        if (file.exists()) {
            return true;
        }
        Log.w("com.ant.sdk.file.reader", "文件不存在: " + file.getAbsolutePath());
        return false;
    }
}
