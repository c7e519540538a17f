package com.zalnolix.android.app.story

import com.google.gson.reflect.TypeToken
import com.zalnolix.android.data.Topic
import java.util.ArrayList

/**
 * 用于包装实体类的类型信息
 */
internal class TopicsDataTypeToken : TypeToken<ArrayList<Topic>>()
