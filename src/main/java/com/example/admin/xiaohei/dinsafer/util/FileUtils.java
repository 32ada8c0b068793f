/*
 * Static file helpers: creating, appending to and deleting files, reading a text asset or file
 * into one string with line breaks dropped, turning a content Uri into a file path through the
 * MediaStore DATA column in several API-level variants, a bitmap cache under
 * StoragePaths.imageCacheDir named by the hash of a key, recursive size and delete, and zip
 * extraction. Most methods catch exceptions and signal failure by their return value instead of
 * throwing.
 */
package com.example.admin.xiaohei.dinsafer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.text.TextUtils;

import com.example.admin.xiaohei.dinsafer.config.StoragePaths;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * With type 1 an existing file is replaced by an empty one; any other type leaves an existing
     * file alone. Missing parent folders are created. Returns true for any non-empty path that
     * raised no exception, without checking the results of delete or createNewFile.
     */
    public static boolean createFile(String path, int type) {
        boolean isCreate = false;
        try {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    if (type == 1) {
                        file.delete();
                        file.createNewFile();
                    }
                } else {
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
                isCreate = true;
            }
        } catch (Exception e) {
        }
        return isCreate;
    }

    /**
     * When the file does not exist nothing is written and true is still returned; false comes only
     * from an exception.
     */
    public static boolean appendData(String path, byte[] content) {
        try {
            File file = new File(path);
            if (file.exists()) {
                FileOutputStream os = new FileOutputStream(file, true);
                os.write(content);
                os.flush();
                os.close();
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Creates the parent folders of a path that does not exist yet, so a later write to it can
     * succeed.
     */
    public static void createParentIfNecessary(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (!parent.exists())
                parent.mkdirs();
        }
    }

    public static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            Logger.i("file", "path:" + path + " file.exists():" + file.exists());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Lines are joined with no separator; if reading fails partway, the text read so far is
     * returned.
     */
    public static String getFromAssets(Context context, String fileName) {
        String Result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            bufReader.close();
            inputReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * Same joining as getFromAssets, but any failure yields "".
     */
    public static String getFromFile(String fileName) {
        String Result = "";
        try {
            File file = new File(fileName);
            InputStream is = new FileInputStream(file);
            if (is != null) {
                InputStreamReader inputReader = new InputStreamReader(is);
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                while ((line = bufReader.readLine()) != null)
                    Result += line;
                is.close();
                bufReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Result = "";
        }
        return Result;
    }


    /**
     * Returns the DATA column of the first row, or "" when the query gives no cursor or no rows.
     */
    public static String getRealPath(Context context, Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);// 好像是android多媒体数据库的封装接口，具体的看Android文档
        if (cursor != null) {
            cursor.moveToFirst();
            // 按我个人理解 这个是获得用户选择的图片的索引值
            int column_index = cursor.getColumnIndex(proj[0]);
            String path = cursor.getCount() > 0 ? cursor.getString(column_index) : "";
            cursor.close();// 释放资源
            return path;
        }
        return "";
    }

    //获取实际路径 api 大于19的
    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        String wholeID = DocumentsContract.getDocumentId(uri);
        // The document id has the form "type:id"; the part after the first colon is used as the
        // image _ID in the external images table.
        String id = wholeID.split(":")[1];
        String[] column = {MediaStore.Images.Media.DATA};
        String sel = MediaStore.Images.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
        int columnIndex = cursor.getColumnIndex(column[0]);
        // With no matching row the path stays "".
        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    //获取实际路径 11-18
    @SuppressLint("NewApi")
    public static String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;
        CursorLoader cursorLoader = new CursorLoader(context, contentUri, proj, null, null, null);
        // loadInBackground runs the query on the calling thread, so this should not be called on
        // the main thread; a null cursor makes the method return null.
        Cursor cursor = cursorLoader.loadInBackground();
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    //获取实际路径 小于11的
    public static String getRealPathFromURI_BelowAPI11(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    public static boolean isFileExists(String file) {
        return new File(file).exists();
    }

    /**
     * The file name is the decimal hashCode of the key, e.g. "a" becomes "97"; getBitmapFromFile
     * uses the same hashing, so a bitmap written to this File is found again by the same key.
     * Distinct keys with equal hash codes share one file.
     */
    public static File getFile(String key) {
        key = String.valueOf(key.hashCode());
        createParentIfNecessary(StoragePaths.imageCacheDir + key);
        return new File(StoragePaths.imageCacheDir, key);
    }

    public static Bitmap getBitmapFromFile(String key) throws Exception {
        key = String.valueOf(key.hashCode());
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decodeFile returns null when the cached file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(StoragePaths.imageCacheDir + key, option);
    }

    /**
     * Returns 0 when the cache folder does not exist or sizing it throws.
     */
    public static long getCacheFileSize() {
        long fileSize = 0L;
        //读取默认路径的文件夹大小
        File file = new File(StoragePaths.imageCacheDir);
        if (file.exists()) {
            try {
                fileSize = getFileSize(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileSize;
    }

    /**
     * Deletes everything inside path but keeps path itself; each subfolder is emptied recursively
     * and then removed through delFolder.
     */
    public static void delAllFile(String path) {
        File file = null;
        File tempFile = new File(path);
        if (tempFile.exists()) {
            if (tempFile.isDirectory()) {
                String[] tempList = tempFile.list();
                for (int i = 0; i < tempList.length; i++) {
                    if (path.endsWith(File.separator)) {
                        file = new File(path + tempList[i]);
                    } else {
                        file = new File(path + File.separator + tempList[i]);
                    }
                    if (file.isFile()) {
                        file.delete();
                    }
                    if (file.isDirectory()) {
                        delAllFile(path + "/" + tempList[i]);
                        delFolder(path + "/" + tempList[i]);
                    }
                }
            }
        }
    }

    /**
     * Empties the folder, then removes the now-empty folder itself.
     */
    public static void delFolder(String folderPath) {
        try {
            delAllFile(folderPath);
            new File(folderPath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the byte lengths of all files below f, recursing into subfolders; listFiles returns
     * null when f is not a readable folder, which throws here.
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (File aFlist : flist) {
            if (aFlist.isDirectory()) {
                size = size + getFileSize(aFlist);
            } else {
                size = size + aFlist.length();
            }
        }
        return size;
    }


    public static void unzip(File file,File destination) throws IOException {
        int BUFFER = 8192;
        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            // Canonical paths resolve ".." and symbolic links, so an entry such as "../x" is
            // detected below and aborts the whole extraction; files already written stay on disk.
            String destinationPath = destination.getCanonicalPath();
            ZipEntry ze;
            while((ze = zis.getNextEntry()) != null) {
                File entryDestination = new File(destination,  ze.getName());
                String entryPath = entryDestination.getCanonicalPath();
                if (!entryPath.equals(destinationPath)
                        && !entryPath.startsWith(destinationPath + File.separator)) {
                    throw new IOException("Entry is outside of the target directory: " + ze.getName());
                }
                // A folder entry creates itself; a file entry creates its parent folder.
                File parent = ze.isDirectory() ? entryDestination : entryDestination.getParentFile();

                if(!parent.isDirectory() && !parent.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parent.getAbsolutePath());
                }
                if(!ze.isDirectory()){
                    FileOutputStream fout = new FileOutputStream(entryDestination);
                    int count;
                    byte[] buffer = new byte[BUFFER];
                    try {
                        // read returns -1 at the end of the current entry, so this loop copies one
                        // entry only.
                        while( (count = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, count);
                        }
                    } finally {
                        fout.close();
                    }
                }
            }
        } finally {
            // Closing the zip stream also closes the underlying file stream.
            zis.close();
        }
    }


}
