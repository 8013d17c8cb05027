/*
 * Keeps a Context together with an Activity that may be null.
 */
package share

import android.app.Activity
import android.content.Context

class ShareContextHolder(val context: Context, val activity: Activity?)
