// Stand-in for Play Integrity (served only as an AAR with AAR dependencies).
package com.google.android.play.core.integrity

import android.content.Context

object IntegrityManagerFactory {
    fun createStandard(context: Context) = StandardIntegrityManager(context)
}

class StandardIntegrityManager(val context: Context)
