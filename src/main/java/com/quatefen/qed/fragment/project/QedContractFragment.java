/*
 * Downloads a contract file chosen by the "type" argument and opens it with a PDF viewer.
 * onCreateView reads two URLs and the type, then starts downloadThread, which streams the response
 * into a file named "contract" inside a "contract" directory on external storage. The thread
 * reports to mHandler with message 2 when the stream ends and 3 on a URL or I/O error. The handler
 * launches the viewer on the main thread and leaves the screen. mSavePath is written by the thread
 * and read back by the handler.
 */
package com.quatefen.qed.fragment.project;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class QedContractFragment extends BaseFragment {
    private WebView webView;
    /**
     * Percentage written by the download thread after every read.
     */
    private int progress;
    /**
     * Tested after each chunk is written; the copy loop stops once it is true.
     */
    private boolean cancelUpdate = false;
    String  url1,url2,type;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with a null parent, so the layout's root params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.contract_preview, null);
        Bundle bundle=this.getArguments();
        url1 = bundle.getString("url1");
        url2 = bundle.getString("url2");
        type=bundle.getString("type");
        // The download starts on every view creation and runs off the main thread, since Android
        // forbids network access on the main thread.
        new downloadThread().start();
        return view;
    }


    private class downloadThread extends Thread {
        @Override
        public void run() {
            try {
                // 判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // The file ends up at external-storage-root/contract/contract.
                    mSavePath = sdpath + "contract";
                    LogUtil.i("savePath=============>" + mSavePath);
                    URL url = null ;
                    // "trust" selects url1 and "cright" selects url2.
                    if(type.equals("trust")){
                        url = new URL(url1);
                    }else if (type.equals("cright")){
                        url = new URL(url2);
                    }
                     // 创建连接
                    HttpURLConnection conn =
                            (HttpURLConnection)url.openConnection();
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    is = conn.getInputStream();

                    // mkdir creates only the last directory level, which is enough because the
                    // storage root already exists.
                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File files = new File(mSavePath,"contract");
                    // Opening the stream overwrites any earlier download at the same path.
                    fos = new FileOutputStream(files);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // read returns -1 at end of stream; for example 512000 of 1024000 bytes
                        // gives progress 50.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(1);
                        // End of stream posts message 2, and break skips writing that empty read.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(2);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 取消时停止下载
                    // The streams are closed here and again in finally, where a failure on the
                    // second close is ignored.
                    fos.close();
                    is.close();
                    } finally {
                        if (fos != null) { try { fos.close(); } catch (IOException ignored) { } }
                        if (is != null) { try { is.close(); } catch (IOException ignored) { } }
                        // The connection is released whether the copy succeeded or threw.
                        conn.disconnect();
                    }
                }else{
                    CommonUtil.showToast("SD卡不存在");
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // A malformed URL and an I/O failure both report as message 3.
                mHandler.sendEmptyMessage(3);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(3);
            }
        }
    }
    private String mSavePath;

    //主要是解决：不能直接在线程中更新ＵＩ的问题
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 正在下载
                case 1:
                    break;
                // 下载结束，用PDF阅读器打开
                case 2:
                    // Rebuilds the same path the thread wrote to.
                    File file = new File(mSavePath, "contract");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A file URI with the PDF MIME type lets a PDF-capable viewer handle the
                    // intent.
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    startActivity(intent);
                    // After handing the file to the viewer, the fragment backs out through the
                    // base class.
                    sendKeyBackEvent();
                    break;
                // 下载失败
                case 3:
                    CommonUtil.showToast("下载失败");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        };
    };

}
