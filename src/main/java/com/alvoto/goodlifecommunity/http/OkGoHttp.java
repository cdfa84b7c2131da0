/*
 * Sends form or multipart POST requests through one shared OkHttpClient and reports each result on
 * the main thread. A caller passes a url, HttpParams and a listener, and the body is built from
 * the params. post enqueues the call on OkHttp's worker threads. deliver then hands the outcome to
 * the main-thread Handler, which calls exactly one of the listener's two methods.
 */
package com.alvoto.goodlifecommunity.http;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * <b>功能描述</b>：网络请求，结果在主线程回调 <br>
 */
public class OkGoHttp {

    private static OkGoHttp instance;
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Tied to the main looper, so listener methods run on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static OkGoHttp getInstance() {
        if (instance == null) {
            synchronized (OkGoHttp.class) {
                if (instance == null) {
                    instance = new OkGoHttp();
                }
            }
        }
        return instance;
    }

    /**
     * 表单提交
     */
    public void okGoStringPost(String url, HttpParams params, OnNetResultListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        // Only the plain params are sent; entries in the file map are not read by this method.
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        post(url, body.build(), listener);
    }

    /**
     * multipart 提交，文件作为文件部分
     */
    public void okGoFilePost(String url, HttpParams params, OnNetResultListener listener) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            body.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : params.fileParamsMap.entrySet()) {
            File file = entry.getValue();
            // Each file goes out as a part named by its key and carrying the file's own name, so
            // key head with file a.jpg gives part head with filename a.jpg.
            body.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        post(url, body.build(), listener);
    }

    private void post(String url, RequestBody body, final OnNetResultListener listener) {
        mClient.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text null, keeping errMsg
                // non-null so deliver still chooses onFailure.
                deliver(listener, null, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, where blocking is allowed; for
                // non-2xx replies its text is discarded.
                String result = response.body().string();
                if (response.isSuccessful()) {
                    deliver(listener, result, null);
                } else {
                    // A 404 reply, for example, is reported as 404 Not Found when the server sends
                    // that reason phrase.
                    deliver(listener, null, response.code() + " " + response.message());
                }
            }
        });
    }

    private void deliver(final OnNetResultListener listener, final String result, final String errMsg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null errMsg is the success signal. The listener must be non-null, or this
                // throws on the main thread.
                if (errMsg == null) {
                    listener.onSuccessful(result);
                } else {
                    listener.onFailure(errMsg);
                }
            }
        });
    }

    public interface OnNetResultListener {
        void onSuccessful(String resultStr);

        void onFailure(String errMsg);
    }
}
