package brilabex.com.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Only the application context is stored, so this static field never holds an Activity alive.
 */
@SuppressLint("StaticFieldLeak")
object CCRouter {
    /**
     * Debug logging is always on, since nothing else sets this flag.
     */
    private var isDebug = true
    private lateinit var context: Context

    fun init(context: Context) {
        // ARouter needs logging and debug mode switched on before init, so they come first.
        if (isDebug) {
            ARouter.openLog()     // Print log
            ARouter.openDebug()   // Turn on debugging mode
        }
        this.context = context.applicationContext
        // Must run before any other call here, because each one goes through
        // ARouter.getInstance().
        ARouter.init(context.applicationContext as Application?)
    }

    fun inject(any: Any) {
        ARouter.getInstance().inject(any)
    }

    /***
     * navigate to an activity
     * @param router CCRouterTable
     */
    fun navigate(router: String) {
        navigate(router, emptyMap())
    }

    /***
     * navigate to an activity
     * @param router CCRouterTable
     * @param params Map<String, Any> Extra params pass to target activity
     */
    fun navigate(router: String, params: Map<String, Any>) {
        navigate(router, params, -1)
    }

    /***
     * navigate to an activity
     * @param router CCRouterTable
     * @param flag int
     */
    fun navigate(router: String, flag: Int) {
        navigate(router, emptyMap(), flag)
    }

    /***
     * navigate to an activity
     * @param router CCRouterTable
     * @param params Map<String, Any> Extra params pass to target activity
     * @param flag int
     */
    fun navigate(router: String, params: Map<String, Any>, flag: Int) {
        navigate(router, params, null, -1, flag)
    }

    /***
     * navigate to an activity
     * @param router CCRouterTable
     * @param params Map<String, Any> Extra params pass to target activity
     * @param activity Activity requesting activity
     * @param requestCode int
     */
    fun navigate(router: String, params: Map<String, Any>, activity: Activity?, requestCode: Int) {
        navigate(router, params, activity, requestCode, -1)
    }

    /***
     * navigate to an activity
     * @param router CCRouterTable
     * @param params Map<String, Any> Extra params pass to target activity
     * @param activity Activity requesting activity
     * @param requestCode int
     * @param flag int intent flags, -1 for none
     */
    fun navigate(
            router: String,
            params: Map<String, Any>,
            activity: Activity?,
            requestCode: Int,
            flag: Int
    ) {
        // Strings containing "://" are built as a Uri. Plain paths such as "/login/home" are
        // looked up directly.
        val postcard: Postcard = if (isStringAURI(router)) {
            // A full URI is built as it is; ARouter finds the target by its path.
            val uri: Uri = Uri.parse(router)
            ARouter.getInstance().build(uri)
        } else {
            ARouter.getInstance().build(router)
        }
        withParams(postcard, params)
        // -1 means "no flags", so the postcard keeps its own defaults unless a real flag is given.
        if (flag != -1) {
            postcard.withFlags(flag)
        }
        // The shorter overloads pass a null activity and -1, which starts the target without
        // waiting for a result.
        postcard.navigation(activity, requestCode)
    }

    /***
     * pass params with params map
     * @param postcard Postcard
     * @param params Map<String, Any>
     */
    private fun withParams(postcard: Postcard?, params: Map<String, Any>) {
        // An empty map adds no extras.
        if (!params.isEmpty()) {
            val entries = params.entries
            for ((key, value) in entries) {
                // Order matters: String, Int, Boolean and Long are all Serializable, and a value
                // can be both Parcelable and Serializable. Checking the narrow types first keeps
                // typed extras instead of a generic Serializable.
                if (value is String) {
                    postcard?.let {
                        postcard.withString(key, value)
                    }
                } else if (value is Int) {
                    postcard?.let {
                        postcard.withInt(key, value)
                    }
                } else if (value is Boolean) {
                    postcard?.let {
                        postcard.withBoolean(key, value)
                    }
                } else if (value is Long) {
                    postcard?.let {
                        postcard.withLong(key, value)
                    }
                } else if (value is Parcelable) {
                    postcard?.let {
                        postcard.withParcelable(key, value)
                    }
                } else if (value is Serializable) {
                    postcard?.let {
                        postcard.withSerializable(key, value)
                    }
                } else {
                    // Any value matching none of the types above is handed to withObject.
                    postcard?.let {
                        postcard.withObject(key, value)
                    }
                    Log.i("sdafsadasd", key)
                }
            }
        }
    }

    private fun isStringAURI(str: String): Boolean {
        return str.contains("://")
    }
}
