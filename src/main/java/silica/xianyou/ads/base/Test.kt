/*
 * Starts an activity of the given class from the given activity.
 */
package silica.xianyou.ads.base

import android.app.Activity
import android.content.Intent

class Test {

    public fun test(ac:Activity,clazz: Class<*>?){
        ac.startActivity(Intent(ac,clazz))
    }
}
