package yuduobao.com.net

import android.content.Context

/**
 * The application context, set once by BaseApplication.onCreate. Java reads it both as the static
 * field ContextHolder.mAppContext and through ContextHolder.INSTANCE.getMAppContext().
 */
object ContextHolder {
    lateinit var mAppContext: Context
}
