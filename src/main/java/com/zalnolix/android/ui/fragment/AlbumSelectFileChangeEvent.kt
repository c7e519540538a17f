/*
 * Event carrying the list of selected file paths.
 */
package com.zalnolix.android.ui.fragment

import java.util.ArrayList

class AlbumSelectFileChangeEvent(val selectPhotonFiles: ArrayList<String>)
