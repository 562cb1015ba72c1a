package brilabex.com.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the APK's dex files, which ARouter scans for its route classes at init and
 * which do not exist under Robolectric: lists the classes of the package from the class path.
 * Registered in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        URL dir = ShadowClassUtils.class.getClassLoader().getResource(packageName.replace('.', '/'));
        for (String f : new File(dir.toURI()).list()) {
            if (f.endsWith(".class")) {
                names.add(packageName + "." + f.substring(0, f.length() - 6));
            }
        }
        return names;
    }
}
