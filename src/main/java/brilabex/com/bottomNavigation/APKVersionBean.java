/*
 * Mutable holder of the published version data; every field has a getter and a setter, and no
 * checks are made.
 */
package brilabex.com.bottomNavigation;

/**
 * The published version file: versionCode, versionName, pathUrl of the APK and a message.
 */
public class APKVersionBean {

    /**
     * A long, wide enough for any int version code it is compared with.
     */
    private long versionCode;
    private String versionName;
    /**
     * Getters return null for any string field that was never set, this URL included.
     */
    private String pathUrl;
    private String message;

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
