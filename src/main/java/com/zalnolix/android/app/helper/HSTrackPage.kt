/*
 * Holds a visited page's name, router path and argument bundle for tracking.
 */
package com.zalnolix.android.app.helper

import android.os.Bundle

class HSTrackPage(val pageName: String, val pageRouter: String, val pageBundle: Bundle)
