/*
 * Holds one visited page's name, router path and argument bundle.
 */
package com.zalnolix.android.app.track.helper

import android.os.Bundle

class HSTrackPage(val pageName: String, val pageRouter: String, val pageBundle: Bundle)
