/*
 * Holds one tab's tag, fragment class and optional arguments, plus a fragment slot that is
 * initially null.
 */
package tabs

import android.os.Bundle

import androidx.fragment.app.Fragment

class TabInfo(val tag:String, val clss: Class<*>, val args: Bundle?) {
    var fragment: Fragment? = null

}
