// Stand-in for AndroidX Fragment (served only as an AAR with AAR dependencies).
package androidx.fragment.app

open class Fragment
