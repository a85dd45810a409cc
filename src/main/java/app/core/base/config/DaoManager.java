/*
 * Fixed file-system paths: a root folder on shared storage named after the app-name resource, five
 * sub-folders under it, and a buffer folder inside app-private storage.
 */
package app.core.base.config;

import com.wang.avi.R;

import java.io.File;

import app.common.ACache.Utils2.AppContext;
import app.core.ACache.Utils2.StorageState;

public class DaoManager {
    // app root directory on shared storage
    public static final String ROOT_DIR = StorageState.getBasePath() + File.separator + AppContext.getContext().getString(R.string.app_name);
    // sub-directories of the root directory
    public static final String JIUGONG_DIR = ROOT_DIR + File.separator + "九宫格";
    /**
     * All these paths are built when the class first loads and never change afterward; nothing
     * here creates the folders.
     */
    public static final String SHAPE_DIR = ROOT_DIR + File.separator + "图形";
    public static final String LINES_DIR = ROOT_DIR + File.separator + "台词";
    public static final String PHOTO_WALL_DIR = ROOT_DIR + File.separator + "照片墙";
    public static final String HIDDEN_DIR = ROOT_DIR + File.separator + "隐藏图";
    // app-private buffer directory
    public static final String BUFFER_DIR = AppContext.getContext().getFilesDir() + File.separator + "buffer";
}
