/*
 * Delegates to the utility library's FileUtils and FileIOUtils. Failures show up as a false result
 * rather than as a thrown exception, so callers must check the boolean.
 */
package app.common.ACache.Utils2;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * File helpers; each returns true on success.
 */
public class FileHelper {

    /** Creates the directory with its parents, or finds it there. */
    public static boolean createDir(String path) {
        return FileUtils.createOrExistsDir(path);
    }

    /** Creates the file with its parent directories, or finds it there. */
    public static boolean createFile(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }

    /** Writes the bytes to the file, replacing what it held. */
    public static boolean write(File file, byte[] bytes) {
        // Returns false when the stream cannot be opened or written.
        return FileIOUtils.writeFileFromBytesByStream(file, bytes);
    }
}
