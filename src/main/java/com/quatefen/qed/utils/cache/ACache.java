package com.quatefen.qed.utils.cache;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存，每个key存为缓存目录ACache下的一个文件
 */
public class ACache {

    private static final String CACHE_DIR_NAME = "ACache";
    private static Map<String, ACache> mInstanceMap = new HashMap<String, ACache>();
    private File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), CACHE_DIR_NAME);
        synchronized (mInstanceMap) {
            ACache cache = mInstanceMap.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                mInstanceMap.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * 保存byte数据
     */
    public synchronized void put(String key, byte[] value) {
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(newFile(key));
            out.write(value);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * 保存Serializable对象
     */
    public void put(String key, Serializable value) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            oos.flush();
            put(key, baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(oos);
        }
    }

    /**
     * 读取byte数据
     *
     * @return 不存在时返回null
     */
    public synchronized byte[] getAsBinary(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * 读取String数据
     *
     * @return 不存在时返回null
     */
    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取Serializable对象
     *
     * @return 不存在或读取失败时返回null
     */
    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new ByteArrayInputStream(data));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(ois);
        }
    }

    /**
     * 移除某个key
     */
    public synchronized boolean remove(String key) {
        return newFile(key).delete();
    }

    /**
     * 清除所有数据
     */
    public synchronized void clear() {
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File newFile(String key) {
        return new File(mCacheDir, key.hashCode() + "");
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
