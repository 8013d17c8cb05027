/*
 * Holds an Android Context behind a Lazy, read through contextHolder.value.
 */
package integrity

import android.content.Context

class IntegrityHolder(val contextHolder: Lazy<Context>)
