// Stand-in for React Native's bridge (not served).
package com.facebook.react.bridge

class f_2(val c: () -> Any?)
