/*
 * Uploads a local image file to an OSS bucket and reports the resulting URL or the failure
 * messages through OssUploadListener. init has to run and finish first, because it builds the
 * shared OSSClient on a pool thread and upload reads that static field. uploadImage builds the
 * object key from the file's MD5 hex digest and the current year and month, then upload starts an
 * asynchronous put whose callback passes either the object's URL or the error messages to the
 * listener. Everything is static, so the class is used without instances.
 */
package com.evlavik.luckpets.net.oss;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evlavik.luckpets.config.LuckPetsContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadPic {

    /**
     * Core size 0, no practical upper bound and a SynchronousQueue: each task goes straight to an
     * idle thread or a newly started one, and a thread idle for 10 seconds ends.
     */
    public static ExecutorService service = new ThreadPoolExecutor(
            0, Integer.MAX_VALUE,
            10L, TimeUnit.SECONDS,
            new SynchronousQueue<>(),
            r -> {
                Thread thread = new Thread(r);
                thread.setName("ossUpload");
                return thread;
            }
    );

    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String ENDPOINT = com.evlavik.luckpets.BuildConfig.OSS_ENDPOINT;
    private static final String BUCKET_NAME = "evlavik";


    private static OSSClient ossClient;

    /**
     * Returns before the client exists, since it is built on a pool thread; ossClient stays null
     * until that task finishes, and a second init call replaces it.
     */
    public static void init() {
        service.execute(() -> {
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ossClient = new OSSClient(LuckPetsContext.context, ENDPOINT, credentialProvider);
        });

    }


    private static OSS getOSSClient() {
        return ossClient;
    }


    private static void upload(String objectKey, String uploadFilePath, OssUploadListener listener) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, uploadFilePath);
        // The local shadows the static field, so both callbacks use the client that started this
        // put even if init later replaces the field.
        OSS ossClient = getOSSClient();
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("oss", "put_success");
                String ossResPath = ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey);
                listener.onSuccess(ossResPath);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Log.e("oss", "put_fail");
                // Either exception may be null depending on where the upload failed
                listener.onFailure(clientException != null ? clientException.getMessage() : null,
                        serviceException != null ? serviceException.getRawMessage() : null);
            }
        });
    }

    public static void uploadImage(String uploadFilePath, OssUploadListener listener) {
        String objectKey = getObjectImageKey(uploadFilePath);
        upload(objectKey, uploadFilePath, listener);
    }

    /**
     * The same file content in the same month always gives the same key, so a repeat upload writes
     * to the same object.
     */
    private static String getObjectImageKey(String uploadFilePath) {
        String fileName = getMD5String(new File(uploadFilePath));
        return String.format("use4android/image_release/%s/%s.jpg", getDateString(), fileName);
    }

    /**
     * Year followed by month as six digits, taken from the device clock.
     */
    private static String getDateString() {
        return DateFormat.format("yyyyMM", new Date()).toString();
    }


    /**
     * Streams the file through MD5 in 1024-byte chunks and returns 32 lowercase hex characters, or
     * null if MD5 is unavailable or opening or reading the file throws.
     */
    private static String getMD5String(File file) {
        MessageDigest messagedigest;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsaex) {
            return null;
        }

        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int length = -1;
            // read returns -1 at end of stream, which ends the loop; each pass feeds only the
            // length bytes actually read.
            while ((length = fis.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, length);
            }

            return convertToHexString(messagedigest.digest());
        } catch (Exception e) {
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }
    }

    /**
     * Writes two hex digits per byte, high nibble first, so a 16-byte digest gives 32 characters.
     */
    private static String convertToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);

        for(int i = 0; i < b.length; ++i) {
            // Masking with 240 keeps the top four bits and masking with 15 the bottom four, which
            // also drops the sign of negative bytes: byte -89 (0xA7) gives indexes 10 and 7,
            // written as a then 7.
            sb.append(HEX_DIGITS[(b[i] & 240) >>> 4]);
            sb.append(HEX_DIGITS[b[i] & 15]);
        }

        return sb.toString();
    }

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public interface OssUploadListener {
        void onSuccess(String ossResPath);
        void onFailure(String clientMessage, String serverMessage);
    }
}
