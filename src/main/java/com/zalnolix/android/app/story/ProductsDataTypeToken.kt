/*
 * Captures ArrayList<Product> as a Gson type so generic list JSON deserializes.
 */
package com.zalnolix.android.app.story

import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.Product
import java.util.ArrayList

internal class ProductsDataTypeToken : TypeToken<ArrayList<Product>>()
