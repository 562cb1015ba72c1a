/*
 * Holds plain HttpURLConnection helpers for the update flow. getUrlPathFile reads a text resource
 * into a map with the server's Date header and the joined body lines. downloadNet streams a URL
 * into a local file and reports success. getAPKVersionBean serialises a fixed sample version
 * record to JSON.
 */
package brilabex.com.bottomNavigation;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class Pan123Util {

    public static String getAPKVersionBean() {
        // Builds a fixed record and returns its Gson JSON, the same shape that checkVersion parses
        // into APKVersionBean.
        APKVersionBean apkVersionBean = new APKVersionBean();
        apkVersionBean.setVersionCode(2005L);
        apkVersionBean.setVersionName("2.0.5");
        apkVersionBean.setPathUrl("https://downloads.example/app/apk/app_2.0.5.apk");
        apkVersionBean.setMessage("修复诸多bug。");
        Gson gson = new Gson();
        return gson.toJson(apkVersionBean);
    }
/**
 *
 * 获取服务器文件的时间+返回服务器文件
 */
public static HashMap<String,Object> getUrlPathFile(String urlPath) {
    HashMap<String,Object> hashMap=new HashMap<>();
    // Defaults are set first, so callers find both keys even when the request fails: 0 for the
    // date and "" for the body.
    hashMap.put("formattedDate",0);
    hashMap.put("json","");
    StringBuffer buffer = new StringBuffer();
    HttpURLConnection httpURLConnection = null;
    InputStream inputStream = null;
    BufferedReader bufferedReader = null;
    try {
        URL url = new URL(urlPath);
        httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(5000);
        // getDate opens the connection and returns the Date header in epoch milliseconds, or 0
        // when the header is absent.
        hashMap.put("formattedDate", httpURLConnection.getDate());
        inputStream = httpURLConnection.getInputStream();
        bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String str;
        // readLine strips line breaks, so a multi-line body is joined into one string with no
        // separators.
        while ((str = bufferedReader.readLine()) != null) {
            buffer.append(str);
        }
    } catch (Exception e) {
        e.printStackTrace();
    } finally {
        try {
            httpURLConnection.disconnect();
            inputStream.close();
            bufferedReader.close();
        } catch (Exception e) {

        }
    }
    hashMap.put("json",buffer.toString());
    return hashMap;
}
    /***
     *
     * 直链下载到本地文件
     */
    public static boolean downloadNet(String netUrl,String filePath) {
        File file = new File(filePath);
        // Any earlier file at the target path is removed before the request starts.
        if (file.exists()) {
            file.delete();
        }
        boolean downloadOk = false;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            URL url = new URL(netUrl);
            URLConnection urlConnection = url.openConnection();
            httpURLConnection = (HttpURLConnection) urlConnection;
            // getContentLength returns -1 when the length is unknown, so only an explicit length
            // of 0 skips the download; -1 still streams.
            int m = httpURLConnection.getContentLength();
            if (m != 0) {
                inputStream = httpURLConnection.getInputStream();
                fileOutputStream = new FileOutputStream(filePath);
                byte[] bytes = new byte[1024];
                int i = 0;
                while ((i = inputStream.read(bytes)) != -1) {
                    fileOutputStream.write(bytes, 0, i);
                }
                // Reached only after the stream hits end-of-file with no IOException; any failure
                // leaves the result false.
                downloadOk = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                httpURLConnection.disconnect();
                inputStream.close();
                fileOutputStream.close();
            } catch (Exception e) {

            }
        }
        return downloadOk;
    }

}
