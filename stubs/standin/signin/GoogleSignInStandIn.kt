// Stand-in for Google sign-in and its OAuth token, which need Play services (Robolectric has none):
// signedIn() is the result that the Play services sign-in screen hands back for a signed-in
// account, and ShadowGoogleAuthUtil, a Robolectric shadow, gives that account its OAuth token. The
// tests and the start command answer the app's sign-in request with it; the app's code is unchanged.
package standin.signin

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Whether an intent opens the Play services sign-in screen. */
fun isSignIn(intent: Intent) = intent.component?.className == SignInHubActivity::class.java.name

/** The sign-in screen's result for the given account, signed in. */
fun signedIn(email: String = "reader@example.com"): Intent = Intent()
    .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
    .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)

/** Gives a signed-in account its OAuth token; use it with instrumentedPackages "com.google.android.gms.auth". */
@Implements(value = GoogleAuthUtil::class, isInAndroidSdk = false)
class ShadowGoogleAuthUtil {
    companion object {
        /** Set by a test: until the user's consent is given, a token request asks for it. */
        @JvmStatic
        var consentNeeded = false

        /**
         * Returns a fixed token built from the account name, where GoogleAuthUtil would ask Play
         * services for a real OAuth token.
         */
        @JvmStatic
        @Implementation
        fun getToken(context: Context, accountName: String, scope: String): String =
            if (consentNeeded) throw UserRecoverableAuthException("NeedPermission", Intent()) else "token-of-$accountName"
    }
}
