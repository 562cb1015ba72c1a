/*
 * Wraps one private SharedPreferences file in String properties. Each getter reads a fixed key
 * with a default, and each setter writes it asynchronously through apply(). Flags are stored as
 * strings too: isLogin is true only when login holds "true", and isFirst reads "1" once setIsFirst
 * has run. Several property names differ from their keys, for example head uses "cover" and
 * authorization uses "token". logout resets the session keys, while clearSp wipes the whole file.
 */
package brilabex.com.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 直接使用SP保存的文件,对key进行了封装
 */
open class SPHelpers(context: Context) {
    /**
     * Opened lazily on first access, so constructing the helper does not touch storage.
     */
    val prefs: SharedPreferences by lazy { context.getSharedPreferences("yuduobao_sp", Context.MODE_PRIVATE) }

    var paymentPassword: String
        get() = getSharedPreferences("paymentPassword", "")
        set(flag) = putSharedPreferences("paymentPassword", flag)

    /**
     * Defaults to "0" rather than empty, the same value logout writes back.
     */
    var id: String
        get() = getSharedPreferences("id", "0")
        set(id) = putSharedPreferences("id", id)

    var head: String
        get() = getSharedPreferences("cover", "")
        set(head) = putSharedPreferences("cover", head)

    var nickName: String
        get() = getSharedPreferences("nickName", "")
        set(nickName) = putSharedPreferences("nickName", nickName)

    var language: String
        get() = getSharedPreferences("language", "")
        set(lang) = putSharedPreferences("language", lang)

    var authorization: String
        get() = getSharedPreferences("token", "")
        set(token) = putSharedPreferences("token", token)

    var userName: String
        get() = getSharedPreferences("user", "")
        set(user) = putSharedPreferences("user", user)

    var pwd: String
        get() = getSharedPreferences("pwd", "")
        set(pwd) = putSharedPreferences("pwd", pwd)

    var login: String
        get() = getSharedPreferences("ydb_login", "")
        set(login) = putSharedPreferences("ydb_login", login)

    val isLogin: Boolean
        get() {
            return login == "true"
        }

    fun setIsFirst() {
        putSharedPreferences("isFirst", "1")
    }

    val isFirst: String
        get() = getSharedPreferences("isFirst","")

    var balance: String
        get() = getSharedPreferences("balance", "")
        set(balance) = putSharedPreferences("balance", balance)

    var startStatus: String
        get() = getSharedPreferences("startStatus", "")
        set(startStatus) = putSharedPreferences("startStatus", startStatus)

    var adverPic: String
        get() = getSharedPreferences("adverPic", "")
        set(adverPic) = putSharedPreferences("adverPic", adverPic)

    var integration: String
        get() = getSharedPreferences("integration", "")
        set(start) = putSharedPreferences("integration", start)

    /**
     * Permission times use caller-chosen keys in the same file; a missing key reads as "0".
     */
    fun setPermissionApplyTime(key:String, value:String) {
        putSharedPreferences(key, value)
    }

    fun getPermissionApplyTime(key:String): String{
        return getSharedPreferences(key,"0")
    }

    private fun putSharedPreferences(name: String, value: String) {
        prefs.edit().putString(name, value).apply()
    }

    private fun getSharedPreferences(name: String, s: String): String {
        // Every caller in this class passes a non-null default, so a missing key returns that
        // default and the assertion holds.
        return prefs.getString(name, s)!!
    }

    fun clearSp():Boolean {
        val editor = prefs.edit()
        editor.clear()
        // commit() writes synchronously and reports whether the write succeeded, unlike the
        // apply() used by the setters.
        return editor.commit()
    }

    /**
     * Each assignment below is its own apply(); language, isFirst, balance, startStatus, adverPic,
     * integration and the permission keys keep their values.
     */
    fun logout() {
        prefs.edit()
        paymentPassword = ""
        authorization = ""
        login = "false"
        head = ""
        id = "0"
        nickName = ""
        pwd = ""
        userName = ""
    }
}
