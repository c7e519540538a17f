/*
 * An empty class whose instances carry no data, so only its type tells it apart.
 */
package com.zalnolix.android.app.fragment

class HomeClearFilterEvent {
}
