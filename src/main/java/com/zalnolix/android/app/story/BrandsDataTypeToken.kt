/*
 * Captures ArrayList<Brand> as a Gson type so generic list JSON deserializes.
 */
package com.zalnolix.android.app.story

import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.Brand
import java.util.ArrayList

internal class BrandsDataTypeToken : TypeToken<ArrayList<Brand>>()
