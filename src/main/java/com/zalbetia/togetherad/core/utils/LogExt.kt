/*
 * Thin wrappers over android.util.Log, taking the message before the tag.
 */
package com.zalbetia.togetherad.core.utils

import android.util.Log

fun logi(content: String, tag: String) {
    Log.i(tag, content)
}

fun loge(content: String, tag: String) {
    Log.e(tag, content)
}
