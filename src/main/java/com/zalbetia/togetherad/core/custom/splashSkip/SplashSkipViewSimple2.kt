/*
 * Builds the splash skip control as a padded text view with white text on dark grey, and each call
 * makes a new view.
 */
package com.zalbetia.togetherad.core.custom.splashSkip

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

// The splash's skip button; the provider places it
class SplashSkipViewSimple2 {

    fun onCreateSkipView(context: Context): View = TextView(context).apply {
        text = "跳过"
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        setPadding(30, 15, 30, 15)
    }
}
