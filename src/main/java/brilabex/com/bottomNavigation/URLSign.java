package brilabex.com.bottomNavigation;

/**
 * Download links carry the time of the request, so no cache answers with an old version file.
 */
public class URLSign {

    public static String getSignedUrl(String url) {
        return url + (url.contains("?") ? "&" : "?") + "t=" + System.currentTimeMillis();
    }
}
