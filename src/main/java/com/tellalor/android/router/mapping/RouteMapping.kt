package com.tellalor.android.router.mapping

/**
 * One registered route: its kind (a RouterType string), its path, the class it opens, the table it
 * came from, the parameter names it takes and whether it needs an authorised user.
 */
class RouteMapping(
    val type: String,
    val path: String,
    val destination: Class<*>,
    val group: String,
    val params: Array<String>,
    val requiredAuthor: Boolean
)
