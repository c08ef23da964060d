/*
 * Keeps the signed-in user both in memory and in the app's private SharedPreferences as Moshi
 * JSON. getUser reads preferences only while the in-memory copy is null, so saveUser updates both
 * and also pushes the user to the global live data. consumeFirstLogin reports the first-login flag
 * and clears it in the same call.
 */
package app.user

import android.content.Context
import android.content.SharedPreferences
import app.di.koinLazy
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi

object UserStore {

    var currentUser: User? = null

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun getUser(context: Context): User?{
        // When nothing is stored, currentUser stays null, so every later call reads preferences
        // again.
        if (currentUser == null){
            getPreferences(context).getString("sp_user", null)?.apply {
                currentUser = koinLazy(Moshi::class.java).value.adapter(User::class.java).fromJson(this)
            }
        }
        return currentUser
    }

    fun consumeFirstLogin(context: Context): Boolean{
        // apply passes the stored value through unchanged: the first call returns true and writes
        // false, so each later call returns false.
        return getPreferences(context).getBoolean("sp_is_first_login", true).apply {
            if (this) getPreferences(context).edit().putBoolean("sp_is_first_login", false).apply()
        }
    }

    fun saveUser(context: Context, user: User, authTokenInfo: AuthTokenInfo?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        currentUser = user
        with(koinLazy(Moshi::class.java).value) {
            // commit writes synchronously, so the JSON is stored before this returns; a null token
            // leaves any previously stored token in place.
            getPreferences(context).edit().apply {
                putString("sp_user", adapter(User::class.java).toJson(user))
                authTokenInfo?.let {
                    putString("sp_auth_token_info", adapter(AuthTokenInfo::class.java).toJson(it))
                }
            }.commit()
        }
    }



}
