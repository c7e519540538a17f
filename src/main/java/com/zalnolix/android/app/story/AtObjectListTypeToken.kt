/*
 * Captures ArrayList<AtObject> as a Gson type so generic list JSON deserializes.
 */
package com.zalnolix.android.app.story

import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.AtObject
import java.util.ArrayList

internal class AtObjectListTypeToken : TypeToken<ArrayList<AtObject>>()
