/*
 * Wraps MMKV's default instance: putData writes by the value's runtime type, the decode methods
 * read with fixed defaults, and one listener per key is called synchronously after each non-null
 * putData. init must run before any other call.
 */
package brilabex.com.util

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Key-value store of the logged-in user and of the add-merchant steps, kept in MMKV.
 * A missing key reads as "", 0, 0.0 or false. Listeners hear every putData on their key.
 */
object MMKVHelper {
    private val listeners = HashMap<String, MMKVDataChangeListener>()

    interface MMKVDataChangeListener {
        fun dataChange(any: Any)
    }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    private fun kv(): MMKV = MMKV.defaultMMKV()

    /**
     * null removes the key and notifies no one. A Float is stored as a Double, so 1.5f reads back
     * through decodeDouble as 1.5, while other types become their toString. The listener still
     * gets the value as passed.
     */
    fun putData(key: String, value: Any?) {
        when (value) {
            null -> kv().removeValueForKey(key)
            is String -> kv().encode(key, value)
            is Int -> kv().encode(key, value)
            is Long -> kv().encode(key, value)
            is Double -> kv().encode(key, value)
            is Float -> kv().encode(key, value.toDouble())
            is Boolean -> kv().encode(key, value)
            else -> kv().encode(key, value.toString())
        }
        if (value != null) {
            listeners[key]?.dataChange(value)
        }
    }

    fun decodeString(key: String): String = kv().decodeString(key, "") ?: ""

    fun decodeInt(key: String): Int = kv().decodeInt(key, 0)

    fun decodeLong(key: String): Long = kv().decodeLong(key, 0L)

    fun decodeDouble(key: String): Double = kv().decodeDouble(key, 0.0)

    fun decodeBoolean(key: String): Boolean = kv().decodeBool(key, false)

    fun removeKey(key: String) {
        kv().removeValueForKey(key)
    }

    fun clearAll() {
        kv().clearAll()
    }

    /**
     * Replaces any earlier listener on the key; removeKey and clearAll notify no one.
     */
    fun setDataChangeListener(key: String, listener: MMKVDataChangeListener) {
        listeners[key] = listener
    }
}
