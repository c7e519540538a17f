/*
 * A Product subclass that adds no members, only the Serializable and DiffDataCallback types.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class CrowdVotesProduct : Product(), Serializable, DiffDataCallback
