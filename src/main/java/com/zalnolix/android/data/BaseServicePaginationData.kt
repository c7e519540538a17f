package com.zalnolix.android.data

/**
 * 分页接口的返回: {code, message, data: {items, next_page}}
 */
open class BaseServicePaginationData<T> : BaseServiceData<PaginationData<T>>()
