package com.tellalor.android.router.mapping

/**
 * A route table: initRouter registers its routes with WhaleService.
 */
interface RouterMappingImpl {
    fun initRouter()
}
